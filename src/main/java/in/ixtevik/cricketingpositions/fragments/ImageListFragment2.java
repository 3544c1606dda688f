/*
 * Shows a two-column staggered grid of bowling deliveries, each cell an image and a name that
 * opens ItemDetailsActivity when tapped. onCreateView inflates a RecyclerView, and
 * setupRecyclerView picks an image id array from ImageUrlUtils by the "type" argument. It then
 * passes that array and five parallel per-entry lists to the nested adapter. A click sends that
 * entry's name, description string ids and extra drawable ids as Intent extras. Launching goes
 * through a static activity field set in onCreate, which therefore must precede any click.
 */
package in.ixtevik.cricketingpositions.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import in.ixtevik.cricketingpositions.R;
import in.ixtevik.cricketingpositions.product.ItemDetailsActivity;
import in.ixtevik.cricketingpositions.startup.MainActivity;
import in.ixtevik.cricketingpositions.utility.ImageUrlUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageListFragment2 extends Fragment {

	/**
	 * Static, so every adapter shares whichever activity most recently created this fragment; the
	 * click handler starts ItemDetailsActivity from it. Cleared in onDestroy so a destroyed
	 * activity is not kept.
	 */
	private static MainActivity mActivity;
	public static final String STRING_IMAGE_POSITION = "ImagePosition";
	/**
	 * Holds an Integer image resource id from mValues, despite the key's wording.
	 */
	public static final String STRING_IMAGE_URI = "ImageUri";
	/**
	 * Keys for the extras: a String name, then Integer string and drawable resource ids.
	 */
	public static final String ITEM_NAME = "Foodnames";
	public static final String ITEM_DESCRIPTION = "Food_Description";
	public static final String ITEM_IMAGES2 = "Food_Images2";
	public static final String ITEM_DESCRIPTION2 = "Food_Description2";
	public static final String ITEM_IMAGES3 = "Food_Images3";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A host other than MainActivity makes this cast throw ClassCastException.
		mActivity = (MainActivity) getActivity();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mActivity = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated root is cast to RecyclerView and returned as the whole view, so the
		// layout's root must be one. Passing false leaves attaching to the fragment manager.
		RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.layout_recylerview_list, container, false);
		setupRecyclerView(recyclerView);
		return recyclerView;
	}
	 /**
	  * Built at construction, before onCreateView. Position i in these lists and in the images
	  * array belongs to one delivery, so the order must match across all six. Each list must be at
	  * least as long as the images array, which sets the count.
	  */
	 ArrayList<String> itemNames = new ArrayList<>(Arrays.asList("Leg Break","Googly","Doosra","Reverse Swing","Yorker","Bouncer"));
	 ArrayList<Integer> itemDescription =  new ArrayList<>(Arrays.asList(R.string.legbreak1,R.string.googly1,R.string.doosra1,R.string.reverseswing1,R.string.yorker1,R.string.bouncer1));
		ArrayList<Integer> images2 =  new ArrayList<>(Arrays.asList(R.drawable.legbreak2,R.drawable.googly2,R.drawable.doosra2,R.drawable.reverseswing2,R.drawable.yorker2,R.drawable.bouncer2));
		ArrayList<Integer> itemDescription2 =  new ArrayList<>(Arrays.asList(R.string.legbreak2,R.string.googly2,R.string.doosra2,R.string.reverseswing2,R.string.yorker2,R.string.bouncer2));
		ArrayList<Integer> images3 =  new ArrayList<>(Arrays.asList(R.drawable.legbreak3,R.drawable.googly3,R.drawable.doosra3,R.drawable.reverseswing3,R.drawable.yorker3,R.drawable.bouncer3));
	private void setupRecyclerView(RecyclerView recyclerView) {
		// For "type", 2, 3 and 4 select their own arrays; 1, 5, any other value and a missing key
		// (getInt gives 0) all fall to getOffersUrls. getArguments must not be null.
		Integer[] images = (getArguments().getInt("type") == 1 ? ImageUrlUtils.getOffersUrls() : (getArguments().getInt("type") == 2 ? ImageUrlUtils.getElectronicsUrls() : (getArguments().getInt("type") == 3 ?
				ImageUrlUtils.getLifeStyleUrls() : (getArguments().getInt("type") == 4 ? ImageUrlUtils.getBooksUrls() : (getArguments().getInt("type") == 5 ? ImageUrlUtils.getOffersUrls() : ImageUrlUtils.getOffersUrls())))));

		// Two vertical columns; staggering lets cells of unequal height pack without aligned rows.
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		recyclerView.setAdapter(new SimpleStringRecyclerViewAdapter(recyclerView, images,itemNames,itemDescription,images2,itemDescription2,images3));
	}

	/**
	 * Being static, it sees only the fragment's static members, so the per-entry lists arrive
	 * through the constructor.
	 */
	public static class SimpleStringRecyclerViewAdapter extends RecyclerView.Adapter<SimpleStringRecyclerViewAdapter.ViewHolder> {
		public RecyclerView mRecyclerView;
	

		public  ArrayList<String> mitemNames;
		public  ArrayList<Integer> mdescription;
		public  ArrayList<Integer> mimages2;
		public  ArrayList<Integer> mdescription2;
		public  ArrayList<Integer> mimages3;

		/**
		 * Image resource ids by position; getItemCount returns this array's length.
		 */
		private Integer[] mValues;
		public static class ViewHolder extends RecyclerView.ViewHolder {
			public final View mView;
			public final SimpleDraweeView mImageView;
			public final TextView mitemNames;
          public final LinearLayout mLayoutItem;
			public ViewHolder(View view) {
				super(view);
				mView = view;
				mImageView = view.findViewById(R.id.image1);
				mitemNames=view.findViewById(R.id.itemname);
				mLayoutItem=view.findViewById(R.id.layout_item);
			}
		}

		public SimpleStringRecyclerViewAdapter(RecyclerView recyclerView, Integer[] images, ArrayList<String> itemNames, ArrayList<Integer> description, ArrayList<Integer> images2, ArrayList<Integer> description2, ArrayList<Integer> images3) {
			mValues = images;
			mRecyclerView = recyclerView;
		
			mitemNames=itemNames;
			mdescription=description;
			mimages2=images2;
			mdescription2=description2;
			mimages3=images3;
			
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onViewRecycled(ViewHolder holder) {
			// Detaching the Fresco controller and clearing the drawable callback releases the old
			// image's hold on this holder before reuse.
			if (holder.mImageView.getController() != null) {
				holder.mImageView.getController().onDetach();
			}
			if (holder.mImageView.getTopLevelDrawable() != null) {
				holder.mImageView.getTopLevelDrawable().setCallback(null);
			}
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position) {
			holder.mImageView.setImageResource(mValues[position]);
			holder.mitemNames.setText(mitemNames.get(position));
			// Every bind installs a fresh listener bound to this position, replacing the previous
			// one.
			holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mActivity, ItemDetailsActivity.class);
					 intent.putExtra(STRING_IMAGE_URI, mValues[position]);
					 // For position 3 the extras are "Reverse Swing", R.string.reverseswing1,
					 // R.drawable.reverseswing2, R.string.reverseswing2 and
					 // R.drawable.reverseswing3.
					 intent.putExtra(ITEM_NAME, mitemNames.get(position));
					 intent.putExtra(ITEM_DESCRIPTION, mdescription.get(position));
					 intent.putExtra(ITEM_IMAGES2, mimages2.get(position));
					 intent.putExtra(ITEM_DESCRIPTION2, mdescription2.get(position));
					 intent.putExtra(ITEM_IMAGES3, mimages3.get(position));
					 
					
					 // Started from the static activity, which also served as the Intent's
					 // context.
					 mActivity.startActivity(intent);
				}
			});
		}

		@Override
		public int getItemCount() {
			// Valid positions are 0 through mValues.length - 1, each indexing every parallel list.
			return mValues.length;
		}
	}
}
