package in.ixtevik.cricketingpositions.startup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;

import in.ixtevik.cricketingpositions.R;
import in.ixtevik.cricketingpositions.fragments.ImageListFragment;
import in.ixtevik.cricketingpositions.fragments.ImageListFragment2;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list cells are SimpleDraweeViews, which cannot be inflated before Fresco is set up.
		Fresco.initialize(this);
		setContentView(R.layout.activity_main);

		ViewPager viewPager = findViewById(R.id.viewpager);
		// getItem runs only for a position that has no fragment yet; fragments restored after
		// recreation keep the arguments they were given here.
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Page 0 is batting (type 1), page 1 bowling (type 2); the fragments pick their
				// images by "type".
				Fragment fragment = position == 0 ? new ImageListFragment() : new ImageListFragment2();
				Bundle bundle = new Bundle();
				bundle.putInt("type", position + 1);
				fragment.setArguments(bundle);
				return fragment;
			}

			@Override
			public int getCount() {
				// This count must match the two branches of getItem and getPageTitle.
				return 2;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return getString(position == 0 ? R.string.batting : R.string.bowling);
			}
		});
	}
}
