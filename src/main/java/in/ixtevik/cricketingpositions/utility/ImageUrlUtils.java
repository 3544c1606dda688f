package in.ixtevik.cricketingpositions.utility;

import in.ixtevik.cricketingpositions.R;

/**
 * The grid images of the list pages, one drawable id per cell, in the order of the fragments'
 * names; the fragments count their cells by these arrays.
 */
public class ImageUrlUtils {
	/**
	 * The order must match the names the batting fragment shows; the UI test compares them cell by
	 * cell.
	 */
	private static final Integer[] BATTING = {R.drawable.orthodox_technique_strokeplay1, R.drawable.defensiveshot1,
			R.drawable.legglance1, R.drawable.squaredrive1, R.drawable.flick1, R.drawable.sweepshot1};
	private static final Integer[] BOWLING = {R.drawable.legbreak1, R.drawable.googly1, R.drawable.doosra1,
			R.drawable.reverseswing1, R.drawable.yorker1, R.drawable.bouncer1};

	/**
	 * Two getters hand out the same array, so a caller writing into it changes every page that
	 * uses it.
	 */
	public static Integer[] getOffersUrls() {
		return BATTING;
	}

	public static Integer[] getElectronicsUrls() {
		return BOWLING;
	}

	public static Integer[] getLifeStyleUrls() {
		return BATTING;
	}

	public static Integer[] getBooksUrls() {
		return BOWLING;
	}
}
