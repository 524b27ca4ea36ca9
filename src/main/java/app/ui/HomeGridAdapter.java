/*
 * Drives the home screen's grid of tiles from a list of items, keeping a single shared adapter
 * that getInstance builds and clear releases. The constructor reads feature flags, backgrounds and
 * check-in strings from resources and derives tile, icon and margin sizes from the screen size.
 * onCreateViewHolder inflates each tile and GridViewHolder sizes it. onBindViewHolder then either
 * shows the check-in code panel or an icon with a title, sets the accessibility description,
 * records the holder per item and attaches a click listener that gets this adapter. Icon lookup,
 * text styling, accessibility and basket counts go through a class loaded by reflection.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton adapter: its private state is reached from outside through the static accessors below,
 * and isClickAllowed throttles clicks.
 */
public final class HomeGridAdapter extends RecyclerSupport.ItemAdapter {
    // Item types whose button gets the item's accessibility label (or its title when there is none).
    private static final java.lang.String[] BUTTON_TYPES = {"locations", "checkin", "qrcheckin", "barcheckin",
            "barcode", "qrcode", "recentorder", "myaccount", "pbmtransactionlist", "favoriteorder", "referafriend",
            "message", "basket", "transactionhistory", "rewards", "rewardyourself", "recharge", "securitypage",
            "cardsetting", "mobilenotification", "switch", "editaccount", "privacy", "paytronixfacebook",
            "paytronixtwitter", "popdeem", "logout", "olo", "ssso", "msso", "url"};
    /**
     * Shared instance. The arguments of the first getInstance call fix its contents until clear
     * runs.
     */
    private static HomeGridAdapter instance;
    public static java.lang.String tag = "";
    Activity activity;
    public boolean design1Enabled;
    public boolean gpsEnabled;
    boolean locationChecked;
    boolean missingPermission;
    public boolean openDining;
    public boolean orderTakeoutDrawer;
    /**
     * Kept as the caller's list reference; getItemCount and binding read it directly.
     */
    List<HomeActivity.ItemReceiver> items;
    private java.lang.String checkInCode;
    private java.lang.String checkInExpiry;
    private java.lang.String checkInLabel;
    private java.lang.String checkInValidity;
    CheckInScreen checkInScreen;
    ProductRecord checkInHeader;
    int iconHeight;
    int iconWidth;
    Intent intent;
    int itemHeight;
    int itemWidth;
    java.lang.String feature;
    /**
     * Maps each item to the holder it was most recently bound to. The constructor seeds every item
     * with null.
     */
    public HashMap<HomeActivity.ItemReceiver, GridViewHolder> holders;
    /**
     * Starts at construction time, so clicks in the adapter's first second are also rejected.
     */
    long lastClickTime;
    private LocationManager locationManager;
    private Drawable buttonBackground;
    private Drawable checkInBackground;
    /**
     * True only when the homescreen feature string is qrcode, barcode or qrcheckin, ignoring case.
     */
    private boolean hasCodeFeature;
    private AppPreferences preferences;
    private int screenHeight, screenWidth;
    /**
     * The two location permissions checked on every bind.
     */
    private java.lang.String[] permissions;
    /**
     * Resource flag: when set, each bind refreshes the basket first and the basket tile may show
     * the full-basket icon.
     */
    private boolean navigateEmptyBasketToLocation;
    int topMargin;
    int sideMargin;

    /**
     * Static accessors and forwarders let package code read and set private adapter state.
     */
    static LocationManager setLocationManager(HomeGridAdapter adapter, LocationManager locationManager) {
        adapter.locationManager = locationManager;
        return locationManager;
    }

    static AppPreferences getPreferences(HomeGridAdapter adapter) {
        return adapter.preferences;
    }

    static boolean setLocationChecked(HomeGridAdapter adapter, boolean locationChecked) {
        adapter.locationChecked = locationChecked;
        return locationChecked;
    }

