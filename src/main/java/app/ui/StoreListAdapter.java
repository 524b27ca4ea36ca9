/*
 * Lists ProductRecord stores in a RecyclerView and adds one spacer row after them whenever the
 * list is non-empty. The constructor reads feature flags and turns the passed dimensions into
 * pixel margins and icon sizes; each StoreHolder applies those when it is created.
 * onBindViewHolder fills a row's texts, distance, favorite icon and phone, and attaches fresh
 * per-position click listeners. Two posted runnables feed measured sizes back: HeightUpdater
 * stores headerOffset, which sizes the spacer, and WeightUpdater adjusts the name's layout weight.
 * Package-visible fields are shared with those listener and runnable classes.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.DecimalFormat;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class StoreListAdapter extends RecyclerView.Adapter {
	/**
	 * Overwritten on every bind, so it holds only the last bound row's distance, with 0 standing
	 * in for a missing one.
	 */
	private double distance;
	/**
	 * Pixel height given to the spacer row; it stays 0 until a HeightUpdater runs, and each bind
	 * posts another HeightUpdater while it is 0.
	 */
	int headerOffset = 0;
	public boolean useMiles, locationAvailable;
	List<ProductRecord> items = null;
	Activity hostActivity;
	PreferenceStore preferences = null;
	boolean showPhone = false;
	/**
	 * elapsedRealtime of the last accepted click, shared by both row listeners; 0 lets any click
	 * through once the device has been up three seconds.
	 */
	private long lastClickTime = 0;
	boolean takeoutEnabled = false;
	/**
	 * This and the sizes below are pixel values computed once in the constructor and read only
	 * when a StoreHolder is built.
	 */
	private int topMargin;
	private int rightMargin;
	private int iconHeight;
	int iconWidth;
	private int expandedTopMargin;
	private int keepTopMargin;
	private int sideMargin;
	private int bottomMargin;
	private int nearbyIconSize;
	private int nearbyIconHeight;
	private int baseWidth=0;
	private int baseHeight=0;
	/**
	 * True only when the resolved static field holds a PaymentGateway that reports enabled.
	 */
	private boolean paymentEnabled = false;

	/**
	 * Rejects clicks within 3000 ms of the last accepted one. Only accepted clicks restart the
	 * window: clicks at 10000, 11500 and 13200 ms are accepted, rejected, and accepted, because
	 * 13200 - 10000 = 3200.
	 */
	static boolean isClickAllowed(StoreListAdapter storeListAdapter) {
		if (SystemClock.elapsedRealtime() - storeListAdapter.lastClickTime < 3000) {
			return false;
		}
		storeListAdapter.lastClickTime = SystemClock.elapsedRealtime();
		return true;
	}

	/**
	 * items is stored as the same list reference, so later changes to that list show up in
	 * getItemCount and binds. The checked exceptions come from the reflective field reads.
	 */
	public StoreListAdapter( Activity activity, List<ProductRecord> items, int xSize, int ySize, boolean useMiles) throws IllegalAccessException, NoSuchFieldException {
		hostActivity = activity;
		this.items = items;
		baseHeight = ySize;
		baseWidth = xSize;
		preferences = new PreferenceStore(activity);
		LayoutInflater layoutInflater = (LayoutInflater) hostActivity.getSystemService("layout_inflater");
		showPhone = hostActivity.getResources().getBoolean(R.bool.olo_location_phone_number_enabled);
		takeoutEnabled = hostActivity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		// The feature state lives in a class that is resolved at runtime by the class decoder
		if (((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null) != null
				&& ((PaymentGateway) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).isEnabled()) {
			// The cast to PaymentGateway throws for a non-null field of any other type.
			paymentEnabled = true;
		}
		// The phone is forced visible unless takeout and payment are both enabled; only then does
		// the resource flag decide. For example, takeout on and payment off shows phones
		// regardless of the flag.
		if (!takeoutEnabled || !paymentEnabled) {
			showPhone = true;
		}
		items.size();
		this.useMiles = useMiles;
		// Each size is a fixed fraction of the dimension, truncated: ySize 1920 gives topMargin
		// (int) 28.608 = 28, and xSize 1080 gives iconWidth (int) 39.96 = 39 and nearbyIconSize
		// (int) 106.7 = 106.
		topMargin = (int) (((double)ySize) * 0.0149);
		rightMargin = (int) (((double) xSize) * 0.0247);
		iconHeight = (int) (((double) xSize) * 0.0370);
		expandedTopMargin = (int) (((double) ySize) * 0.0224);
		iconWidth = (int) (((double) xSize) * 0.0370);
		keepTopMargin = (int) (((double) ySize) * 0.0149);
		nearbyIconSize = (int) (((double) xSize) * 0.0988);
		nearbyIconHeight = (int) (((double) xSize) * 0.0988);
		sideMargin = (int) (((double) xSize) * 0.0185);
		bottomMargin = (int) (((double) ySize) * 0.0112);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder setcontentview, int pos) {
		try {
			BaseHolder baseholder = (BaseHolder) setcontentview;
			// Spacer rows only receive headerOffset as their height; store rows are filled below.
			if (baseholder instanceof StoreHolder) {
				StoreHolder storeholder = (StoreHolder) baseholder;
				ProductRecord productRecord = items.get(pos);
				// post defers the height read to a later UI-thread message instead of reading it
				// during this bind.
				if (headerOffset == 0) {
					storeholder.locationContainer.post(new HeightUpdater(this, storeholder));
				}
				// A null record keeps whatever text a recycled view already showed, but it still
				// receives new tags and click listeners below.
				if (productRecord != null) {
					String storeName = productRecord.name;
					String address = productRecord.address.street;
					// A null distance becomes 0, which clears the distance text below.
					if (productRecord.distance != null) {
						distance = productRecord.distance.doubleValue();
					} else {
						distance = 0;
					}
					String phoneNumber = productRecord.address.phone;

					if (storeName != null) {
						try {
							((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
									.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
									.invoke(null, storeholder.locationIconLayout, "View " + storeName + " on a map", "button", false);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}

					// A null name sets null text; otherwise the name is shown upper-cased.
					storeholder.storeNameTextView.setText(storeName != null ? storeName.toUpperCase() : null);
					storeholder.storeAddressTextView.setText(address);
					// "#.#" keeps at most one decimal place and drops a trailing zero: 1.26
					// formats as "1.3" and 3.0 as "3".
					DecimalFormat decimalFormat = new DecimalFormat("#.#");
					boolean zipCitySearch;
					try {
						zipCitySearch = (Boolean) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
								.invoke(null, hostActivity, "zipcity");
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Distance is shown in miles only when it is positive and either useMiles is
					// set, or useMiles is off and the zipcity result is true. Every other case
					// clears the text; for example, useMiles off, zipcity true and 2.5 give "2.5
					// mi".
					if (!useMiles || distance <= 0) {
						if (useMiles || !zipCitySearch || distance <= 0) {
							storeholder.storeMilesTextView.setText("");
						} else {
							storeholder.storeMilesTextView.setText(decimalFormat.format(distance) + " mi");
						}
					} else {
						storeholder.storeMilesTextView.setText(decimalFormat.format(distance) + " mi");
					}
					// The pickup type is hidden on every bind.
					storeholder.pickupTypeTextView.setVisibility(View.GONE);
					// The favorite icon becomes visible only while is_open_dining_enabled is
					// false. With it true, a favorite row keeps the icon visibility the recycled
					// view already had.
					if (productRecord.isFavorite) {
						if (!this.hostActivity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
							storeholder.favoriteImageView.setVisibility(View.VISIBLE);
						}
					} else {
						storeholder.favoriteImageView.setVisibility(View.GONE);
					}
					// StringBuilder.append writes "null" for a null name, so this text is always
					// non-null.
					try {
						((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
								.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
								.invoke(null, storeholder.phoneNumberTextView, new StringBuilder().append(storeName).append(" phone number").toString(), "button", false);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// PhoneNumberUtils formats the number with US conventions for display only.
					if (showPhone && phoneNumber != null && !phoneNumber.isEmpty()) {
						phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, "US");
						storeholder.phoneNumberTextView.setVisibility(View.VISIBLE);
						storeholder.phoneNumberTextView.setText(phoneNumber);
					} else {
						storeholder.phoneNumberTextView.setVisibility(View.GONE);
					}
					// Posted after the texts are set, so WeightUpdater reads the favorite icon's
					// position from a later layout.
					storeholder.storeNameLayout.post(new WeightUpdater(this, storeholder));
				}
				// The location icon's visibility is set twice: first from the IsShowBasketScreen
				// preference, then from the accessibility state, which is the value that remains.
				boolean nearbyStoresScreen = preferences.sharedPreferences.getBoolean("IsShowBasketScreen", false);
				AccessibilityManager accessibilityManager = (AccessibilityManager) hostActivity.getSystemService("accessibility");
				boolean isAccessibilityEnabled = accessibilityManager.isEnabled();
				if (nearbyStoresScreen) {
					storeholder.locationIconLayout.setVisibility(View.GONE);
				} else {
					storeholder.locationIconLayout.setVisibility(View.VISIBLE);
				}
				if (isAccessibilityEnabled) {
					storeholder.locationIconLayout.setVisibility(View.GONE);
				} else {
					storeholder.locationIconLayout.setVisibility(View.VISIBLE);
				}
				 // The tags record the bound position on the three clickable views.
				 storeholder.contentLayout.setTag(pos);
				 storeholder.locationIconLayout.setTag(pos);
				 storeholder.phoneNumberTextView.setTag(pos);
				 // New listeners are created on each bind to capture pos, replacing those left on
				 // a recycled holder.
				 storeholder.contentLayout.setOnClickListener(new StoreItemClickListener(this, pos));
				 storeholder.locationIconLayout.setOnClickListener(new OrderClickListener(this, pos));
				 storeholder.phoneNumberTextView.setOnClickListener(new PhoneClickListener(this, pos));
			} else if (baseholder instanceof EmptyHolder) {
				((EmptyHolder) baseholder).itemView.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerOffset));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final int getItemCount() {
		// One extra item holds the spacer, and an empty list shows nothing at all. For example, 4
		// stores give 5 items, with positions 0–3 as stores and 4 as the spacer.
		return items.size() > 0 ? items.size() + 1 : 0;
	}

	@Override
	public final int getItemViewType(int position) {
		// Only the position just past the last store is type 1, the spacer; every other position
		// is type 2.
		if (items.size() == position) {
			return 1;
		} else {
			return 2;
		}
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder view;
		// Any type other than 2 gets an EmptyHolder around a bare View, which gets its height in
		// onBindViewHolder.
		if (viewType == 2) {
			view = new StoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_items, parent, false));
		} else {
			view = new EmptyHolder(new View(hostActivity));
		}
		return view;
	}

	// Rethrows checked exceptions from the reflective calls without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Common supertype, so onBindViewHolder can cast any holder once and then branch on the
	 * subclass.
	 */
	public class BaseHolder extends RecyclerView.ViewHolder {

		public BaseHolder(View view) {
			super(view);
		}
	}

	public final class EmptyHolder extends BaseHolder {
		public EmptyHolder(View view) {
			super(view);
			int offset = headerOffset;
		}
	}

	/**
	 * As an inner class it reads the enclosing adapter's sizes and hostActivity, which the adapter
	 * constructor sets before any holder exists.
	 */
	public final class StoreHolder extends BaseHolder {
		LinearLayout storeNameLayout;
		private LinearLayout contentLayout;
		TextView storeNameTextView;
		ImageView favoriteImageView;
		private TextView storeAddressTextView;
		private TextView storeMilesTextView;
		private TextView phoneNumberTextView;
		private TextView storeDividerTextView;
		private TextView pickupTypeTextView;
		LinearLayout locationIconLayout;
		private ImageView nearbyIconImageView;
		RelativeLayout locationContainer;

		public StoreHolder(View view) {
			super(view);
			try {
				// All views come from the inflated store_list_items row.
				contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
				storeNameLayout = (LinearLayout) view.findViewById(R.id.storeNameLayout);
				storeNameTextView = (TextView) view.findViewById(R.id.storeNameTextView);
				favoriteImageView = (ImageView) view.findViewById(R.id.favoriteImageView);
				storeAddressTextView = (TextView) view.findViewById(R.id.storeAddressTextView);
				storeMilesTextView = (TextView) view.findViewById(R.id.storeMilesTextView);
				phoneNumberTextView = (TextView) view.findViewById(R.id.phoneNumberTextView);
				pickupTypeTextView = (TextView) view.findViewById(R.id.storePickupTypeTextView);
				storeDividerTextView = (TextView) view.findViewById(R.id.storeDividerTextView);
				locationIconLayout = (LinearLayout) view.findViewById(R.id.locationIconLinearLayout);
				nearbyIconImageView = (ImageView) view.findViewById(R.id.nearByIconImageView);
				locationContainer = (RelativeLayout) view.findViewById(R.id.locationContainerRelativeLayout);
				// Two static field values from a resolved class are each passed to a reflective
				// method, together with hostActivity and an array of views: the name alone, then
				// the four detail texts.
				Object storeNameStyle = ((Class<?>) ClassDecoder.decode((char) 0, 42, 5)).getField("IconCompatParcelizer").get(null);
				try {
					((Class<?>) ClassDecoder.decode((char) 0, 42, 5))
							.getMethod("write", Context.class, String.class, View[].class)
							.invoke(null, hostActivity, storeNameStyle, new View[]{storeNameTextView});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object detailStyle = ((Class<?>) ClassDecoder.decode((char) 0, 42, 5)).getField("write").get(null);
				try {
					((Class<?>) ClassDecoder.decode((char) 0, 42, 5))
							.getMethod("write", Context.class, String.class, View[].class)
							.invoke(null, hostActivity, detailStyle, new View[]{storeAddressTextView, storeMilesTextView, phoneNumberTextView, pickupTypeTextView});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The cast needs contentLayout's params to be RecyclerView.LayoutParams; otherwise
				// a ClassCastException is thrown and leaves through rethrow.
				ViewGroup.MarginLayoutParams layoutParams =  (RecyclerView.LayoutParams) contentLayout.getLayoutParams();
				layoutParams.setMargins(0, topMargin, 0, 0);
				contentLayout.setLayoutParams(layoutParams);       
				LinearLayout.LayoutParams storeNameLayoutParams =  (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
				storeNameLayoutParams.setMargins(0, 0, rightMargin, 0);
				storeNameTextView.setLayoutParams(storeNameLayoutParams);      
				LinearLayout.LayoutParams storeAddressLayoutParams =  (LinearLayout.LayoutParams) storeAddressTextView.getLayoutParams();
				storeAddressLayoutParams.setMargins(0, 0, rightMargin, 0);
				storeAddressTextView.setLayoutParams(storeAddressLayoutParams);       
				LinearLayout.LayoutParams iconImageParams =  (LinearLayout.LayoutParams) favoriteImageView.getLayoutParams();
				iconImageParams.width = iconWidth;
				iconImageParams.height = iconHeight;
				favoriteImageView.setLayoutParams(iconImageParams);
				LinearLayout.LayoutParams pickupTypeParams =  (LinearLayout.LayoutParams) pickupTypeTextView.getLayoutParams();
				pickupTypeParams.setMargins(0, expandedTopMargin, 0, 0);
				pickupTypeTextView.setLayoutParams(pickupTypeParams);
				LinearLayout.LayoutParams phoneNumberParams =  (LinearLayout.LayoutParams) phoneNumberTextView.getLayoutParams();
				// The phone's left margin is sideMargin shifted left by one, which doubles it:
				// sideMargin 19 gives 38.
				phoneNumberParams.setMargins(sideMargin<<1, 0, sideMargin, 0);
				phoneNumberTextView.setLayoutParams(phoneNumberParams);
				LinearLayout.LayoutParams dividerLayoutParams =  (LinearLayout.LayoutParams) storeDividerTextView.getLayoutParams();
				dividerLayoutParams.setMargins(sideMargin, keepTopMargin, sideMargin, 0);
				storeDividerTextView.setLayoutParams(dividerLayoutParams);
				// The cast requires the nearby icon's parent to be a FrameLayout.
				FrameLayout.LayoutParams nearbyIconImageParams =  (FrameLayout.LayoutParams) nearbyIconImageView.getLayoutParams();
				nearbyIconImageParams.setMargins(sideMargin, bottomMargin, sideMargin, bottomMargin);
				nearbyIconImageParams.width = nearbyIconSize;
				nearbyIconImageParams.height = nearbyIconHeight;
				nearbyIconImageView.setLayoutParams(nearbyIconImageParams);
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	}
}
