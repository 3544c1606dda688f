/*
 * Robolectric tests that launch MainActivity and read its screen: the pager's tab titles and
 * current page, the names and drawable ids of each list page's cells, the images of a list given
 * no "type" argument, and the details a cell click opens. Helpers find pages by fragment class,
 * collect cells from the RecyclerView, read the PagerTabStrip's text children and ask
 * Robolectric's drawable shadow which resource built an image.
 */
package in.ixtevik.cricketingpositions.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.ixtevik.cricketingpositions.R;
import in.ixtevik.cricketingpositions.fragments.ImageListFragment;
import in.ixtevik.cricketingpositions.fragments.ImageListFragment2;
import in.ixtevik.cricketingpositions.product.ItemDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Expected cell names in display order; the run of spaces is part of the name and must match
	 * exactly.
	 */
	private static final List<String> BATTING = Arrays.asList("Orthodox technique", "Defensive              shot",
			"Leg Glance", "Square drive", "Flick", "Sweep");
	private static final List<Integer> BATTING_IMAGES = Arrays.asList(R.drawable.orthodox_technique_strokeplay1,
			R.drawable.defensiveshot1, R.drawable.legglance1, R.drawable.squaredrive1, R.drawable.flick1, R.drawable.sweepshot1);
	private static final List<String> BOWLING = Arrays.asList("Leg Break", "Googly", "Doosra", "Reverse Swing",
			"Yorker", "Bouncer");
	private static final List<Integer> BOWLING_IMAGES = Arrays.asList(R.drawable.legbreak1, R.drawable.googly1,
			R.drawable.doosra1, R.drawable.reverseswing1, R.drawable.yorker1, R.drawable.bouncer1);

	/**
	 * JUnit creates this folder before each test and deletes it after; launch points the native
	 * library path at it.
	 */
	@Rule
	public TemporaryFolder nativeLibs = new TemporaryFolder();

	private MainActivity launch() {
		// Android's installer sets this folder, which SoLoader reads in Fresco.initialize;
		// Robolectric leaves it null.
		RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = nativeLibs.getRoot().getPath();
		// setup() takes the activity through create, start, resume and visible, so its pager pages
		// exist when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void opensOnBattingAndSwipesToBowling() {
		MainActivity activity = launch();
		ViewPager pager = activity.findViewById(R.id.viewpager);
		// The strip holds three title slots, previous, current and next; on the first page the
		// previous one is empty.
		assertEquals(Arrays.asList("", "Batting", "Bowling"), titles(pager));
		assertEquals(0, pager.getCurrentItem());
		assertEquals(BATTING, names(page(activity, ImageListFragment.class)));
		assertEquals(BATTING_IMAGES, images(page(activity, ImageListFragment.class)));

		// Jumps without smooth scrolling, then idles the main looper so the work posted by the
		// page change runs before the titles are read.
		pager.setCurrentItem(1, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Batting", "Bowling", ""), titles(pager));
		assertEquals(BOWLING, names(page(activity, ImageListFragment2.class)));
		assertEquals(BOWLING_IMAGES, images(page(activity, ImageListFragment2.class)));
	}

	@Test
	public void listWithoutTypeFallsBackToBattingImages() {
		MainActivity activity = launch();
		// An empty Bundle carries no "type" key, and the expected images are the batting set.
		Fragment list = new ImageListFragment2();
		list.setArguments(new Bundle());
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(BATTING_IMAGES, images(list));
	}

	@Test
	public void cellClickOpensThatItemsDetails() {
		MainActivity activity = launch();
		// Cell 1 of batting is the defensive shot and cell 4 of bowling the yorker, counting from
		// 0 in the name lists above.
		assertDetails(activity, cells(page(activity, ImageListFragment.class)).get(1), "Defensive              shot",
				R.string.defensiveshot1, R.string.defensiveshot2,
				R.drawable.defensiveshot1, R.drawable.defensiveshot2, R.drawable.defensiveshot3);
		assertDetails(activity, cells(page(activity, ImageListFragment2.class)).get(4), "Yorker",
				R.string.yorker1, R.string.yorker2, R.drawable.yorker1, R.drawable.yorker2, R.drawable.yorker3);
	}

	private static void assertDetails(MainActivity activity, View cell, String name, int description,
			int description2, int image, int image2, int image3) {
		// The click target is the cell's layout_item child, not the cell root.
		cell.findViewById(R.id.layout_item).performClick();
		// Robolectric records the started Intent instead of launching it; building
		// ItemDetailsActivity from that same Intent checks the extras end to end.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ItemDetailsActivity.class.getName(), intent.getComponent().getClassName());
		Activity details = Robolectric.buildActivity(ItemDetailsActivity.class, intent).setup().get();
		assertEquals(name, text(details.findViewById(R.id.item_name)));
		// Descriptions are compared as resolved strings, because the TextView keeps text, not the
		// resource id it came from.
		assertEquals(details.getString(description), text(details.findViewById(R.id.item_description)));
		assertEquals(details.getString(description2), text(details.findViewById(R.id.item_description2)));
		assertEquals(image, imageOf(details.findViewById(R.id.item_image)));
		assertEquals(image2, imageOf(details.findViewById(R.id.item_image2)));
		assertEquals(image3, imageOf(details.findViewById(R.id.item_image3)));
	}

	/**
	 * Returns the first fragment of the given class held by the activity's fragment manager,
	 * failing the test if there is none.
	 */
	private static Fragment page(MainActivity activity, Class<? extends Fragment> type) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(fragment)) {
				return fragment;
			}
		}
		throw new AssertionError("no page " + type.getSimpleName());
	}

	private static List<View> cells(Fragment page) {
		RecyclerView list = (RecyclerView) page.getView();
		List<View> cells = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
			// Every adapter position must already have a laid-out holder here; the loop covers the
			// adapter's full count.
			cells.add(list.findViewHolderForAdapterPosition(i).itemView);
		}
		return cells;
	}

	private static List<String> names(Fragment page) {
		List<String> names = new ArrayList<>();
		for (View cell : cells(page)) {
			names.add(text(cell.findViewById(R.id.itemname)));
		}
		return names;
	}

	private static List<Integer> images(Fragment page) {
		List<Integer> images = new ArrayList<>();
		for (View cell : cells(page)) {
			images.add(imageOf(cell.findViewById(R.id.image1)));
		}
		return images;
	}

	private static List<String> titles(ViewPager pager) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i) instanceof PagerTabStrip) {
				ViewGroup strip = (ViewGroup) pager.getChildAt(i);
				for (int j = 0; j < strip.getChildCount(); j++) {
					titles.add(text(strip.getChildAt(j)));
				}
			}
		}
		return titles;
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static int imageOf(View view) {
		// The shadow reports the resource id the drawable was loaded from, so images are compared
		// by id, not by pixels.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}
}
