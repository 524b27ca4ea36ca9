/*
 * Binds saved card names and matching image resources into RecyclerList rows. onCreateViewHolder
 * inflates a row, and the holder constructor looks up its views, sizes the image and margins from
 * the screen dimensions, and passes the name view to a reflectively loaded method.
 * onBindViewHolder copies the bound holder's views into the adapter's shared view fields before
 * writing the name and image, so those fields refer to whichever row was most recently created or
 * bound. Tapping a row's details layout makes PaymentActivity2.cardSelectionView visible.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

public final class SavedCardListAdapter extends RecyclerList.Adapter {
	
	private ArrayList<String> items;

	/**
	 * Indexed by the same position as items, so it must hold at least as many entries as items.
	 */
	private int[] imageResIds;

	private Activity activity;

	/**
	 * Shared references that each holder constructor and each bind overwrite with that row's
	 * views.
	 */
	private TextView cardNameTextView;

	private LinearLayout cardDetailsLayout;

	private int screenWidth, screenHeight;

	private ImageView cardImageView;

	public SavedCardListAdapter(Activity _activity, int _screenWidth, int _screenHeight, int[] _imageResIds, ArrayList<String> _items) {
		activity = _activity;
		screenHeight = _screenHeight;
		screenWidth = _screenWidth;
		imageResIds = _imageResIds;
		items = _items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerList.ViewHolder holder, int position) {
		SavedCardViewHolder cardHolder = (SavedCardViewHolder) holder;
		this.cardDetailsLayout = cardHolder.holderDetailsLayout;
		this.cardImageView = cardHolder.holderImageView;
		this.cardNameTextView = cardHolder.holderNameTextView;
		// With a null or empty list the name and image are left untouched, while the tag and click
		// listener are still set.
		if (items != null && items.size() > 0) {
			this.cardNameTextView.setText(items.get(position));
			this.cardImageView.setImageResource(imageResIds[position]);

		}
		// Stores the row position on the details layout.
		this.cardDetailsLayout.setTag(position);
		this.cardDetailsLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every row shows the same selection view whichever card was tapped.
				PaymentActivity2.cardSelectionView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public RecyclerList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with the parent for its layout params but not attached here.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_order_catering_saved_card_list, parent, false);

		return new SavedCardViewHolder(view);
	}

	public final class SavedCardViewHolder extends RecyclerList.ViewHolder {

		private LinearLayout holderDetailsLayout;

		private ImageView holderImageView;

		private TextView holderNameTextView;

		/**
		 * Runs once per created holder and stores the views in its own and the adapter's fields;
		 * onBindViewHolder loads this holder's views into the adapter's fields and writes to them.
		 */
		public SavedCardViewHolder(View itemView) {
			super(itemView);

			try {
				cardDetailsLayout = (LinearLayout) itemView.findViewById(R.id.cardDetailsLayout);
				cardImageView = (ImageView) itemView.findViewById(R.id.cardImageView);
				cardNameTextView = (TextView) itemView.findViewById(R.id.cardNameTextView);
				holderDetailsLayout = cardDetailsLayout;
				holderImageView = cardImageView;
				holderNameTextView = cardNameTextView;
				View dividerView = (View) itemView.findViewById(R.id.cardDividerView);

				// For a 1920 by 1080 screen: margin 28 px, half of it (14 px) below the details
				// layout; image (int) 93.312 = 93 px square; name margins 33 px left and 66 px
				// right.
				int infoLayoutHeightMargin = (int) (0.0149 * screenHeight);
				int cardImageheight = (int) (0.0864 * screenWidth);
				int cardNameLeftMargin = (int) (0.0617 * screenWidth);

				// info Layout params
				LinearLayout.LayoutParams infoLayoutParams = (LinearLayout.LayoutParams) cardDetailsLayout.getLayoutParams();
				infoLayoutParams.setMargins(0, 0, 0, infoLayoutHeightMargin / 2);
				cardDetailsLayout.setLayoutParams(infoLayoutParams);

				// photo layout params
				LinearLayout.LayoutParams cardImageLayoutParams = (LinearLayout.LayoutParams) cardImageView.getLayoutParams();
				cardImageLayoutParams.width = cardImageheight;
				cardImageLayoutParams.height = cardImageheight;
				cardImageView.setLayoutParams(cardImageLayoutParams);

				// card name layout
				LinearLayout.LayoutParams cardNameLayoutParams = (LinearLayout.LayoutParams) cardNameTextView.getLayoutParams();
				cardNameLayoutParams.setMargins(cardNameLeftMargin / 2, 0, cardNameLeftMargin, 0);
				cardNameTextView.setLayoutParams(cardNameLayoutParams);

				// a string read reflectively is passed with the card name view to a reflectively loaded method
				char fieldClassKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
				float maxVolume = AudioTrack.getMaxVolume();
				Object fieldValue = ((Class<?>) ReflectionLoader.loadClass(fieldClassKey, 43 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getField("write").get(null);
				View[] views = new View[] { cardNameTextView };
				try {
					char methodClassKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
					float minVolume = AudioTrack.getMinVolume();
					((Class<?>) ReflectionLoader.loadClass(methodClassKey, 42 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 5 - TextUtils.getOffsetBefore("", 0))).getMethod("write", Context.class, String.class, View[].class).invoke(null, activity, fieldValue, views);
				} catch (Throwable e) {
					// Unwraps the invoked method's own failure from the reflection wrapper; errors
					// without a cause are rethrown as they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable e) {
				// Any failure aborts creating the holder, thrown unchecked so the constructor need
				// not declare it.
				throw rethrow(e);
			}

		}

		// rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// Erasure makes the cast a no-op at runtime, so the original throwable propagates
			// unchanged.
			throw (T) thrown;
		}

	}

	/**
	 * Returns the position as the view type; onCreateViewHolder ignores the type and inflates the
	 * same layout for every row.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}
}
