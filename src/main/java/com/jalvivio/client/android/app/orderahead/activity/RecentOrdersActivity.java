/*
 * Shows a user's past orders in a list, splitting them into recent and favorite tabs when open
 * dining is on, and lets a tapped order load its store and open the order screen. onCreate runs
 * ResourceCache checks, sizes the views from the screen size and reads the intent flag that picks
 * the tab mode. It also builds a reflectively loaded request helper with this activity as its
 * TaggedCallback and starts fetchRecentOrders, which onResume starts again. Answers come back to
 * onSuccess and onError keyed by a tag string, with pendingRequestTag and selectedOrder carrying
 * the step in progress between those callbacks. A list answer is parsed by handleResponse into
 * parsedOrders and shown through the adapter's observer or by updateOrderList, and a store lookup
 * runs RecentOrderTask, whose result feeds openOrderDetails.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.ActivityState;
import app.ui.OrderList;
import app.ui.TaggedCallback;
import app.ui.Order2;
import app.ui.SlideMenuActivity;
import app.ui.DividerDecoration;
import app.ui.PreferenceStore;
import app.ui.LinkedQueue;
import app.ui.ReflectionLoader;
import app.ui.IntegrityFailure;
import app.ui.LookupFailure;
import app.ui.ResourceCache;
import app.ui.ContextHolder;
import app.ui.LabeledRange;
import app.ui.ListRange;
import app.ui.IntRange;
import app.ui.TextRange2;
import app.ui.PaymentGateway;
import app.ui.ProductRecord;
import app.ui.OrderActivity2;
import app.ui.RecentOrdersAdapter;
import app.OrderRecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentOrdersActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback
{
    /**
     * noRecentOrderText is the plain message shown for an empty list when open dining is off;
     * noItemLayout, with its image and text, is the empty state used when it is on.
     */
    TextView noRecentOrderText;
    public TextView deleteAlertApplyText, deleteAlertCancelText;
    public FrameLayout deleteAlertLayout;
    OrderRecyclerView recyclerView;
    public PreferenceStore preferenceStore;
    /**
     * The order the user last acted on. The grant and store-lookup handlers in onSuccess read its
     * id, restaurantId, favorite flag and order references, so it must be set before those answers
     * arrive.
     */
    public Order2 selectedOrder;
    /**
     * Store record returned by RecentOrderTask; openOrderDetails puts it into the intent as the
     * store extra.
     */
    ProductRecord productRecord;
    
    private LinearLayout odOptionLayout, noItemLayout;
    private RelativeLayout slideMenuLayout, deleteAlertRelativeLayout;
    private TextView titleText, recentTabText, favoriteTabText, deleteAlertTitleText, emptyMessageText;
    private ImageView homeImageView, slideMenuImageView,noItemImageView;
    /**
     * Only one of these two dialogs is used, chosen by design1Enabled and featureEnabled.
     * hideProgress nulls the one it dismisses, so the next showProgress builds a fresh one.
     */
    private ProgressDialog progressDialog;
    private Dialog alertDialog;
    
    /**
     * The running store lookup, or null. openOrderDetails opens the order screen only while this
     * is null, so every path that finishes the task clears it before calling that method.
     */
    private AsyncTask<?, ?, ?> currentTask;


    private RecentOrdersAdapter recentOrderAdapter;
    /**
     * The list handed to the first adapter; handleResponse refills it in place and then notifies,
     * and updateOrderList copies parsedOrders into it for the recent tab.
     */
    private ArrayList<Order2> orders = new ArrayList<Order2>();
    /**
     * Registered on the first adapter's observable in onCreate, so it runs on each notifyChanged
     * from handleResponse and decides which of the list, the plain message and the empty-state
     * layout is visible.
     */
    private OrderRecyclerView.DataObserver adapterObserver = new OrderRecyclerView.DataObserver() {
        @Override
        public void onChanged() {
            OrderRecyclerView.Adapter adapter = recyclerView.adapter;
            if (adapter != null) {
                boolean isFavoriteOrderEnabled = getResources()
                        .getBoolean(R.bool.od_favorite_order_enabled);
                // An empty list selects an empty state: with open dining on, the image and text
                // follow the current tab, otherwise only the plain text shows. In both cases the
                // list itself is hidden.
                if (adapter.getItemCount() == 0) {
                    if (openDiningEnabled) {
                        if (showRecentOrders) {
                            ((TextView) emptyMessageText)
                                    .setText(getResources()
                                            .getString(
                                                    R.string.order_history_recent_no_item_text));
                            noItemImageView.setImageDrawable(getDrawable(R.drawable.no_recent_order_icon));
                        } else {
                            ((TextView) emptyMessageText)
                                    .setText(getResources()
                                            .getString(
                                                    R.string.order_history_favorites_no_item_text));
                            noItemImageView.setImageDrawable(getDrawable(R.drawable.no_favorite_icon));
                        }
                        noRecentOrderText.setVisibility(View.GONE);
                        getNoItemLayout(RecentOrdersActivity.this).setVisibility(View.VISIBLE);
                    } else {
                        noRecentOrderText.setVisibility(View.VISIBLE);
                        getNoItemLayout(RecentOrdersActivity.this).setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.GONE);

                } else {
                    noRecentOrderText.setVisibility(View.GONE);
                    getNoItemLayout(RecentOrdersActivity.this).setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Read from R.bool.is_open_dining_enabled in onCreate; it picks the parser, the request path
     * in fetchRecentOrders, the store task's argument and the empty-state style.
     */
    public boolean openDiningEnabled = false;
    /**
     * The reflectively built request helper; the network calls below are reflective methods
     * invoked on it, and its answers arrive at onSuccess and onError.
     */
    public Object reflectedHelper;
    /**
     * Names the request to send once a get_auth_grant_tag answer arrives. onSuccess compares it
     * case-insensitively with three tag strings and does nothing for any other value.
     */
    public String pendingRequestTag = "";
    private String recentOrderOptionFlag = "";
    /**
     * True when the intent flag asks for the order-history or favorite view; then handleResponse
     * hands the list to updateOrderList instead of notifying the observer.
     */
    private boolean tabsEnabled = false;
    /**
     * showRecentOrders says which tab is active; featureEnabled and design1Enabled together choose
     * between the two progress dialogs.
     */
    public boolean showRecentOrders = true, featureEnabled, design1Enabled;
    /**
     * Last parsed answer, kept so tab switches can rebuild the list without a new request.
     */
    private List<Order2> parsedOrders = new ArrayList<Order2>();
    /**
     * The orders from parsedOrders whose favorite flag is set, rebuilt on each updateOrderList
     * call.
     */
    private ArrayList<Order2> favoriteOrders = new ArrayList<Order2>();
    /**
     * Pixel sizes read once in onCreate; the margins and paddings there are fractions of them.
     */
    private int screenWidth, screenHeight;

    /**
     * Accessor the observer uses from inside its anonymous class.
     */
    static LinearLayout getNoItemLayout(RecentOrdersActivity activity)
    {
        return activity.noItemLayout;
    }

    // Marks the order as the one being changed and asks for a fresh grant before posting the favorite change.
    static void requestFavoriteUpdate(RecentOrdersActivity activity, Order2 order)
    {
        try {
            Context baseContext = activity.getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The package check must pass before anything changes; when its actual and
                // expected values differ, LookupFailure is thrown and the order is not marked.
                IntRange check = ResourceCache.checkPackage(applicationContext, -754818776);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 512);
                    throw new LookupFailure("-754818776");
                }
            }
            // Both fields are set before the network test, so even when offline the next
            // get_auth_grant_tag answer takes the favorite branch for this order.
            activity.selectedOrder = order;
            activity.pendingRequestTag = "post_od_favorite_order_tag";
            boolean networkAvailable;
            try {
                // The Boolean from this reflective call, held as networkAvailable, decides between
                // sending the request and the offline branch below.
                networkAvailable = (Boolean) ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            if (networkAvailable) {
                activity.showProgress();
                Object helper = activity.reflectedHelper;
                // The session token from the static PaymentGateway field and the saved email
                // address are the two arguments of the helper call; the get_auth_grant_tag handler
                // in onSuccess then reads pendingRequestTag to send the favorite change.
                String token = ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).getSession().getToken();
                String email = activity.preferenceStore.prefs.getString("emailaddress", "");
                try {
                    ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("ComponentActivity$3", String.class, String.class).invoke(helper, token, email);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                // Returning here skips the offline call; the progress dialog stays up until a
                // callback hides it.
                return;
            }
            // Reached only when networkAvailable is false, and no progress dialog was shown on
            // this path.
            try {
                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable t) {
            // Any failure, checked exceptions from reflection included, leaves with its own type
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }
    
	@SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            // Runtime integrity checks.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The app, environment and package checks each run only when an application
                // context exists and throw LookupFailure on a mismatch. They run before
                // super.onCreate, so a failure stops the screen from being created.
                IntRange check = ResourceCache.checkApp(applicationContext, hashCode());
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 128);
                    throw new LookupFailure("91883101");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null) {
                IntRange check = ResourceCache.checkEnvironment(applicationContext1, 0, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 2);
                    throw new LookupFailure("91883101");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                IntRange check = ResourceCache.checkPackage(applicationContext2, 91883101);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 512);
                    throw new LookupFailure("91883101");
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            String actualItems = "";
            if (applicationContext3 != null) {
                // The file check receives the number of entries in the app's private files
                // directory, and a mismatch throws LookupFailure.
                ListRange filesCheck = ResourceCache.checkFiles(applicationContext3, applicationContext3.fileList().length);
                int expected = filesCheck.getExpected();
                if (filesCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedItems = "";
                    if (filesCheck.getExpectedItems() != null) {
                        Iterator<String> iterator = filesCheck.getExpectedItems().iterator();
                        while (iterator.hasNext()) {
                            expectedItems = expectedItems + iterator.next();
                            if (iterator.hasNext()) {
                                expectedItems = expectedItems + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedItems + ")");
                    if (filesCheck.getActualItems() != null) {
                        Iterator<String> iterator = filesCheck.getActualItems().iterator();
                        while (iterator.hasNext()) {
                            actualItems = actualItems + iterator.next();
                            if (iterator.hasNext()) {
                                actualItems = actualItems + ", ";
                            }
                        }
                    }
                    details.add("(" + actualItems + ")");
                    throw new LookupFailure("91883101");
                }
            }
            // super.onCreate runs only after every check above has passed.
            super.onCreate(savedInstanceState);
            new LinkedQueue<>();
            setContentView(R.layout.activity_recent_orders);
            preferenceStore = new PreferenceStore(RecentOrdersActivity.this);
            // displayWidth and getDisplayHeight come from the superclass; they are cached because
            // the sizing below and each adapter need them.
            screenWidth = displayWidth;
            screenHeight = getDisplayHeight();
            openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
            try {
                // The helper gets this activity as both its Context and its TaggedCallback, plus
                // the simple class name; answers come back to the onSuccess and onError methods of
                // that interface below.
                reflectedHelper = ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(RecentOrdersActivity.this, this, RecentOrdersActivity.this.getClass().getSimpleName());
            } catch (Throwable e) {
                throw unwrap(e);
            }
            try {
                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$ItemReceiver", boolean.class).invoke(null, true);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
            titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
            homeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            recyclerView = (OrderRecyclerView) findViewById(R.id.recentOrderRecyclerView);
            noRecentOrderText = (TextView) findViewById(R.id.noRecentOrderFoundTextView);
            odOptionLayout = (LinearLayout) findViewById(R.id.odOptionLayout);
            recentTabText = (TextView) findViewById(R.id.recentOrderTetView);
            favoriteTabText = (TextView) findViewById(R.id.favoriteOrderTextView);
            deleteAlertLayout = (FrameLayout) findViewById(R.id.deleteAlertLayout);
            deleteAlertRelativeLayout = (RelativeLayout) findViewById(R.id.deleteAlertRelativeLayout);
            deleteAlertTitleText = (TextView) findViewById(R.id.deleteAlertTitleTextView);
            findViewById(R.id.deleteAlertButtonLayout);
            deleteAlertApplyText = (TextView) findViewById(R.id.deleteAlertApplyTextView);
            deleteAlertCancelText = (TextView) findViewById(R.id.deleteAlertCancelTextView);
            noItemLayout = (LinearLayout) findViewById(R.id.odFavoriteNoItemLayout);
            noItemImageView = (ImageView) findViewById(R.id.odFavoriteNoItemImageView);
            emptyMessageText = (TextView) findViewById(R.id.odFavoriteNoItemTextView);
            Intent intent = getIntent();
            // A non-empty title extra replaces the default recent-orders title. The chosen text is
            // also passed with the view to the reflective write(View, String) method that later
            // lines use for the other labelled views.
            if (intent.getStringExtra("title") != null
                    && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
                titleText.setText(intent.getStringExtra("title"));
                String title = intent.getStringExtra("title");
                try {
                    ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("write", View.class, String.class).invoke(null, titleText, title);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            } else {
                titleText.setText(getString(R.string.recent_orders_title_text));
                String title = getString(R.string.recent_orders_title_text);
                try {
                    ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("write", View.class, String.class).invoke(null, titleText, title);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            // The flag sets the view mode only when open dining is on, and then the extra must be
            // present because equalsIgnoreCase is called on it. odfavoriteorder shows favorites
            // alone with the tab bar hidden, odorderhistory shows both tabs starting on recent,
            // and recentorder shows a plain list. Otherwise, or for any other value,
            // showRecentOrders stays true and tabsEnabled false.
            recentOrderOptionFlag = intent.getStringExtra("recent_order_option_flag");
            if (openDiningEnabled) {
                if (recentOrderOptionFlag.equalsIgnoreCase("odfavoriteorder")) {
                    showRecentOrders = false;
                    tabsEnabled = true;
                    odOptionLayout.setVisibility(View.GONE);
                } else if (recentOrderOptionFlag.equalsIgnoreCase("odorderhistory")) {
                    showRecentOrders = true;
                    tabsEnabled = true;
                    odOptionLayout.setVisibility(View.VISIBLE);
                } else if (recentOrderOptionFlag.equalsIgnoreCase("recentorder")) {
                    showRecentOrders = true;
                    tabsEnabled = false;
                    odOptionLayout.setVisibility(View.GONE);
                }
            }
            try {
                // featureEnabled comes from a reflective read on this activity and, with
                // design1Enabled, picks the dialog in showProgress and hideProgress.
                featureEnabled = (Boolean) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("read", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                // alertDialog is built up front; showProgress reuses it until hideProgress
                // dismisses and clears it.
                alertDialog = (Dialog) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            try {
                ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, titleText,getString(R.string.recent_orders_title_text),"",true);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            try {
                ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("write", View.class, String.class).invoke(null, homeImageView,getResources().getString(R.string.home_button_ada_label));
            } catch (Throwable e) {
                throw unwrap(e);
            }
            try {
                ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("write", View.class, String.class).invoke(null,recentTabText,getResources().getString(R.string.recent_tab_ada_label));
            } catch (Throwable e) {
                throw unwrap(e);
            }
            try {
                ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("write", View.class, String.class).invoke(null,favoriteTabText,getResources().getString(R.string.favorites_tab_ada_label));
            } catch (Throwable e) {
                throw unwrap(e);
            }
            try {
                ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("write", View.class, String.class).invoke(null,noRecentOrderText,getResources().getString(R.string.no_recent_order_ada_label));
            } catch (Throwable e) {
                throw unwrap(e);
            }
            try {
                ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("write", View.class, String.class).invoke(null,emptyMessageText,getResources().getString(R.string.no_favorite_order_ada_label));
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // Each size is a screen fraction cast down to whole pixels. On a 1080 x 1920 screen
            // innerLayoutPaddingValue is (int) 93.312 = 93, innerLayoutMargin 39,
            // top_Bottom_margin1 16, top_bottom_margin 67, recent_fav_padding 17 and
            // noOr_img_height 666.
            int innerLayoutPaddingValue = (int) (screenWidth * .0864);
            int innerLayoutMargin = (int) (screenWidth * .0370);
            int top_bottom_margin = (int) (screenHeight * .0349);
            int top_Bottom_margin1 = (int) (screenWidth * .0153);
            int recent_fav_padding = (int) (getDisplayHeight() * .0089);
            int recent_fav_side_margin = (int) (screenWidth * .0988);
            int recent_fav_tOP_margin = (int) (screenHeight * .0149);
            int recent_fav_side_margin1 = (int) (screenWidth * .1605);
            int recent_fav_side_margin2 = (int) (screenHeight * .0224);
            int recent_fav_side_margin3 = (int) (screenWidth * .1481);
            int recent_fav_side_margin4 = (int) (screenHeight * .0109);
            int noOr_img_height = (int) (screenWidth * .6172);
            // Each cast to LinearLayout, FrameLayout or RelativeLayout params must match that
            // view's parent in the layout, or a ClassCastException ends onCreate.
            LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            // The header bar is 8.99 percent of the screen height, 172 pixels on a 1920 tall
            // screen.
            slideMenuLayoutParams.height = (int) (screenHeight * .0899);
            slideMenuLayout.setLayoutParams(slideMenuLayoutParams);
            LinearLayout.LayoutParams homeImageViewLayoutParams = (LinearLayout.LayoutParams) homeImageView.getLayoutParams();
            homeImageViewLayoutParams.setMargins(innerLayoutMargin, 0, innerLayoutMargin, 0);
            // The home icon becomes a square of innerLayoutPaddingValue, 93 pixels on a 1080 wide
            // screen, with innerLayoutMargin on each side.
            homeImageViewLayoutParams.width = innerLayoutPaddingValue;
            homeImageViewLayoutParams.height = innerLayoutPaddingValue;
            homeImageView.setLayoutParams(homeImageViewLayoutParams);
            homeImageView.requestFocus();
            final String voice_Home = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null,homeImageView,voice_Home,"button",false);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // Only the recent tab in tab mode gets the narrower side padding of three
            // top_Bottom_margin1 units, 48 pixels at width 1080; the other cases use
            // top_bottom_margin, 67 at height 1920. This is set once and not changed by tab
            // switches.
            if (showRecentOrders) {
                if (tabsEnabled) {
                    recyclerView.setPadding(top_Bottom_margin1 * 3, 0, top_Bottom_margin1 * 3, 0);
                } else {
                    recyclerView.setPadding(top_bottom_margin, 0, top_bottom_margin, 0);
                }
            } else {
                recyclerView.setPadding(top_bottom_margin, 0, top_bottom_margin, 0);
            }
            LinearLayout.LayoutParams odOptionLayoutParams = (LinearLayout.LayoutParams) odOptionLayout.getLayoutParams();
            // On a 1080 x 1920 screen the tab bar gets 48 pixel sides, 68 above and 34 below.
            odOptionLayoutParams.setMargins((top_Bottom_margin1 * 3), (recent_fav_padding * 4), (top_Bottom_margin1 * 3), (recent_fav_padding * 2));
            odOptionLayout.setLayoutParams(odOptionLayoutParams);
            recentTabText.setPadding(0, (recent_fav_padding * 2), 0, (recent_fav_padding * 2));
            favoriteTabText.setPadding(0, (recent_fav_padding * 2), 0, (recent_fav_padding * 2));
            FrameLayout.LayoutParams deleteAlertRelativeLayoutParams = (FrameLayout.LayoutParams) deleteAlertRelativeLayout.getLayoutParams();
            // The delete prompt is padded by twice innerLayoutMargin inside and inset by
            // recent_fav_side_margin, about 10 percent of the width, on each side.
            deleteAlertRelativeLayout.setPadding((innerLayoutMargin * 2), 0, (innerLayoutMargin * 2), 0);
            deleteAlertRelativeLayoutParams.setMargins(recent_fav_side_margin, 0, recent_fav_side_margin, 0);
            deleteAlertRelativeLayout.setLayoutParams(deleteAlertRelativeLayoutParams);
            RelativeLayout.LayoutParams deleteAlertTitleTextLayoutParams = (RelativeLayout.LayoutParams) deleteAlertTitleText.getLayoutParams();
            deleteAlertTitleTextLayoutParams.setMargins(0, (recent_fav_tOP_margin * 2), 0, 0);
            deleteAlertTitleText.setLayoutParams(deleteAlertTitleTextLayoutParams);

            RelativeLayout.LayoutParams deleteAlertApplyTextLayoutParams = (RelativeLayout.LayoutParams) deleteAlertApplyText.getLayoutParams();
            // The apply and cancel buttons mirror each other: each is recent_fav_side_margin3
            // wide, about 15 percent of the width, and sits recent_fav_side_margin1 in from its
            // own outer edge.
            deleteAlertApplyTextLayoutParams.setMargins(recent_fav_side_margin1, (recent_fav_tOP_margin * 2), 0, (recent_fav_side_margin2));
            deleteAlertApplyTextLayoutParams.width = recent_fav_side_margin3;
            deleteAlertApplyText.setLayoutParams(deleteAlertApplyTextLayoutParams);
            deleteAlertApplyText.setPadding(0, recent_fav_side_margin4, 0, recent_fav_side_margin4);
            RelativeLayout.LayoutParams deleteAlertCancelTextLayoutParams = (RelativeLayout.LayoutParams) deleteAlertCancelText.getLayoutParams();
            deleteAlertCancelTextLayoutParams.setMargins(0, (recent_fav_tOP_margin * 2), recent_fav_side_margin1, (recent_fav_side_margin2));
            deleteAlertCancelTextLayoutParams.width = recent_fav_side_margin3;
            deleteAlertCancelText.setLayoutParams(deleteAlertCancelTextLayoutParams);
            deleteAlertCancelText.setPadding(0, recent_fav_side_margin4, 0, recent_fav_side_margin4);
            LinearLayout.LayoutParams noItemsImageLayoutParams = (LinearLayout.LayoutParams) noItemImageView.getLayoutParams();
            noItemsImageLayoutParams.setMargins(0, 0, 0, recent_fav_side_margin2);
            // The empty-state image is a square about 62 percent of the screen width.
            noItemsImageLayoutParams.width = noOr_img_height;
            noItemsImageLayoutParams.height = noOr_img_height;
            noItemImageView.setLayoutParams(noItemsImageLayoutParams);
            // All four click targets share onClick, which tells them apart by view id.
            slideMenuImageView.setOnClickListener(this);
            homeImageView.setOnClickListener(this);
            recentTabText.setOnClickListener(this);
            favoriteTabText.setOnClickListener(this);
            // A runtime check runs before styling and throws LookupFailure on a mismatch.
            LabeledRange runtimeCheck = ResourceCache.checkRuntime(0);
            int expectedState = runtimeCheck.getExpected();
            if (runtimeCheck.getActual() != expectedState) {
                new ArrayList<>().add(runtimeCheck.getLabel());
                throw new LookupFailure("2116763801");
            }
            // A value read from a static field is applied to a group of views through one
            // reflective write(Context, String, View[]) method: titles, tabs and prompt buttons
            // first, then the prompt title, then the two empty messages, each group with its own
            // field's value.
            Object primaryFont = ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getField("RemoteActionCompatParcelizer").get(null);
            View[] primaryFontViews = new View[]{titleText,recentTabText,favoriteTabText,deleteAlertApplyText,deleteAlertCancelText};
            try {
                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, primaryFont, primaryFontViews);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            Object titleFont = ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getField("write").get(null);
            View[] titleFontViews = new View[]{deleteAlertTitleText};
            try {
                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, titleFont, titleFontViews);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            Object messageFont = ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] messageFontViews = new View[]{noRecentOrderText,emptyMessageText};
            try {
                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, messageFont, messageFontViews);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // With the menu icon hidden it cannot be tapped, so the onBackPressed case in onClick
            // runs only if something shows it again.
            slideMenuImageView.setVisibility(View.GONE);
            homeImageView.setVisibility(View.VISIBLE);
            // Starts the first load; onResume starts another right after.
            fetchRecentOrders();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
            Calendar c = Calendar.getInstance();
            try {
                dateFormat.format(c.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            orders.clear();
            // The first adapter starts from the empty orders list and the tab mode read above;
            // handleResponse later fills orders and notifies it.
            recentOrderAdapter = new RecentOrdersAdapter(this, orders, screenWidth, screenHeight, showRecentOrders, tabsEnabled);
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recentOrderAdapter);
            // The dotted divider is added once; updateOrderList swaps the adapter but keeps this
            // decoration on the same view.
            recyclerView.addItemDecoration(new DividerDecoration(this,
                    R.drawable.order_take_out_list_dotted_line_divider));
            // Only this first adapter gets adapterObserver; the adapters updateOrderList builds
            // have none, so in tab mode it sets visibility directly.
            recentOrderAdapter.observable.registerObserver(adapterObserver);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v)
    {
        try {
            // Tab taps act only when they change the tab, then restyle both tabs and rebuild the
            // list from parsedOrders without a new request.
            switch (v.getId())
            {
            case R.id.slideMenuImageView:
                onBackPressed();
                break;
            case R.id.slideMenuHomeImageView:
                // The home icon hands this activity to a reflective method.
                try {
                    ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                break;
            case R.id.recentOrderTetView:
                if (!showRecentOrders) {
                    showRecentOrders = true;
                    updateTabs();
                    updateOrderList();
                }
                break;
            case R.id.favoriteOrderTextView:
                if (showRecentOrders) {
                    showRecentOrders = false;
                    updateTabs();
                    updateOrderList();
                }
                break;
            default:
                break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Loads the store for one tapped order off the main thread. Its argument is the order's
     * open-dining id or vendor reference, chosen in onSuccess, and a finished record with an
     * address is passed on to openOrderDetails.
     */
    final class RecentOrderTask extends AsyncTask<Void, Void, Object>
    {
        /**
         * The outer instance, used by the callbacks to reach its fields and methods.
         */
        private RecentOrdersActivity activity;
        private String argument;

        RecentOrderTask(String argument)
        {
            super();
            this.activity = RecentOrdersActivity.this;
            this.argument = argument;
        }

        @Override
        protected void onPreExecute()
        {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    // A false result, held as connected, triggers a second reflective call and
                    // cancels the task before its background work starts, so onCancelled runs
                    // instead of onPostExecute.
                    connected = (Boolean) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                if(!connected){
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, activity);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled()
        {
            super.onCancelled();
            // Clearing currentTask lets a later openOrderDetails call open the screen.
            activity.currentTask = null;
        }

        @Override
        protected Object doInBackground(Void... params)
        {
            try
            {
                // Any Exception is returned rather than thrown so onPostExecute, on the main
                // thread, can show it; any other result is cast to ProductRecord there.
                return ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).fetchOrders(activity, argument);
            }
            catch(Exception e)
            {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            activity.hideProgress();
            // The adapter's static click guard is released on both outcomes, so another order can
            // be tapped.
            RecentOrdersAdapter.isClickInProgress = false;
            if(result instanceof Exception){
                // The toast shows the exception's class name and message as given by toString.
                Toast.makeText(activity, ((Exception)result).toString(), Toast.LENGTH_LONG).show();
                activity.currentTask = null;
            }else{
                activity.productRecord = (ProductRecord) result ;
                // If the record or its address is null, nothing opens and currentTask keeps
                // pointing at this finished task.
                if (activity.productRecord != null && activity.productRecord.address != null) {
                    activity.onStoreLoaded(activity.productRecord);
                    // currentTask has to be null before openOrderDetails, which checks it, so this
                    // assignment must come first.
                    activity.currentTask = null;
                    openOrderDetails(activity);
                }
            }
        }
    }

    @SuppressWarnings("unlikely-arg-type")
	@Override
    public final <T> void onSuccess(T response, String tag)
    {
        try {
            // An integrity check runs before any tag is handled and throws LookupFailure on a
            // mismatch.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                IntRange check = ResourceCache.checkIntegrity(applicationContext, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new LookupFailure("-459860810");
                }
            }
            System.out.println("the responsei z "+tag);
            // tag must not be null: a switch on a null String throws NullPointerException, which
            // sneakyThrow passes on.
            switch (tag)
            {
            case "get_refresh_token_tag": {
                // A body that is not valid JSON is printed and skipped, so the request below goes
                // out with whatever token the session already holds.
                try {
                    ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).updateSession(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object helper = reflectedHelper;
                // After the session update this repeats the helper call from fetchRecentOrders
                // with the session's token.
                String token = ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).getSession().getToken();
                String email = preferenceStore.prefs.getString("emailaddress", "");
                try {
                    ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("ComponentActivity$3", String.class, String.class).invoke(helper, token, email);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                break;
            }
            case "get_auth_grant_tag":
                try {
                    PreferenceStore store = preferenceStore;
                    // The authorizationGrant value is saved under saveODAccessToken with commit,
                    // which writes synchronously. A missing key or bad JSON is printed and the
                    // follow-up below still runs.
                    String grant = new JSONObject(response.toString()).getString("authorizationGrant");
                    store.prefs
                            .edit()
                            .putString("saveODAccessToken", grant)
                            .commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // pendingRequestTag picks the follow-up: the list request, the store lookup for
                // selectedOrder, or the favorite change. Nothing here resets it, so each later
                // grant answer repeats the same follow-up.
                if (pendingRequestTag.equalsIgnoreCase("get_recent_order_list_tag"))
                {
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("write").invoke(reflectedHelper);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
                else if (pendingRequestTag.equalsIgnoreCase("get_restaurants_by_id_tag")){
                    String storeId = selectedOrder.restaurantId; // the order's restaurant, as the parser keeps it and the recent tab's tap asks for it
                    try {
                        ((Boolean) ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("write", String.class).invoke(reflectedHelper, storeId)).booleanValue();
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }else if(pendingRequestTag.equalsIgnoreCase("post_od_favorite_order_tag")){
                    // Only an order whose favorite flag is set gets the follow-up call, which
                    // passes its id and false.
                    if(selectedOrder.favorite){
                        String orderId = selectedOrder.id;
                        boolean networkAvailable;
                        try {
                            networkAvailable = (Boolean) ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        if(networkAvailable){
                            try {
                                ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("IconCompatParcelizer", String.class, boolean.class).invoke(reflectedHelper, orderId, false);
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                        }else{
                            // Offline, the progress dialog is hidden before the reflective offline
                            // call.
                            hideProgress();
                            try {
                                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                        }
                    }
                }
                break;
            case "get_recent_order_list_tag":
                // A list answer goes through handleResponse as a success.
                handleResponse(response.toString(), false);
                break;
            case  "get_restaurants_by_id_tag":
                String jsonObject = response.toString();
                // An empty body does nothing; any other body must parse as a JSON object, and a
                // parse or later failure is caught and printed.
                if (!TextUtils.isEmpty(jsonObject)) {
                    try {
                        // Parsing and re-serialising makes sure the body is one JSON object before
                        // its text goes to the reflective call.
                        Object jsonData = new JSONObject(jsonObject);
                        String restaurantJson = jsonData.toString();
                        try {
                            ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("RatingCompat", String.class).invoke(null, restaurantJson);
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        Order2 order = selectedOrder;
                        Context baseContext1 = getBaseContext();
                        Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
                        if (applicationContext1 != null) {
                            TextRange2 holderCheck = ResourceCache.checkHolder(new ContextHolder(applicationContext1), 0);
                            int expected = holderCheck.getExpected();
                            if (holderCheck.getActual() != expected) {
                                new ArrayList<>().add(holderCheck.getText());
                                throw new LookupFailure("1176881404");
                            }
                        }
                        selectedOrder = order;
                        boolean networkAvailable;
                        try {
                            networkAvailable = (Boolean) ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        // The task argument depends on open dining: openDiningOrderId when on,
                        // vendorExtRef when off. execute returns the task itself, so currentTask
                        // holds it while the progress dialog stays up.
                        if (networkAvailable && order != null) {
                            JSONObject restaurantObj = new JSONObject();
                            try {
                                showProgress();
                                if (openDiningEnabled) {
                                    currentTask = new RecentOrderTask(
                                            order.openDiningOrderId).execute();
                                } else {
                                    currentTask = new RecentOrderTask(
                                            order.vendorExtRef).execute();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else{
                            // Offline, or with no selected order, no task starts and the
                            // reflective offline call runs.
                            try {
                                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
                case "post_od_favorite_order_tag":
                    // A successful favorite change reloads the list, so the favorite flags and
                    // tabs follow the server's answer.
                    fetchRecentOrders();
                    break;
                default:
                        break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        
    }

    



    /**
     * Turns a list answer into parsedOrders and shows it, or shows a toast built from the body
     * when hasError is true.
     */
    private void handleResponse(String response, boolean hasError)
    {
        try {
            // The progress dialog is hidden first on every path, including an empty success body
            // that changes nothing else.
            hideProgress();
            if (!hasError) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // parsedOrders is emptied before parsing, so if parsing throws, later tab
                        // switches see an empty list; the exception is printed and the screen is
                        // not updated.
                        parsedOrders.clear();
                        if(openDiningEnabled){
                            // Open dining answers are read from the raw string, others from a JSON
                            // object. The reflective MediaSessionCompat$Token call gets the same
                            // text in both branches: after parsing for open dining, before it
                            // otherwise.
                            parsedOrders = OrderList.fromString(response);
                            try {
                                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaSessionCompat$Token", String.class).invoke(null, response.toString());
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                        }else{
                            try {
                                ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaSessionCompat$Token", String.class).invoke(null, response.toString());
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                            parsedOrders =  OrderList.fromObject(new JSONObject(response));
                        }
                        // Tab mode rebuilds through updateOrderList because its adapters carry no
                        // observer; otherwise a non-empty parse replaces orders and notifies,
                        // which runs adapterObserver.
                        if (openDiningEnabled && tabsEnabled) {
                            updateOrderList();
                        }else if (parsedOrders != null
                                && parsedOrders.isEmpty() == false) {
                            orders.clear();
                            orders.addAll(parsedOrders);
                            recentOrderAdapter.observable.notifyChanged();
                        } else {
                            // An empty or null parse clears orders before notifying, so the
                            // observer shows the empty state.
                            orders.clear();
                            recentOrderAdapter.observable.notifyChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String errormessage;
                // A non-empty error body is read as JSON and its message field toasted, and a body
                // that fails to parse is only printed. A null or empty body toasts the generic
                // error string.
                if (response != null && response.length() > 0) {
                    try {
                        JSONObject errorresponse = new JSONObject(response);
                        errormessage = errorresponse.optString("message");
                        Toast.makeText(getApplicationContext(), errormessage,
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.error), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onError(Object error, String tag)
    {
        try {
            // Failures are handled per tag and any other tag is ignored; as in onSuccess, tag must
            // not be null.
            switch (tag)
            {
            case "get_refresh_token_tag":
                hideProgress();
                break;
            case "get_auth_grant_tag": {
                // A failed grant request calls the helper's read method with the saved email, the
                // gateway's email and the session's user id.
                Object helper = reflectedHelper;
                String email = preferenceStore.prefs.getString("emailaddress", "");
                String gatewayEmail = ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).getEmail();
                String userId = ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).getSession().getUserId();
                try {
                    ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("read", String.class, String.class, String.class).invoke(helper, email, gatewayEmail, userId);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                break;
            }
            case "get_recent_order_list_tag":
                // The error body goes to handleResponse with hasError set, which hides progress
                // and toasts its message.
                handleResponse(error.toString(),true);
                break;
            case "get_restaurants_by_id_tag":
                hideProgress();
                RecentOrdersAdapter.isClickInProgress = false; // the tap's lookup is over, as the store task's end clears it
                try {
                    ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,Object.class).invoke(null, RecentOrdersActivity.this,error);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                break;
            case "post_od_favorite_order_tag":
                // Lookup and favorite failures both hide progress and pass the error object with
                // this activity to one reflective method.
                hideProgress();
                try {
                    ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,Object.class).invoke(null, RecentOrdersActivity.this,error);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                break;
            default:
                break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        
    }

    public final void showProgress()
    {
        try {
            // A runtime check runs first and throws LookupFailure on a mismatch.
            LabeledRange runtimeCheck = ResourceCache.checkRuntime(0);
            int expected = runtimeCheck.getExpected();
            if (runtimeCheck.getActual() != expected) {
                new ArrayList<>().add(runtimeCheck.getLabel());
                throw new LookupFailure("1452251216");
            }
            // The plain ProgressDialog is used unless both design1Enabled and featureEnabled are
            // true, in which case the custom alertDialog is used.
            if (!design1Enabled || !featureEnabled){
                {
                    try {
                        if (progressDialog == null){
                            try {
                                // A new ProgressDialog is built from the loading title and text
                                // strings and made non-cancelable, so neither the back key nor an
                                // outside tap closes it; only hideProgress does.
                                progressDialog = (ProgressDialog) ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, this, R.string.loading_title_label, R.string.loading_text_label);
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                            progressDialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }else {
                            progressDialog.show();
                        }

                    } catch (RuntimeException e) {
                        // A RuntimeException while building or showing the dialog is printed
                        // rather than thrown.
                        e.printStackTrace();
                    }
                }

            }else{
                // alertDialog is null after each hideProgress, so it is rebuilt here before being
                // shown.
                if (alertDialog == null) {
                    try {
                        alertDialog = (Dialog) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    alertDialog.show();
                }else {
                    if(alertDialog != null) {
                        alertDialog.show();
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    public final void hideProgress()
    {
        // This method has no sneakyThrow wrapper, so LookupFailure must be unchecked; it reaches
        // the caller directly.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            IntRange check = ResourceCache.checkIntegrity(applicationContext, 0);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 4);
                throw new LookupFailure("1935910830");
            }
        }
        // The same condition as in showProgress picks which dialog to close.
        if (!design1Enabled || !featureEnabled){
            try {
                // A dialog is dismissed and dropped only while showing; one that is not showing is
                // kept for reuse.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }else{
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    /**
     * Starts a list load, or toasts the no-internet text when the reflective Boolean check is
     * false.
     */
    private void fetchRecentOrders()
    {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                IntRange check = ResourceCache.checkIntegrity(applicationContext, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new LookupFailure("1297915586");
                }
            }
            boolean networkAvailable;
            try {
                networkAvailable = (Boolean) ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // The progress dialog is shown only when a request is about to go out.
            if(networkAvailable){
                showProgress();
                if (openDiningEnabled) {
                    // Both branches first call a reflective read() and then set the ordering
                    // provider, OPENDINING here and OlO in the other branch.
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 0, 17, 5)).getMethod("read").invoke(null);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 0, 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.OrderingProvider.class).invoke(null, ActivityState.OrderingProvider.OPENDINING);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    // Open dining waits for a grant: this tag makes the get_auth_grant_tag handler
                    // call the helper's write() to request the list.
                    pendingRequestTag = "get_recent_order_list_tag";
                    Object helper = reflectedHelper;
                    String token = ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).getSession().getToken();
                    String email = preferenceStore.prefs.getString("emailaddress", "");
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("ComponentActivity$3", String.class, String.class).invoke(helper, token, email);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                } else {
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 0, 17, 5)).getMethod("read").invoke(null);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 0, 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.OrderingProvider.class).invoke(null, ActivityState.OrderingProvider.OlO);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    Object helper = reflectedHelper;
                    Object requestBody;
                    try {
                        // Without open dining the list request goes out directly: a request body
                        // built reflectively from this activity is sent through the helper's
                        // RatingCompat method.
                        requestBody = ((Class<?>) ReflectionLoader.load((char) 0, 42, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    try {
                        ((Boolean) ((Class<?>) ReflectionLoader.load((char) 39692, 22, 5)).getMethod("RatingCompat", String.class).invoke(helper, requestBody)).booleanValue();
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
            }else{
            	Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        
    }

    /**
     * Gives the active tab the selected border and high-contrast text and the other tab the
     * unselected border and secondary color; the left border belongs to recent and the right to
     * favorites.
     */
    private void updateTabs() {
        if (showRecentOrders) {
            recentTabText
                    .setBackground(getResources()
                            .getDrawable(
                                    R.drawable.order_history_tab_selected_left_border));
            favoriteTabText
                    .setBackground(getResources()
                            .getDrawable(
                                    R.drawable.order_history_tab_un_selected_right_border));
            recentTabText.setTextColor(getResources().getColor(
                    R.color.high_contrast_color));
            favoriteTabText.setTextColor(getResources().getColor(
                    R.color.secondary_color));
        } else {
            recentTabText
                    .setBackground(getResources()
                            .getDrawable(
                                    R.drawable.order_history_tab_un_selected_left_border));
            favoriteTabText
                    .setBackground(getResources()
                            .getDrawable(
                                    R.drawable.order_history_tab_selected_right_border));
            recentTabText.setTextColor(getResources().getColor(
                    R.color.secondary_color));
            favoriteTabText.setTextColor(getResources().getColor(
                    R.color.high_contrast_color));
        }
    }

    /**
     * Shows the current tab from parsedOrders, building a new adapter and layout manager each
     * time.
     */
    private void updateOrderList() {
        // With no parsed orders, the empty state for the active tab shows and orders and the
        // adapter stay as they were.
        if (parsedOrders == null || parsedOrders.isEmpty()) {
            if (!showRecentOrders) {
                ((TextView) emptyMessageText)
                        .setText(getResources()
                                .getString(
                                        R.string.order_history_favorites_no_item_text));
                noItemImageView.setImageDrawable(getDrawable(R.drawable.no_favorite_icon));
                noItemLayout.setVisibility(View.VISIBLE);
                noRecentOrderText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                ((TextView) emptyMessageText)
                        .setText(getResources()
                                .getString(
                                        R.string.order_history_recent_no_item_text));
                noItemImageView.setImageDrawable(getDrawable(R.drawable.no_recent_order_icon));
                noItemLayout.setVisibility(View.VISIBLE);
                noRecentOrderText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
            return;
        }

        orders.clear();
        favoriteOrders.clear();
        orders.addAll(parsedOrders);
        // orders gets every parsed order and favoriteOrders only those with favorite set. For
        // example, three parsed orders with one favorite give three rows on the recent tab and one
        // on favorites.
        for (Order2 order : parsedOrders) {
            if (order.favorite) {
                favoriteOrders.add(order);
            }

        }
        if (!showRecentOrders) {
            // On the favorites tab with no favorites the empty state shows and no adapter is
            // built.
            if (favoriteOrders == null || favoriteOrders.size() == 0) {
                ((TextView) emptyMessageText)
                        .setText(getResources()
                                .getString(
                                        R.string.order_history_favorites_no_item_text));
                noItemImageView.setImageDrawable(getDrawable(R.drawable.no_favorite_icon));
                noItemLayout.setVisibility(View.VISIBLE);
                noRecentOrderText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
        }
        // A runtime check runs before the adapter swap and throws LookupFailure on a mismatch.
        LabeledRange runtimeCheck = ResourceCache.checkRuntime(0);
        int expected = runtimeCheck.getExpected();
        if (runtimeCheck.getActual() != expected) {
            new ArrayList<>().add(runtimeCheck.getLabel());
            throw new LookupFailure("-1387735631");
        }
        // The adapter gets the list for the active tab plus both tab flags.
        if (showRecentOrders) {
            recentOrderAdapter = new RecentOrdersAdapter(
                    this,orders,
                    screenWidth, screenHeight, showRecentOrders,
                    tabsEnabled);
        } else {
            recentOrderAdapter = new RecentOrdersAdapter(
                    this,favoriteOrders,
                    screenWidth, screenHeight, showRecentOrders,
                    tabsEnabled);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recentOrderAdapter);
        // Visibility is set directly here because this adapter has no observer.
        noItemLayout.setVisibility(View.GONE);
        noRecentOrderText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // Holder and integrity checks both run before the reload and throw LookupFailure on a
        // mismatch.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            TextRange2 holderCheck = ResourceCache.checkHolder(new ContextHolder(applicationContext), 0);
            int expected = holderCheck.getExpected();
            if (holderCheck.getActual() != expected) {
                new ArrayList<>().add(holderCheck.getText());
                throw new LookupFailure("1054627860");
            }
        }
        Context baseContext1 = getBaseContext();
        Context context = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (context != null) {
            IntRange check = ResourceCache.checkIntegrity(context, 0);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 4);
                throw new LookupFailure("1054627860");
            }
        }
        // The list reloads on every resume, including the first one right after onCreate's own
        // load and each return from the order screen; super.onResume runs after the request
        // starts.
        fetchRecentOrders();
        super.onResume();
    }

    /** The store of the order picked is loaded: its name is kept for the order's screens. */
    void onStoreLoaded(ProductRecord store) {
        // commit writes synchronously, so the name is stored before openOrderDetails starts the
        // next screen.
        preferenceStore.sharedPreferences.edit().putString("storeName", store.name).commit();
    }

    // Opens the order details screen once no store lookup is pending.
    static void openOrderDetails(RecentOrdersActivity activity) {
        // While a task is still set nothing happens; RecentOrderTask clears currentTask before
        // calling this.
        if (activity.currentTask == null) {
            activity.hideProgress();
            // The stored id comes from selectedOrder.restaurantId, so selectedOrder must still be
            // the tapped order.
            activity.preferenceStore.sharedPreferences.edit().putString("StoreId",activity.selectedOrder.restaurantId).commit();
            Intent orderIntent = new Intent(activity, OrderActivity2.class);
            // The extras carry the loaded store record, the order's id and a true
            // isClickedOrderDetails flag.
            orderIntent.putExtra("store",activity.productRecord);
            orderIntent.putExtra("orderId", activity.selectedOrder.id);
            orderIntent.putExtra("isClickedOrderDetails", true);
            activity.startActivity(orderIntent);
        }
    }

    /**
     * These overrides only call the superclass; the checks in this class reach their contexts
     * through getBaseContext and getApplicationContext here.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Returns the cause of a failed reflective call, or the failure itself.
    private static Throwable unwrap(Throwable e) {
        // Method.invoke wraps an exception thrown by the called method in
        // InvocationTargetException, whose cause is the real one; failures with no cause, such as
        // a missing method, come back unchanged.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t) so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
