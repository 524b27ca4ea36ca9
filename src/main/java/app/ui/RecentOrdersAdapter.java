/*
 * Backs a RecyclerView of past orders, one row per Order2, with layout sized from the screen
 * dimensions passed to the constructor. The constructor turns those dimensions into margins and
 * icon sizes. Each new holder applies them, sets fonts and picks which of the arrow, favorite and
 * delete icons show from the showArrow and showFavorite flags. onBindViewHolder fills in the store
 * name, date and price, and wires RowClickListener and FavoriteClickListener with the row
 * position. Several steps call static methods on classes loaded through ReflectionLoader and
 * rethrow the underlying cause of any failure.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class RecentOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static boolean isClickInProgress;
    /**
     * The date, price and store-name left margins stay 0 unless the constructor finds both the
     * arrow and the favorite hidden.
     */
    int dateLeftMargin;
    /**
     * These view fields hold only the most recently bound or created row, because the holder
     * constructor and onBindViewHolder overwrite them on every call. Code must look them up again
     * from a row's itemView rather than trust them for a particular row.
     */
    ImageView deleteView;
    LinearLayout contentLayout;
    ImageView favoriteView;
    int favoriteWidth = 0;
    int favoriteSize = 0;
    ImageView arrowView;
    TextView storeNameView;
    int storeNameTopMargin;
    int storeNameLeftMargin;
    TextView priceView;
    int priceLeftMargin;
    TextView dateView;
    int iconHeight = 0;
    int iconWidth = 0;
    Activity activity;
    private boolean showArrow;
    private ArrayList<Order2> orders;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private boolean showFavorite;

    /**
     * Gives FavoriteClickListener the adapter's own list reference, not a copy, so it indexes the
     * same orders the adapter binds.
     */
    static ArrayList<Order2> getOrders(RecentOrdersAdapter adapter) {
        return adapter.orders;
    }

    /**
     * All sizes are fractions of the screen. For example, a 1080 by 1920 screen gives iconWidth
     * (int) 66.636 = 66, favoriteWidth (int) 39.96 = 39 and storeNameTopMargin (int) 24.96 = 24.
     */
    public RecentOrdersAdapter(Activity activity, ArrayList<Order2> orders, int screenWidth, int screenHeight, boolean showArrow, boolean showFavorite) {
        this.activity = activity;
        this.orders = orders;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.showArrow = showArrow;
        this.showFavorite = showFavorite;
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a layout with no arrow and no favorite gets left margins. For 1080 wide, that is
        // (int) 32.4 = 32 pixels for the date, price and store name.
        if (!showArrow && !showFavorite) {
            this.dateLeftMargin = (int) (this.screenWidth * 0.03);
            this.priceLeftMargin = this.dateLeftMargin;
            this.storeNameLeftMargin = this.dateLeftMargin;
        }
        this.storeNameTopMargin = (int) (this.screenHeight * 0.013);
        this.iconWidth = (int) (this.screenWidth * 0.0617);
        this.iconHeight = this.iconWidth;
        this.favoriteWidth = (int) (this.screenWidth * 0.037);
        this.favoriteSize = this.favoriteWidth;
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            Order2 order = this.orders.get(position);
            // A null entry leaves the row's views as they were and attaches no click listeners.
            if (order != null) {
                View itemView = viewHolder.itemView;
                // The views are looked up again from this holder's itemView, because the shared
                // fields may still point at another row.
                this.contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
                this.storeNameView = (TextView) itemView.findViewById(R.id.storeNameTextView);
                this.dateView = (TextView) itemView.findViewById(R.id.itemDateTextView);
                this.priceView = (TextView) itemView.findViewById(R.id.itemPriceTextView);
                this.arrowView = (ImageView) itemView.findViewById(R.id.rightArrowIcon);
                this.favoriteView = (ImageView) itemView.findViewById(R.id.odFavoriteImageView);
                this.deleteView = (ImageView) itemView.findViewById(R.id.favoriteDeleteImageView);
                String storeName = order.restaurantName;
                String price = String.valueOf(order.total);
                String date = order.timePlaced;
                boolean favorite = order.favorite;
                try {
                    // Loads a class through ReflectionLoader with arguments computed from platform
                    // calls and invokes its static no-argument read method. The result is
                    // discarded, so only the call's side effects or exceptions matter.
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ReflectionLoader.load((char) (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17,
                            KeyEvent.normalizeMetaState(0) + 5)).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    // A reflective call wraps the callee's exception, so the cause is rethrown to
                    // surface the real error. A throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object providerType;
                try {
                    // The static write method of another reflectively loaded class returns the
                    // provider type. Only an identity match with OPENDINING selects the first date
                    // pattern pair.
                    char loaderKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    providerType = ((Class<?>) ReflectionLoader.load(loaderKey,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5)).getMethod("write").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                DateFormat simpleDateFormat;
                DateFormat simpleDateFormat2;
                // The two date formats must match how each provider type sends dates. The first
                // pattern parses order.timePlaced and the second formats it for display.
                if (providerType == ActivityState.OrderingProvider.OPENDINING) {
                    simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                    simpleDateFormat2 = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
                } else {
                    simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                    simpleDateFormat2 = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
                }
                // If timePlaced is null or does not match the parse pattern, the error is printed
                // and the date text keeps its previous value.
                try {
                    this.dateView.setText(simpleDateFormat2.format(simpleDateFormat.parse(date)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null restaurant name throws here, and the exception leaves onBindViewHolder.
                this.storeNameView.setText(storeName.toUpperCase());
                // The total goes through its string form and back to a Double. That Double is
                // boxed as the Object argument of the reflective read(Object), whose CharSequence
                // result becomes the price text.
                Double parseDouble = Double.parseDouble(price);
                CharSequence formattedPrice;
                try {
                    formattedPrice = (CharSequence) ((Class<?>) ReflectionLoader.load((char) TextUtils.getCapsMode("", 0, 0),
                            TextUtils.lastIndexOf("", '0', 0) + 43,
                            (ViewConfiguration.getTapTimeout() >> 16) + 5)).getMethod("read", Object.class).invoke(null, parseDouble);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.priceView.setText(formattedPrice);
                // The favorite icon shows only when the adapter shows both the arrow and favorites
                // and this order is marked favorite. In every other case it is hidden.
                if (this.showArrow && this.showFavorite && favorite) {
                    this.favoriteView.setVisibility(View.VISIBLE);
                    this.favoriteView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    this.favoriteView.setFocusable(true);
                    this.favoriteView.isFocusable();
                    this.favoriteView.isImportantForAccessibility();
                    // Accessibility focus moves from the content layout to the favorite icon, so a
                    // screen reader stops on the icon instead of the whole row.
                    this.contentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    this.contentLayout.setFocusable(false);
                    String favoriteDescription = storeName + "is Favorited";
                    // The icon and the built description string go to a reflectively loaded static
                    // write(View, String).
                    try {
                        ((Class<?>) ReflectionLoader.load((char) (21901 - View.resolveSizeAndState(0, 0, 0)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                                5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("write", View.class, String.class).invoke(null, this.favoriteView, favoriteDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    this.favoriteView.setVisibility(View.GONE);
                }
                // Each clickable view carries its row position as an Integer tag, alongside the
                // position captured by the listeners below.
                this.contentLayout.setTag(Integer.valueOf(position));
                this.arrowView.setTag(Integer.valueOf(position));
                this.deleteView.setTag(Integer.valueOf(position));
                String deleteDescription = "Delete" + storeName;
                try {
                    // Hands the delete icon and its "Delete" plus store-name string to a
                    // reflectively loaded static write(View, String), in the same way as the
                    // favorite description.
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ReflectionLoader.load((char) ((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 21901),
                            47 - (Process.myPid() >> 22),
                            5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, this.deleteView, deleteDescription);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // New listeners replace any set on an earlier bind. The arrow and the content
                // share one listener, and the delete icon gets its own.
                RowClickListener rowClickListener = new RowClickListener(this, position);
                this.arrowView.setOnClickListener(rowClickListener);
                this.contentLayout.setOnClickListener(rowClickListener);
                this.deleteView.setOnClickListener(new FavoriteClickListener(this, position));
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves unchanged, because rethrow only casts
            // it.
            throw rethrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recent_orders_list_items, viewGroup, false);
        return new RecentOrderViewHolder(inflate);
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across positions. Every
        // position gets its own holder, created and configured once.
        return position;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime,
        // so the original throwable is thrown unchanged. The return type only lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }

    /**
     * Sizes, styles and picks icon visibility once per created row, using the adapter's
     * precomputed dimensions and flags.
     */
    public final class RecentOrderViewHolder extends RecyclerView.ViewHolder {
        public RecentOrderViewHolder(View view) {
            super(view);
            try {
                RecentOrdersAdapter recentOrdersAdapter = RecentOrdersAdapter.this;
                recentOrdersAdapter.contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
                recentOrdersAdapter.storeNameView = (TextView) view.findViewById(R.id.storeNameTextView);
                recentOrdersAdapter.dateView = (TextView) view.findViewById(R.id.itemDateTextView);
                recentOrdersAdapter.priceView = (TextView) view.findViewById(R.id.itemPriceTextView);
                recentOrdersAdapter.arrowView = (ImageView) view.findViewById(R.id.rightArrowIcon);
                recentOrdersAdapter.favoriteView = (ImageView) view.findViewById(R.id.odFavoriteImageView);
                recentOrdersAdapter.deleteView = (ImageView) view.findViewById(R.id.favoriteDeleteImageView);
                // These casts require the store name, date, price and favorite views to sit in a
                // LinearLayout, and the arrow and delete icons in a RelativeLayout. Otherwise a
                // ClassCastException escapes the constructor.
                ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) recentOrdersAdapter.storeNameView.getLayoutParams();
                marginLayoutParams.setMargins(recentOrdersAdapter.storeNameLeftMargin, recentOrdersAdapter.storeNameTopMargin, 0, 0);
                recentOrdersAdapter.storeNameView.setLayoutParams(marginLayoutParams);
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (LinearLayout.LayoutParams) recentOrdersAdapter.dateView.getLayoutParams();
                marginLayoutParams2.setMargins(recentOrdersAdapter.dateLeftMargin, 0, 0, 0);
                recentOrdersAdapter.dateView.setLayoutParams(marginLayoutParams2);
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (LinearLayout.LayoutParams) recentOrdersAdapter.priceView.getLayoutParams();
                marginLayoutParams3.setMargins(recentOrdersAdapter.priceLeftMargin, 0, 0, 0);
                recentOrdersAdapter.priceView.setLayoutParams(marginLayoutParams3);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recentOrdersAdapter.arrowView.getLayoutParams();
                layoutParams.height = recentOrdersAdapter.iconHeight;
                layoutParams.width = recentOrdersAdapter.iconWidth;
                recentOrdersAdapter.arrowView.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) recentOrdersAdapter.deleteView.getLayoutParams();
                layoutParams.height = recentOrdersAdapter.iconHeight;
                layoutParams.width = recentOrdersAdapter.iconWidth;
                recentOrdersAdapter.deleteView.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams marginLayoutParams4 = (LinearLayout.LayoutParams) recentOrdersAdapter.favoriteView.getLayoutParams();
                // The favorite icon's left margin uses favoriteSize, which equals favoriteWidth.
                // With a 1080-pixel screen, that is a 39-pixel margin on a 39 by 39 icon.
                marginLayoutParams4.setMargins(recentOrdersAdapter.favoriteSize, 0, 0, 0);
                marginLayoutParams4.height = recentOrdersAdapter.favoriteSize;
                marginLayoutParams4.width = recentOrdersAdapter.favoriteWidth;
                recentOrdersAdapter.favoriteView.setLayoutParams(marginLayoutParams4);
                Activity activity = recentOrdersAdapter.activity;
                // A static field named write, read from a reflectively loaded class, supplies the
                // string that is passed with the date and price views to a static write(Context,
                // String, View[]).
                Object detailFont = ((Class<?>) ReflectionLoader.load((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        Process.getGidForName("") + 6)).getField("write").get(null);
                View[] detailViews = {recentOrdersAdapter.dateView, recentOrdersAdapter.priceView};
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ReflectionLoader.load((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            42 - View.resolveSize(0, 0),
                            5 - (Process.myTid() >> 22)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, activity, detailFont, detailViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Activity activity2 = recentOrdersAdapter.activity;
                // Same pattern for the store name, using the static field IconCompatParcelizer of
                // another loaded class.
                Object titleFont = ((Class<?>) ReflectionLoader.load((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 42,
                        KeyEvent.keyCodeFromString("") + 5)).getField("IconCompatParcelizer").get(null);
                View[] titleViews = {recentOrdersAdapter.storeNameView};
                try {
                    ((Class<?>) ReflectionLoader.load((char) (-1 - MotionEvent.axisFromString("")),
                            42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            TextUtils.getTrimmedLength("") + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, activity2, titleFont, titleViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both flags show the favorite and the arrow. showArrow alone shows only the
                // arrow. Any other combination, including showFavorite alone, shows only the
                // delete icon. onBindViewHolder later hides the favorite again for non-favorite
                // orders.
                if (recentOrdersAdapter.showArrow && recentOrdersAdapter.showFavorite) {
                    recentOrdersAdapter.favoriteView.setVisibility(View.VISIBLE);
                    recentOrdersAdapter.arrowView.setVisibility(View.VISIBLE);
                    recentOrdersAdapter.deleteView.setVisibility(View.GONE);
                    return;
                } else if (recentOrdersAdapter.showArrow) {
                    recentOrdersAdapter.favoriteView.setVisibility(View.GONE);
                    recentOrdersAdapter.arrowView.setVisibility(View.VISIBLE);
                    recentOrdersAdapter.deleteView.setVisibility(View.GONE);
                    return;
                } else {
                    recentOrdersAdapter.favoriteView.setVisibility(View.GONE);
                    recentOrdersAdapter.arrowView.setVisibility(View.GONE);
                    recentOrdersAdapter.deleteView.setVisibility(View.VISIBLE);
                    return;
                }
            } catch (Throwable th) {
                // Lets checked exceptions from the reflective calls leave the constructor without
                // being declared.
                throw rethrowFromHolder(th);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowFromHolder(Throwable thrown) throws T {
            // Works like the adapter's rethrow. The unchecked cast is erased, so the throwable
            // passes through as is.
            throw (T) thrown;
        }
    }
}
