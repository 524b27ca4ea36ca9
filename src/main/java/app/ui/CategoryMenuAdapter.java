/*
 * Feeds an expandable list with one header row per Catalog and one row per Place inside it, each
 * built from its own inflated layout. The constructor turns the base width and height into pixel
 * sizes once, and both row builders reapply those sizes as margins and dimensions on every bind.
 * Text styling, price formatting and image loading go through static members of a class obtained
 * from ClassResolver by reflection. Any failure is unwrapped and rethrown unchecked through
 * rethrow. Tapping a child row saves the store as JSON in preferences and then starts MenuActivity
 * with the item's details as extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryMenuAdapter extends BaseExpandableListAdapter
{

	/**
	 * Group index maps straight to this list and child index to each Catalog's places. The
	 * constructor keeps the caller's list reference rather than a copy.
	 */
	private List<Catalog> catalogs;
	Activity activity;
	private int baseWidth;
	private int baseHeight;
	/**
	 * The sizing fields stay zero until the constructor derives them from baseWidth and
	 * baseHeight.
	 */
	private int imageWidth=0;
	private int imageHeight=0;
	private int horizontalMargin=0;
	private int priceRightMargin=0;
	private int verticalMargin=0;
	private int smallVerticalMargin=0;
	private int arrowWidth=0;
	private int arrowHeight=0;

	/**
	 * Prefix joined to each item's image path. If it is empty or the text "null", every row shows
	 * the placeholder image instead.
	 */
	String baseUrl="";
	CheckInHeader store;	

	/**
	 * Not used for layout. It is only forwarded to MenuActivity under the extra
	 * "isFromMayWesuggest".
	 */
	boolean fromMayWeSuggest = false;
	

	PreferenceStore preferences;

		
	public CategoryMenuAdapter(Activity activity, List<Catalog> categories,
			int baseWidth, int baseHeight,String baseUrl,
			CheckInHeader store,boolean fromMayWeSuggest) {

		this.activity = activity;
		this.catalogs = categories;
		this.baseWidth = baseWidth;
		this.baseHeight = baseHeight;
		this.baseUrl=baseUrl;
		this.store=store;
		
		// One store per adapter. Its preferences field receives the serialized store on each child
		// click.
		preferences = new PreferenceStore(activity);
		
		this.fromMayWeSuggest = fromMayWeSuggest;
		
		// The casts truncate. For a 1080 by 1920 base the image is 320 by 263, horizontalMargin
		// 39, priceRightMargin 21, verticalMargin 43, smallVerticalMargin 14 and the arrow 66.
		imageWidth = (int) (((double) 0.2963) * baseWidth);
		imageHeight = (int) (((double) 0.1374) * baseHeight);

		horizontalMargin = (int) (((double) 0.0370) * baseWidth);
		priceRightMargin = (int) (((double) 0.0200) * baseWidth);

		verticalMargin = (int) (((double) 0.0224) * baseHeight);
		smallVerticalMargin = (int) (((double) 0.0075) * baseHeight);

		arrowWidth = (int) (((double) 0.0617) * baseWidth);
		// The arrow is square, so its height also scales with the width.
		arrowHeight = arrowWidth;				

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A position outside either list throws IndexOutOfBoundsException.
		return (Place) catalogs.get(groupPosition).places.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions within a group, so the first child of every group has id 0.
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Everything runs inside one try so checked reflection exceptions can leave through
		// rethrow without being declared.
		try {
		
		Catalog catalog = (Catalog) catalogs.get(groupPosition);
		final Place catalogItem = (Place) catalog.places.get(childPosition);	

		View view = convertView;
		
		LinearLayout contentLayout;
		final LinearLayout itemLayout;
		final TextView desTextView;
		final TextView itemCalTextView;
		final TextView priceTextView;
		final TextView calTextView;
		final ImageView itemImageView;
		final LinearLayout itemDetailLayout;
		
		final ImageView rightArrowIcon;
		
		View dividerView;

		// A recycled convertView is reused as is. attachToRoot is false because the list adds the
		// returned view itself.
		if (view == null) {

			// if we don't have a view that was created previously then create
			// one
			LayoutInflater layoutInflator = LayoutInflater.from(parent
					.getContext());
			view = layoutInflator.inflate(R.layout.menu_item_list, parent,
					false);

		}

		view.findViewById(R.id.mainLayout);

		contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
		itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
		desTextView = (TextView) view.findViewById(R.id.itemNameTextView);
		itemCalTextView = (TextView) view.findViewById(R.id.calTextView);
		priceTextView = (TextView) view.findViewById(R.id.itemPriceTextView);
		calTextView = (TextView) view.findViewById(R.id.itemDividerTextView);
		itemImageView= (ImageView) view.findViewById(R.id.itemImageView);
		itemDetailLayout = (LinearLayout) view
				.findViewById(R.id.itemDetailLayout);

		rightArrowIcon = (ImageView) view
				.findViewById(R.id.rightArrowIcon);
		
		dividerView=view.findViewById(R.id.itemDividerView);

		// maxPrice holds the item's price and defaultPrice holds its maxPrice. The price display
		// below uses them in that order, first as the low end and then as the high end.
		double maxPrice = catalogItem.price;
		double defaultPrice = catalogItem.maxPrice;

		LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemLayout
				.getLayoutParams();

		// Margins and sizes are set again on every bind, so a recycled row ends up with the same
		// values as a freshly inflated one.
		itemLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
		itemLayout.setLayoutParams(itemLayoutParams);

		
		LinearLayout.LayoutParams imageLayoutParams =
				(LinearLayout.LayoutParams) itemImageView.getLayoutParams();
		imageLayoutParams.setMargins(horizontalMargin, 0, 0, 0);
		imageLayoutParams.width=imageWidth;
		imageLayoutParams.height=imageHeight;
		
		itemImageView.setLayoutParams(imageLayoutParams);
		
		
		
		LinearLayout.LayoutParams itemDetailLayoutParams = (LinearLayout.LayoutParams) itemDetailLayout
				.getLayoutParams();
		itemDetailLayoutParams.setMargins(horizontalMargin, 0,
				horizontalMargin, 0);
		itemDetailLayout.setLayoutParams(itemDetailLayoutParams);

		LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) priceTextView
				.getLayoutParams();
		priceLayoutParams.setMargins(0, smallVerticalMargin, priceRightMargin,
				0);
		priceTextView.setLayoutParams(priceLayoutParams);

		LinearLayout.LayoutParams calLayoutParams = (LinearLayout.LayoutParams) itemCalTextView
				.getLayoutParams();
		calLayoutParams.setMargins(0, smallVerticalMargin, 0, 0);
		itemCalTextView.setLayoutParams(calLayoutParams);

		// The view found by itemDividerTextView gets horizontal margins here.
		LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) calTextView
				.getLayoutParams();
		dividerLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
		calTextView.setLayoutParams(dividerLayoutParams);

		
		
		
		// The arrow and divider are cast to RelativeLayout params, so the layout must place them
		// in a RelativeLayout or the cast throws ClassCastException.
		RelativeLayout.LayoutParams arrowLayoutParams =
				(RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
		arrowLayoutParams.setMargins(0, 0, horizontalMargin, 0);
		arrowLayoutParams.height=arrowHeight;
		arrowLayoutParams.width=arrowWidth;

		rightArrowIcon.setLayoutParams(arrowLayoutParams);
		
		
		RelativeLayout.LayoutParams dividerViewParams =
				(RelativeLayout.LayoutParams) dividerView.getLayoutParams();

		dividerViewParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);

		dividerView.setLayoutParams(dividerViewParams);
		// Visibility is forced on each bind.
		dividerView.setVisibility(View.VISIBLE);

		
		// the helper class is resolved at runtime; its static fields are passed
		// together with the views to its static "write" method
		Object nameStyle = ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
				.getField("IconCompatParcelizer").get(null);
		try {
			((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
					.getMethod("write", Context.class, String.class, View[].class)
					.invoke(null, new Object[] { activity, nameStyle, new View[] { desTextView } });
		} catch (Throwable e) {
			// An exception thrown inside the invoked method arrives wrapped, and getCause recovers
			// it. Lookup failures with no cause are rethrown unchanged.
			Throwable cause = e.getCause();
			throw cause != null ? cause : e;
		}

		// A second static value, read from the field "write", styles the price and calorie views
		// in one call.
		Object detailStyle = ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
				.getField("write").get(null);
		try {
			((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
					.getMethod("write", Context.class, String.class, View[].class)
					.invoke(null, new Object[] { activity, detailStyle, new View[] { priceTextView, itemCalTextView } });
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw cause != null ? cause : e;
		}

		ArrayList<String> strings = new ArrayList<String>();


		// Both values above zero show a range, for example "$5 - $8" after formatting. Only the
		// first above zero shows a single price followed by two spaces. Otherwise the price view
		// is hidden, even when defaultPrice alone is positive.
		if (maxPrice > 0 && defaultPrice > 0) {
			priceTextView.setVisibility(View.VISIBLE);
			String lowPriceText;
			try {
				// The static one-argument IconCompatParcelizer(double) returns the formatted
				// number, without the dollar sign.
				lowPriceText = (String) ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
						.getMethod("IconCompatParcelizer", double.class).invoke(null, maxPrice);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			String highPriceText;
			try {
				highPriceText = (String) ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
						.getMethod("IconCompatParcelizer", double.class).invoke(null, defaultPrice);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			priceTextView.setText("$" + lowPriceText + " - "
					+ "$" + highPriceText);
		} else if (maxPrice > 0) {
			priceTextView.setVisibility(View.VISIBLE);
			String priceText;
			try {
				priceText = (String) ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
						.getMethod("IconCompatParcelizer", double.class).invoke(null, maxPrice);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			priceTextView.setText("$" + priceText +"  ");
		} else {
			priceTextView.setVisibility(View.GONE);
		}

		desTextView.setText(catalogItem.name);

		
		// The view is hidden only when both fields are null or empty. The literal text "null"
		// counts as present, so optionName "null" with no calories shows just "Adds ".
		if (TextUtils.isEmpty(catalogItem.optionName) == true && TextUtils.isEmpty(catalogItem.calorieDefault) == true) {			
			itemCalTextView.setVisibility(View.GONE);
			
		}
		else {
			itemCalTextView.setVisibility(View.VISIBLE);
		

		// For optionName "Cheese" and calorieDefault "120" this reads "Adds Cheese - 120Cal". With
		// only "Cheese" it reads "Adds Cheese - ".
		itemCalTextView.setText("Adds "
				+ ((catalogItem.optionName != null && catalogItem.optionName.equalsIgnoreCase("null") == false) ? catalogItem.optionName + " - " : "")
				+ ((TextUtils.isEmpty(catalogItem.calorieDefault) == false && catalogItem.calorieDefault.equalsIgnoreCase("null") == false) ? catalogItem.calorieDefault+"Cal" : ""));
		}
		
		String imageUrl=catalogItem.image;
		// Both parts must be non-empty and not the text "null" before they are joined into one
		// URL.
		if(TextUtils.isEmpty(baseUrl)==false && TextUtils.isEmpty(imageUrl)==false && 
				baseUrl.equalsIgnoreCase("null")==false && imageUrl.equalsIgnoreCase("null")==false)
		{
			imageUrl=baseUrl+imageUrl;
			// This overload of write takes the full URL and the target ImageView.
			try {
				((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
						.getMethod("write", Context.class, String.class, ImageView.class)
						.invoke(null, new Object[] { activity, imageUrl, itemImageView });
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
		}
		else
		{
			itemImageView.setImageDrawable(DrawableLoader.getDrawable(activity, R.drawable.loading_image));
		}

		// Each bind replaces the listener, so a recycled row always opens the item it currently
		// shows.
		contentLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				

				// The fields are read at click time, so the extras reflect the item's state when
				// tapped.
				final String imageSuffix=catalogItem.image;

				final String menuName=catalogItem.name;

				final String menuDescription=catalogItem.description;

				final double defaultPrice=catalogItem.price;

				final double maxPrice=catalogItem.maxPrice;

				final String itemCalories=catalogItem.calorieDefault;

				// The activity is named by string, so a missing manifest entry only fails here,
				// when startActivity runs.
				Intent intent = new Intent().setClassName(activity, "app.ui.MenuActivity");

				// Unlike the row image, the path is joined to baseUrl without any empty or "null"
				// check.
				intent.putExtra("BackgroundImageUrl", baseUrl+imageSuffix);
				intent.putExtra("BackgroundImageBaseUrl", baseUrl);
				intent.putExtra("MenuName", menuName);
				intent.putExtra("MenuDescription", menuDescription);	
				
				intent.putExtra("Store", store);
				
				// Prices travel as strings built by concatenation, for example 5.5 becomes "5.5"
				// and 0 becomes "0.0".
				intent.putExtra("itemprice", defaultPrice+"");
				
				intent.putExtra("maximum_price", maxPrice+"");

				intent.putExtra("front_end_description", catalogItem.frontEndDescription);
				
				
				intent.putExtra("itemcalories", itemCalories);
				
				// The item and the store go in as extras, so the putExtra overloads they resolve
				// to decide how they are serialized.
				intent.putExtra("catering_item", catalogItem);

				intent.putExtra("isFromMayWesuggest", fromMayWeSuggest);
				
				JsonMapper customJsonBuilder = new JsonMapper();		
				String jsonString = "";
				// With no store, the JsonKeys.STORE constant is serialized in its place.
				if (store == null)
					jsonString = customJsonBuilder.toJson(JsonKeys.STORE);
				else
					jsonString = customJsonBuilder.toJson(store,store.getClass());				
				// commit writes synchronously, so the "Store" value is saved before the activity
				// starts.
				preferences.preferences.edit().putString("Store", jsonString).commit();
				
				
				intent.putExtra("isEditItem", false);


				activity.startActivity(intent);

			}
		});

		return view;

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The child count is the size of the group's places list, so a null list would throw here.
		Catalog menuCategory = catalogs.get(groupPosition);
		return menuCategory.places.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return (Catalog) catalogs.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return catalogs.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		try {
		
		Catalog menuCategory = (Catalog) catalogs
				.get(groupPosition);
		View view = convertView;

		final TextView subCategoryNameTextView;

		if (view == null) {
			LayoutInflater layoutInflator = LayoutInflater.from(parent
					.getContext());
			view = layoutInflator.inflate(R.layout.sub_category_header_screen,
					parent, false);
		}

		subCategoryNameTextView = (TextView) view
				.findViewById(R.id.subCategoryNameTextView);
		RelativeLayout contentFrameLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);

		RelativeLayout.LayoutParams contentFrameLayoutParams = (RelativeLayout.LayoutParams) contentFrameLayout
				.getLayoutParams();
		// The bottom margin is half the top, for example 21 against 43.
		contentFrameLayoutParams.setMargins(horizontalMargin, verticalMargin,
				horizontalMargin, verticalMargin / 2);
		contentFrameLayout.setLayoutParams(contentFrameLayoutParams);

		// the helper class is resolved at runtime and applied to the header label
		Object nameStyle = ((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
				.getField("IconCompatParcelizer").get(null);
		try {
			((Class<?>) ClassResolver.resolve((char) 0, 42, 5))
					.getMethod("write", Context.class, String.class, View[].class)
					.invoke(null, new Object[] { activity, nameStyle, new View[] { subCategoryNameTextView } });
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw cause != null ? cause : e;
		}

		// toUpperCase uses the default locale.
		subCategoryNameTextView.setText(menuCategory.name.toUpperCase());
		
		return view;

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		// Every child counts as selectable, while the tap itself is handled by the contentLayout
		// listener set in getChildView.
		return true;
	}

	// rethrows any throwable without wrapping it or declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so a checked throwable passes as unchecked. The method never
		// returns; its return type only lets callers write throw rethrow(...) so the compiler sees
		// that branch end.
		throw (T) thrown;
	}

}
