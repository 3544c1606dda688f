/*
 * Fills a detail screen from the extras of the Intent that started it: one name string and five
 * resource ids, three for images and two for descriptions, read under the key constants of
 * ImageListFragment and put into six views of the layout.
 */
package in.ixtevik.cricketingpositions.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import in.ixtevik.cricketingpositions.R;
import in.ixtevik.cricketingpositions.fragments.ImageListFragment;

/**
 * Shows one stroke or delivery; the list cells send its name and the resource ids of its
 * descriptions and images, which are resolved here.
 */
public class ItemDetailsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, since each findViewById below searches it.
		setContentView(R.layout.activity_item_details);

		// An int extra that is absent reads as 0.
		Intent intent = getIntent();
		((TextView) findViewById(R.id.item_name)).setText(intent.getStringExtra(ImageListFragment.ITEM_NAME));
		((ImageView) findViewById(R.id.item_image)).setImageResource(intent.getIntExtra(ImageListFragment.STRING_IMAGE_URI, 0));
		((TextView) findViewById(R.id.item_description)).setText(intent.getIntExtra(ImageListFragment.ITEM_DESCRIPTION, 0));
		((ImageView) findViewById(R.id.item_image2)).setImageResource(intent.getIntExtra(ImageListFragment.ITEM_IMAGES2, 0));
		((TextView) findViewById(R.id.item_description2)).setText(intent.getIntExtra(ImageListFragment.ITEM_DESCRIPTION2, 0));
		((ImageView) findViewById(R.id.item_image3)).setImageResource(intent.getIntExtra(ImageListFragment.ITEM_IMAGES3, 0));
	}
}