    static boolean isNavigateEmptyBasketToLocation(HomeGridAdapter adapter) {
        return adapter.navigateEmptyBasketToLocation;
    }

    static LocationManager getLocationManager(HomeGridAdapter adapter) {
        return adapter.locationManager;
    }

    static void updateBasketState(HomeGridAdapter adapter) {
        adapter.updateBasketState();
    }

    @Override
    public final void onBindViewHolder(RecyclerSupport.ItemHolder viewHolder, int i) {
        GridViewHolder holder = (GridViewHolder) viewHolder;
        // Runs before the basket tile's icon is chosen below, so a basket cleared here is already
        // reflected.
        if (navigateEmptyBasketToLocation) {
            updateBasketState();
        }
        Activity context = activity;
        List<java.lang.String> deniedPermissions = new ArrayList<>();
        // missingPermission is overwritten on every pass, so it keeps only the last permission's
        // outcome (fine location): true when that one is granted.
        for (java.lang.String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                deniedPermissions.add(permission);
                missingPermission = false;
            } else {
                missingPermission = true;
            }
        }
        HomeActivity.ItemReceiver item = items.get(i);
        holder.optionsLayout.requestFocus();
        java.lang.String type = item.type;
        java.lang.String label = item.accessibilityLabel;
        // With a null label no description is set here; only the subscription branch below still
        // sets one.
        if (label != null) {
            // Items without a usable accessibility label fall back to their title.
            boolean hasLabel = !label.isEmpty() && !label.equals("null");
            if (isButtonType(type)) {
                setButtonDescription(holder.optionsLayout, hasLabel ? label : item.title);
            } else if (type.equalsIgnoreCase("subscription")) {
                setButtonDescription(holder.optionsLayout,
                        activity.getResources().getString(R.string.ada_subscription_sidedrawer_label));
            }
        }
        if (type.equalsIgnoreCase("subscription")) {
            setButtonDescription(holder.optionsLayout,
                    activity.getResources().getString(R.string.ada_subscription_sidedrawer_label));
        }
        // Recomputed on each bind; the location manager field is replaced with the system service
        // at the same time.
        gpsEnabled = (locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (buttonBackground != null) {
            holder.optionsLayout.setBackground(buttonBackground);
        }
        if (checkInBackground != null) {
            holder.checkInLayout.setBackground(checkInBackground);
        }
        // Check-in tiles have two faces: the code panel when a code is known, otherwise the normal
        // icon and title.
        if (item.type.equalsIgnoreCase("checkin")) {
            if (!TextUtils.isEmpty(checkInCode) && checkInCode.length() > 0) {
                holder.checkInCodeText.setText(checkInCode);
                // Parts are joined without separators, e.g. the valid-prefix string + "10 min"
                // (trimmed) + the expiry string.
                holder.checkInValidityText.setText(activity.getString(R.string.home_code_valid)
                        + checkInValidity.trim() + checkInExpiry);
                holder.optionsLayout.setVisibility(View.GONE);
                holder.checkInLayout.setVisibility(View.VISIBLE);
            } else {
                // The configured check-in label only replaces the title when a code feature is
                // active and the label is non-empty.
                holder.contentText.setText(hasCodeFeature && !TextUtils.isEmpty(checkInLabel) ? checkInLabel
                        : item.title);
                int identifier = 0;
                if (hasCodeFeature) {
                    // Only "qrcode" picks the QR icon; "barcode" and "qrcheckin" both pick the
                    // barcode icon.
                    java.lang.String iconName = feature.equalsIgnoreCase("qrcode") ? "qrcode_icon" : "barcode_icon";
                    identifier = activity.getResources().getIdentifier(iconName, "drawable", activity.getPackageName());
                }
                // getIdentifier yields 0 when no drawable has that name, so the item's own icon is
                // used instead.
                if (identifier == 0) {
                    identifier = resolveIconResource(activity, item.iconName);
                }
                holder.contentImage.setImageResource(identifier);
                holder.optionsLayout.setVisibility(View.VISIBLE);
                holder.checkInLayout.setVisibility(View.GONE);
            }
        } else {
            int iconResource = resolveIconResource(activity, item.iconName);
            // The full-basket icon needs both the flag and a non-empty basket store id; otherwise
            // the item's icon is used.
            int imageResource = item.type.equalsIgnoreCase("basket") && navigateEmptyBasketToLocation
                    && !TextUtils.isEmpty(((HomeActivity) activity).getBasketStoreId())
                    ? R.drawable.home_full_basket_icon : iconResource;
            holder.contentText.setText(item.title);
            holder.contentImage.setImageResource(imageResource);
            holder.optionsLayout.setVisibility(View.VISIBLE);
            holder.checkInLayout.setVisibility(View.GONE);
        }
        // The tag carries the adapter position; the listener receives both this adapter and the
        // holder.
        holders.put(item, holder);
        holder.optionsLayout.setTag(Integer.valueOf(i));
        holder.optionsLayout.setOnClickListener(new HomeGridItemClickListener(this, holder));
    }

    /**
     * Exact case-insensitive match against the list, else a case-sensitive substring test.
     * Example: "BASKET" is true, "ThirdPartySSO" is false.
     */
    private static boolean isButtonType(java.lang.String type) {
        for (java.lang.String buttonType : BUTTON_TYPES) {
            if (type.equalsIgnoreCase(buttonType)) {
                return true;
            }
        }
        return type.contains("thirdpartysso");
    }

    // Hands the label and the "button" role for the view to the reflectively loaded helper.
    private static void setButtonDescription(View view, java.lang.String label) {
        // Reflection wraps the helper's exceptions, so the cause is rethrown unchecked when
        // present, letting callers see the helper's own exception.
        try {
            ((java.lang.Class<?>) ReflectionLoader.loadClass((char) 21901, 47, 5))
                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class)
                    .invoke(null, new java.lang.Object[]{view, label, "button", false});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Looks up the drawable resource for an item's icon name through the reflectively loaded helper.
    private static int resolveIconResource(Context context, java.lang.String iconName) {
        try {
            return (Integer) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class)
                    .invoke(null, new java.lang.Object[]{context, iconName});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Number of basket items as reported by the helper's "read" method; updateBasketState treats 0
     * or less as empty.
     */
    private static int getBasketItemCount(Context context) {
        try {
            return (Integer) ((java.lang.Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5))
                    .getMethod("read", Context.class)
                    .invoke(null, new java.lang.Object[]{context});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Applies the value of the named static field of the reflectively loaded helper to the view.
    private static void applyTextStyle(Context context, java.lang.String styleField, View view) {
        // Errors while reading the field are rethrown unchanged; errors from the write call are
        // unwrapped to their cause.
        java.lang.Object style;
        try {
            style = ((java.lang.Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5)).getField(styleField).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ((java.lang.Class<?>) ReflectionLoader.loadClass((char) 0, 42, 5))
                    .getMethod("write", Context.class, java.lang.String.class, View[].class)
                    .invoke(null, new java.lang.Object[]{context, style, new View[]{view}});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * i is screen width and i2 screen height, in the units the caller passes; all tile dimensions
     * derive from them.
     */
    private HomeGridAdapter(Activity activity, int i, int i2, List<HomeActivity.ItemReceiver> list, ProductRecord productRecord, java.lang.String str, java.lang.String str2, java.lang.String str3) {
        this.gpsEnabled = false;
        this.screenWidth = 0;
        this.screenHeight = 0;
        this.checkInCode = "";
        this.checkInValidity = "";
        this.checkInExpiry = "";
        this.lastClickTime = java.lang.System.currentTimeMillis();
        this.design1Enabled = false;
        this.permissions = new java.lang.String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        this.activity = activity;
        this.items = list;
        this.screenHeight = i2;
        this.screenWidth = i;
        this.checkInHeader = productRecord;
        this.checkInCode = str;
        this.checkInValidity = str2;
        this.checkInExpiry = str3;
        this.navigateEmptyBasketToLocation = activity.getResources().getBoolean(R.bool.is_navigation_empty_basket_to_location_enable);
        this.design1Enabled = this.activity.getResources().getBoolean(R.bool.is_design1_enabled);
        this.orderTakeoutDrawer = this.activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        this.openDining = this.activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        this.holders = new HashMap<>();
        // Seeds the holder map so every item has a key before any binding.
        for (int i3 = 0; i3 < list.size(); i3++) {
            HomeActivity.ItemReceiver menuRecord = list.get(i3);
            this.holders.put(menuRecord, null);
        }
        // Both backgrounds are drawables named by string resources; a failed load leaves null, and
        // binding then keeps the layout's own background.
        this.buttonBackground = loadDrawable(this.activity.getResources().getIdentifier(activity.getString(R.string.home_button_background), "drawable", activity.getPackageName()));
        this.checkInBackground = loadDrawable(this.activity.getResources().getIdentifier(activity.getString(R.string.home_button_check_in_background), "drawable", activity.getPackageName()));
        this.feature = activity.getString(R.string.homescreen_button_feature);
        this.hasCodeFeature = (TextUtils.isEmpty(this.feature) || !(this.feature.equalsIgnoreCase("qrcode") || this.feature.equalsIgnoreCase("barcode") || this.feature.equalsIgnoreCase("qrcheckin"))) ? false : true;
        this.checkInLabel = activity.getString(R.string.checkin_button_label);
        // Example for 1080 by 1920: tile 306 by 286, icon 119 square, top margin 3, side margin 26
        // (each value truncated).
        this.itemWidth = (int) (this.screenWidth * 0.284d);
        this.itemHeight = (int) (this.screenHeight * 0.1492d);
        this.iconWidth = (int) (this.screenWidth * 0.1111d);
        this.iconHeight = this.iconWidth;
        this.topMargin = (int) (this.screenHeight * 0.002d);
        this.sideMargin = (int) (this.screenWidth * 0.0247d);
        this.preferences = new AppPreferences(activity);
    }

    /**
     * Arguments are only used on the first call; later calls return the existing adapter until
     * clear runs, even with a different activity or list.
     */
    public static HomeGridAdapter getInstance(Activity activity, int i, int i2, List<HomeActivity.ItemReceiver> list, ProductRecord productRecord, java.lang.String str, java.lang.String str2, java.lang.String str3) {
        if (instance == null) {
            instance = new HomeGridAdapter(activity, i, i2, list, productRecord, str, str2, str3);
        }
        return instance;
    }

    public static HomeGridAdapter peek() {
        return instance;
    }

    /**
     * Returns null for id -1 or for any exception while loading, which is printed rather than
     * propagated.
     */
    private Drawable loadDrawable(int i) {
        try {
            if (i == -1) {
                return null;
            }
            return this.activity.getResources().getDrawable(i);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Refreshes the activity's basket, then resets it with a null update unless the store id and
     * basket id are both non-empty and at least one item is counted.
     */
    private void updateBasketState() {
        java.lang.String basketId = ((HomeActivity) this.activity).getBasketId();
        ((HomeActivity) this.activity).refreshBasket();
        ((HomeActivity) this.activity).basketStore.preferences.getString("basketCost", "");
        boolean hasBasket = !TextUtils.isEmpty(((HomeActivity) this.activity).getBasketStoreId())
                && !TextUtils.isEmpty(basketId) && getBasketItemCount(this.activity) > 0;
        if (!hasBasket) {
            ((HomeActivity) this.activity).updateBasket((java.lang.String) null);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * After this the next getInstance builds a fresh adapter from its arguments.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }

    // Ignores clicks that come within a second of the last accepted one.
    static boolean isClickAllowed(HomeGridAdapter adapter) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        // Example: last accepted at 5000 ms, a click at 5800 is rejected without moving
        // lastClickTime, and one at 6000 is accepted.
        if (currentTimeMillis - adapter.lastClickTime < 1000L) {
            return false;
        }
        adapter.lastClickTime = currentTimeMillis;
        return true;
    }

    @Override
    public final RecyclerSupport.ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent; the holder constructor then sizes the inflated views.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_content_grid_item, viewGroup, false);
        GridViewHolder gridViewHolder = new GridViewHolder(inflate);
        return gridViewHolder;
    }

    @Override
    public final int getItemViewType(int i) {
        // The position itself is reported as the view type, so every position has its own type.
        return i;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class, because it reads the adapter's computed sizes and activity while building each
     * tile.
     */
    public final class GridViewHolder extends RecyclerSupport.ItemHolder {
        public ImageView contentImage;
        public TextView contentText;
        public LinearLayout optionsLayout;
        private RelativeLayout contentLayout;
        public LinearLayout checkInLayout;
        public TextView checkInCodeText;
        public TextView checkInValidityText;

        public GridViewHolder(View view) {
            super(view);
            this.contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            this.optionsLayout = (LinearLayout) view.findViewById(R.id.optionsLayout);
            this.contentImage = (ImageView) view.findViewById(R.id.contentImageView);
            this.contentText = (TextView) view.findViewById(R.id.contentTextView);
            this.checkInLayout = (LinearLayout) view.findViewById(R.id.checkInLayout);
            this.checkInCodeText = (TextView) view.findViewById(R.id.checkInCodeTextView);
            this.checkInValidityText = (TextView) view.findViewById(R.id.checkInValidityTextView);
            // The content, options and check-in panels all get the same tile size so they can
            // stand in for one another when visibility switches.
            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
            contentLayoutParams.width = HomeGridAdapter.this.itemWidth;
            contentLayoutParams.height = HomeGridAdapter.this.itemHeight;
            this.contentLayout.setLayoutParams(contentLayoutParams);
            RelativeLayout.LayoutParams optionLayoutParams = (RelativeLayout.LayoutParams) this.optionsLayout.getLayoutParams();
            optionLayoutParams.width = HomeGridAdapter.this.itemWidth;
            optionLayoutParams.height = HomeGridAdapter.this.itemHeight;
            this.optionsLayout.setLayoutParams(optionLayoutParams);
            LinearLayout.LayoutParams contentImageParams = (LinearLayout.LayoutParams) this.contentImage.getLayoutParams();
            contentImageParams.setMargins(HomeGridAdapter.this.sideMargin, HomeGridAdapter.this.topMargin, HomeGridAdapter.this.sideMargin, 0);
            contentImageParams.width = HomeGridAdapter.this.iconWidth;
            contentImageParams.height = HomeGridAdapter.this.iconHeight;
            this.contentImage.setLayoutParams(contentImageParams);
            LinearLayout.LayoutParams contentTextParams = (LinearLayout.LayoutParams) this.contentText.getLayoutParams();
            contentTextParams.setMargins(0, HomeGridAdapter.this.topMargin, 0, 0);
            this.contentText.setLayoutParams(contentTextParams);
            RelativeLayout.LayoutParams checkInLayoutParams = (RelativeLayout.LayoutParams) this.checkInLayout.getLayoutParams();
            checkInLayoutParams.width = HomeGridAdapter.this.itemWidth;
            checkInLayoutParams.height = HomeGridAdapter.this.itemHeight;
            this.checkInLayout.setLayoutParams(checkInLayoutParams);
            this.checkInLayout.setPadding(HomeGridAdapter.this.sideMargin, 0, HomeGridAdapter.this.sideMargin, 0);
            // Each text view takes the style held in the named static field of the reflectively
            // loaded helper.
            applyTextStyle(HomeGridAdapter.this.activity, "RemoteActionCompatParcelizer", this.contentText);
            applyTextStyle(HomeGridAdapter.this.activity, "IconCompatParcelizer", this.checkInCodeText);
            applyTextStyle(HomeGridAdapter.this.activity, "write", this.checkInValidityText);
        }
    }
}
