/*
 * Shows the user's favorite stores in a list and lets one of them be reopened into a basket.
 * onCreate runs a series of integrity checks, inflates the layout, and builds a presenter object
 * through reflection. When a reflective availability check passes, it asks the presenter for the
 * favorite list. Results come back through onSuccess and onError, keyed by string tags. A list
 * response refills favorites and notifies the adapter, whose observer swaps between the list and
 * the empty text. A get_restaurants_by_id response reads extref and starts StoreLookupTask, whose
 * completion calls openBasket to launch BasketActivity once storeTask is cleared.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.BasketActivity;
import app.ui.CheckMismatch;
import app.ui.FavoriteStoreAdapter;
import app.OrderRecyclerView;
import app.ui.IntRange;
import app.ui.IntegrityChecks;
import app.ui.IntegrityFailure;
import app.ui.LabeledRange;
import app.ui.LinkedQueue;
import app.ui.ListRange;
import app.ui.PaymentGateway;
import app.ui.PreferenceStore;
import app.ui.ProductRecord;
import app.ui.ReflectionLoader;
import app.ui.SlideMenuActivity;
import app.ui.TaggedCallback;
import app.ui.TimeRangeRecord;
import app.ui.VendorJsonMapper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the header images. It is also the TaggedCallback handed to
 * the presenter, so the tag switch in onSuccess and onError decides which handler parses each
 * response.
 */
public class FavoriteStoreActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback {
    private RelativeLayout headerLayout;
    private ImageView slideMenuImage, homeButton;
    private TextView titleText;
    TextView noFavoritesText;
    private int screenWidth, contentHeight;
    /**
     * Registered on adapter.observable at the end of onCreate, so every notifyChanged there
     * re-runs this visibility switch.
     */
    private OrderRecyclerView.DataObserver favoritesObserver = new OrderRecyclerView.DataObserver() {
        @Override
        public final void onChanged() {
            // Before an adapter is attached nothing is toggled. With zero items the empty-state
            // text replaces the list, and with one or more items the list replaces the text.
            if (favoritesList.adapter != null)
                if (favoritesList.adapter.getItemCount() == 0) {
                    noFavoritesText.setVisibility(View.VISIBLE);
                    favoritesList.setVisibility(View.GONE);
                } else {
                    noFavoritesText.setVisibility(View.GONE);
                    favoritesList.setVisibility(View.VISIBLE);
                }
        }
    };
    OrderRecyclerView favoritesList;
    private PreferenceStore preferences;
    /**
     * Holds the parsed favorite records. It is created empty in onCreate, handed to the adapter,
     * and cleared and refilled by handleFavoritesResponse.
     */
    private ArrayList<TimeRangeRecord> favorites;
    private FavoriteStoreAdapter adapter;
    private ProgressDialog loadingDialog;
    private Dialog storeDialog;
    /**
     * Both flags must be true for the storeDialog to serve as the loading UI. If either is false,
     * a ProgressDialog is built instead. showLoading, hideLoading and handleBasketResponse all
     * test this same pair.
     */
    private boolean design1Enabled, isDesignEnabled;
    /**
     * Non-null while a StoreLookupTask is pending. openBasket does nothing until this is reset to
     * null, so every completion path clears it before calling openBasket.
     */
    private AsyncTask<?, ?, ?> storeTask;
    /**
     * Set from the lookup result in StoreLookupTask.onPostExecute and sent to BasketActivity as
     * the "store" extra.
     */
    ProductRecord store;
    /**
     * Set from the "vendorid" field of a basket-create response and sent to BasketActivity as the
     * "storeId" extra.
     */
    private String storeId;
    public Object presenter; // created and called through reflection


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any checked exception from the reflective calls below is rethrown unchanged through
        // sneakyThrow, since onCreate cannot declare checked exceptions.
        try {
            // Tamper checks: abort when a verified value does not match
            Context baseContext = getBaseContext();
            // If there is no base context yet, or it has no application context, this check is
            // skipped rather than failed.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntRange check = IntegrityChecks.verifyInstance(appContext, hashCode());
                int expected = check.expected();
                int actual = check.actual();
                // The check passes only when both values are equal. Any difference throws
                // IntegrityFailure, which stops onCreate before super.onCreate runs.
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityFailure("-2068376778");
                }
            }
            // The context is looked up again before each check, so every check sees the current
            // base context.
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntRange check = IntegrityChecks.verifyContext(appContext, 0, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 2);
                    throw new IntegrityFailure("-2068376778");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntRange check = IntegrityChecks.verifyEnvironment(appContext, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new IntegrityFailure("-2068376778");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String actualItemsText = "";
            if (appContext != null) {
                // The check is given the number of entries in the app's private file list.
                ListRange listCheck = IntegrityChecks.verifyFiles(appContext, appContext.fileList().length);
                int expected = listCheck.expected();
                if (listCheck.actual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedItemsText = "";
                    if (listCheck.expectedItems() != null) {
                        // Joins the items with ", " and adds no trailing separator. For example,
                        // items a, b, c become "a, b, c", and the result is wrapped in parentheses
                        // as "(a, b, c)".
                        Iterator<String> iterator = listCheck.expectedItems().iterator();
                        while (iterator.hasNext()) {
                            expectedItemsText = expectedItemsText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedItemsText = expectedItemsText + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedItemsText + ")");
                    if (listCheck.actualItems() != null) {
                        Iterator<String> iterator = listCheck.actualItems().iterator();
                        while (iterator.hasNext()) {
                            actualItemsText = actualItemsText + iterator.next();
                            if (iterator.hasNext()) {
                                actualItemsText = actualItemsText + ", ";
                            }
                        }
                    }
                    details.add("(" + actualItemsText + ")");
                    throw new IntegrityFailure("-2068376778");
                }
            }
            // This check takes no context, so it runs even when no application context is
            // available.
            LabeledRange labeledCheck = IntegrityChecks.verifyRuntime(0);
            int expectedValue = labeledCheck.expected();
            if (labeledCheck.actual() != expectedValue) {
                new ArrayList<>().add(labeledCheck.label());
                throw new IntegrityFailure("-2068376778");
            }

            // The superclass is initialised only after all earlier checks pass, so a failed check
            // leaves the activity uncreated.
            super.onCreate(savedInstanceState);
            new LinkedQueue<>();
            // Must come before any findViewById call, because the views below exist only after
            // this layout is inflated.
            setContentView(R.layout.activity_favorite_store);

            preferences = new PreferenceStore(this);
            // deviceWidth and getDeviceHeight are not declared here and come from
            // SlideMenuActivity. They drive the proportional sizing below and are passed to the
            // adapter.
            screenWidth = deviceWidth;
            contentHeight = getDeviceHeight();
            favorites = new ArrayList<>();

            // The simple class name, "FavoriteStoreActivity", is passed to the presenter's
            // constructor as its String argument.
            String simpleName = getClass().getSimpleName();
            try {
                char loaderKey = (char) View.resolveSize(0, 0);
                int loaderIndex = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Loads a class reflectively and calls its (Context, TaggedCallback, String)
                // constructor. This activity fills both of the first two arguments. The presenter
                // must exist before the first request, because later calls invoke methods on it.
                presenter = ((Class<?>) ReflectionLoader.loadClass(loaderKey, loaderIndex, (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 3)).getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(this, this, simpleName);
            } catch (Throwable th) {
                // Reflective failures usually arrive wrapped, for example as
                // InvocationTargetException. The cause is rethrown when there is one, so the
                // original exception surfaces; otherwise the throwable itself is rethrown.
                Throwable cause = th.getCause();
                if (cause != null) throw cause;
                throw th;
            }

            // Repeats the environment check after the presenter is built. On mismatch it throws
            // with a different message from the earlier check.
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntRange check = IntegrityChecks.verifyEnvironment(appContext, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new IntegrityFailure("-729302649");
                }
            }

            // The header views use the slide-menu ids from the shared header layout. The list and
            // empty-state views are specific to this screen.
            headerLayout = findViewById(R.id.slideMenuLayout);
            slideMenuImage = findViewById(R.id.slideMenuImageView);
            titleText = findViewById(R.id.slideMenuTitleTextView);
            homeButton = findViewById(R.id.slideMenuHomeImageView);
            favoritesList = findViewById(R.id.favoritesRecyclerView);
            noFavoritesText = findViewById(R.id.noFavoritesFoundTextView);
            titleText.setText(getString(R.string.favorites_title_text));

            try {
                char loaderKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21901);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Invokes a static "read" method with this activity and unboxes its Boolean
                // result. A null result would throw here through booleanValue.
                design1Enabled = ((Boolean) ((Class<?>) ReflectionLoader.loadClass(loaderKey, 48 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), 5 - Color.blue(0))).getMethod("read", Activity.class).invoke(null, this)).booleanValue();
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) throw cause2;
                throw th2;
            }
            // Comes from a boolean resource rather than a reflective call. It is combined with
            // design1Enabled wherever the loading UI is chosen.
            isDesignEnabled = this.getResources().getBoolean(R.bool.is_design1_enabled);

            try {
                // Builds the design-variant dialog by invoking a static method named
                // MediaSessionCompat$QueueItem with this context.
                storeDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (android.os.Process.myTid() >> 22)), 47 - TextUtils.getOffsetBefore("", 0), 5 - TextUtils.indexOf("", "", 0, 0))).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 != null) throw cause3;
                throw th3;
            }

            String titleString = getString(R.string.favorites_title_text);
            // Calls a static RemoteActionCompatParcelizer method with the title view, the title
            // string, an empty string and true. The home button call below uses the same method
            // with other arguments.
            try {
                float length = PointF.length(0.0f, 0.0f);
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))), (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 47, (packedGroup < 0L ? -1 : (packedGroup == 0L ? 0 : 1)) + 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, titleText, titleString, "", true);
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 != null) throw cause4;
                throw th4;
            }

            // Each size is a fraction of the screen, truncated by the int cast. For example, with
            // contentHeight 2000 and screenWidth 1080 the header is 179 px high (179.8). The home
            // icon gets 39 px side margins (39.96) and is 93 px square (93.312).
            int logoHeight = (int) (((double) contentHeight) * 0.0899d);
            int gapValue = (int) (((double) screenWidth) * 0.037d);
            int ciImageWidth = (int) (((double) screenWidth) * 0.0864d);

            // The casts require the parent of these views to be a LinearLayout; any other parent
            // would raise ClassCastException.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParams.height = logoHeight;
            headerLayout.setLayoutParams(headerParams);
            LinearLayout.LayoutParams ciHomeParams = (LinearLayout.LayoutParams) homeButton.getLayoutParams();
            ciHomeParams.setMargins(gapValue, 0, gapValue, 0);
            ciHomeParams.width = ciImageWidth;
            ciHomeParams.height = ciImageWidth;
            homeButton.setLayoutParams(ciHomeParams);

            // Focus starts on the home button when the screen opens.
            homeButton.requestFocus();

            // The home voice note and the literal "button" go through the same static method as
            // the title, with false as the last argument.
            String homeNote = this.getResources().getString(R.string.ada_voice_note_for_home);
            try {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                char loaderKey = (char) (21901 - (packedGroup < 0L ? -1 : (packedGroup == 0L ? 0 : 1)));
                int loaderIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ReflectionLoader.loadClass(loaderKey, loaderIndex, 6 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)))).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, homeButton, homeNote, "button", Boolean.FALSE);
            } catch (Throwable th5) {
                Throwable cause5 = th5.getCause();
                if (cause5 != null) throw cause5;
                throw th5;
            }

            // Both header images share onClick, which dispatches on the view id.
            slideMenuImage.setOnClickListener(this);
            homeButton.setOnClickListener(this);

            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The constant argument also serves as the failure message, so a mismatch here can
                // be told apart from the earlier checks.
                IntRange check = IntegrityChecks.verifyCode(appContext, 1092005196);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityFailure("1092005196");
                }
            }

            // Reads the static field RemoteActionCompatParcelizer from a reflectively loaded
            // class. It is passed as the String argument of write, so its value must be a String
            // or null.
            Object titleTag = ((Class<?>) ReflectionLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 42 - (ViewConfiguration.getTouchSlop() >> 8), View.combineMeasuredStates(0, 0) + 5)).getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {titleText};
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ReflectionLoader.loadClass((char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), 41 - (packedChild < 0L ? -1 : (packedChild == 0L ? 0 : 1)), 4 - ExpandableListView.getPackedPositionChild(0L))).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, titleTag, titleViews);
            } catch (Throwable th6) {
                Throwable cause6 = th6.getCause();
                if (cause6 != null) throw cause6;
                throw th6;
            }

            // Reads the same kind of static field, here named IconCompatParcelizer, for the
            // empty-state text. It then calls the same write method with the no-favorites view.
            Object emptyTextTag = ((Class<?>) ReflectionLoader.loadClass((char) Color.green(0), 42 - (KeyEvent.getMaxKeyCode() >> 16), Color.blue(0) + 5)).getField("IconCompatParcelizer").get(null);
            View[] emptyTextViews = {noFavoritesText};
            try {
                ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "", 0, 0) + 42, 5 - View.combineMeasuredStates(0, 0))).getMethod("write", Context.class, String.class, View[].class).invoke(null, this, emptyTextTag, emptyTextViews);
            } catch (Throwable th7) {
                Throwable cause7 = th7.getCause();
                if (cause7 != null) throw cause7;
                throw th7;
            }

            // On this screen the slide-menu image is hidden and only the home button is shown,
            // even though both have click listeners.
            slideMenuImage.setVisibility(View.GONE);
            homeButton.setVisibility(View.VISIBLE);

            boolean isNetworkAvailable;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The unboxed Boolean from a static MediaBrowserCompat$MediaItem call decides
                // whether the favorite list is requested at all.
                isNetworkAvailable = ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))), ImageFormat.getBitsPerPixel(0) + 43, MotionEvent.axisFromString("") + 6)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this)).booleanValue();
            } catch (Throwable th8) {
                Throwable cause8 = th8.getCause();
                if (cause8 != null) throw cause8;
                throw th8;
            }
            // When the check fails, no request is sent and only a short no-internet toast is
            // shown. The list then stays empty.
            if (isNetworkAvailable) {
                // The loading UI is shown before the request, and handleFavoritesResponse hides it
                // again.
                showLoading();
                Object favoritesRequest;
                try {
                    char loaderKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Builds the request object with a static call taking this context. The object
                    // is then handed to the presenter.
                    favoritesRequest = ((Class<?>) ReflectionLoader.loadClass(loaderKey, 42 - (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)), (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable th9) {
                    Throwable cause9 = th9.getCause();
                    if (cause9 != null) throw cause9;
                    throw th9;
                }
                try {
                    // Passes the request to the presenter's IconCompatParcelizer method. The
                    // Boolean it returns is unboxed but not used.
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)), TextUtils.indexOf("", "", 0) + 8, 4 - TextUtils.getTrimmedLength(""))).getMethod("IconCompatParcelizer", String.class).invoke(presenter, favoritesRequest)).booleanValue();
                } catch (Throwable th10) {
                    Throwable cause10 = th10.getCause();
                    if (cause10 != null) throw cause10;
                    throw th10;
                }
            } else {
                // Uses the application context, so the toast does not depend on this activity's
                // window.
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }

            // The adapter receives the same favorites list and the same screen measurements that
            // were used for layout sizing.
            adapter = new FavoriteStoreAdapter(this, favorites, screenWidth, contentHeight);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
            favoritesList.setLayoutManager(layoutManager);
            favoritesList.setAdapter(adapter);
            OrderRecyclerView.Adapter adapter2 = adapter;
            OrderRecyclerView.DataObserver dataObserver = favoritesObserver;
            // Registering favoritesObserver here lets each later notifyChanged toggle between the
            // list and the empty text.
            adapter2.observable.registerObserver(dataObserver);
        } catch (Throwable undeclared) {
            // Whatever was thrown leaves onCreate unchanged, whether it is checked or unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The slide-menu image acts as a back button. The home image calls a static
            // IconCompatParcelizer method with this activity, and clicks on other views are
            // ignored.
            if (v.getId() == R.id.slideMenuImageView) {
                onBackPressed();
            } else if (v.getId() == R.id.slideMenuHomeImageView) {
                // Any exception from this reflective call is unwrapped to its cause and rethrown
                // through sneakyThrow.
                try {
                    ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 42, -16777211 - Color.rgb(0, 0, 0))).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) throw cause;
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final <T> void onSuccess(T t, String tag) {
        // Routes presenter results by tag, and unknown tags are ignored. The result must be
        // non-null, because toString is called on it.
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavoritesResponse(t.toString(), false);
                break;

            // A delete callback, on success or on error alike, fetches the whole favorite list
            // again.
            case "delete_favorite_store_tag":
                deleteFavoriteStore();
                break;

            case "get_restaurants_by_id_tag":
                handleBasketResponse(t.toString(), false);
                break;

            case "basket_create_from_favorite_tag":
                // The static adapter flag is reset before parsing, so the adapter can open its
                // dialog again whatever the outcome.
                FavoriteStoreAdapter.dialogShowing = false;
                handleBasketCreate(t.toString(), false);
                break;
        }

    }

    @Override
    public final void onError(Object obj, String tag) {
        // Uses the same tags as onSuccess, with the error flag set. Each handler then treats the
        // text as an error body.
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavoritesResponse(obj.toString(), true);
                break;

            case "delete_favorite_store_tag":
                deleteFavoriteStore();
                break;

            case "get_restaurants_by_id_tag":
                handleBasketResponse(obj.toString(), true);
                break;

            case "basket_create_from_favorite_tag":
                FavoriteStoreAdapter.dialogShowing = false;
                handleBasketCreate(obj.toString(), true);
                break;
        }
    }

    /**
     * Handles the store-by-id response. An error shows a toast. A success saves the JSON through a
     * static call and starts StoreLookupTask with the response's extref value.
     */
    private void handleBasketResponse(String strResponse, boolean isError) {
        try {
            JSONObject jsonObject;
            // Closes whichever loading UI the design flags selected, so a spinner from the earlier
            // request does not stay open.
            if (isDesignEnabled && design1Enabled) storeDialog.dismiss();
            else hideLoading();
            // An error body is read as JSON and its "message" is shown. org.json's optString
            // returns "" when the key is missing. Unparseable bodies are only logged, and an empty
            // or null body shows the generic error string.
            if (isError) {
                if (strResponse != null && strResponse.length() > 0) {
                    try {
                        jsonObject = new JSONObject(strResponse);
                        Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            } else if (!TextUtils.isEmpty(strResponse)) {
                try {
                    // An empty success body is ignored, so no lookup starts and the loading UI has
                    // already been hidden.
                    jsonObject = new JSONObject(strResponse);
                    try {
                        ((Class<?>) ReflectionLoader.loadClass((char) View.getDefaultSize(0, 0), 42 - View.combineMeasuredStates(0, 0), View.resolveSizeAndState(0, 0, 0) + 5)).getMethod("RatingCompat", String.class).invoke(null, jsonObject.toString());
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) throw cause;
                        throw th;
                    }

                    // getString throws JSONException when extref is missing. The catch below then
                    // logs it, and no lookup task starts.
                    String string = jsonObject.getString("extref");
                    // The loading UI is shown again for the background lookup, and openBasket
                    // hides it when the lookup finishes.
                    showLoading();
                    storeTask = new StoreLookupTask(string).execute();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Handles a basket created from a favorite. It stores the basket id, total and vendor id in
     * preferences, then passes the vendor id to the presenter.
     */
    private void handleBasketCreate(String strResponse, boolean isError) {
        try {
            JSONObject jsonObject;
            hideLoading();
            if (isError) {
                if (strResponse != null && strResponse.length() > 0) {
                    try {
                        jsonObject = new JSONObject(strResponse);
                        Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            } else if (!TextUtils.isEmpty(strResponse)) {
                try {
                    try {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // Before parsing, a static MediaBrowserCompat$CustomActionResultReceiver
                        // method is called with true.
                        char loaderKey = (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1);
                        int loaderIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 42;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class<?>) ReflectionLoader.loadClass(loaderKey, loaderIndex, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Boolean.TYPE).invoke(null, true);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) throw cause;
                        throw th;
                    }

                    jsonObject = new JSONObject(strResponse);
                    // Each of the three getString calls throws when its key is missing. The catch
                    // then logs it, and nothing is saved for that response.
                    String basketId = jsonObject.getString("id");
                    String storeId = jsonObject.getString("vendorid");
                    String basketAmount = jsonObject.getString("total");
                    // The local storeId shadows the field, so the field is copied explicitly.
                    // openBasket later reads the field.
                    this.storeId = storeId;
                    // Each key is written with its own commit, which writes synchronously.
                    // BasketID, basketCost and StoreId are therefore saved before the presenter
                    // call below.
                    preferences.sharedPreferences.edit().putString("BasketID", basketId).commit();
                    preferences.sharedPreferences.edit().putString("basketCost", basketAmount).commit();
                    preferences.sharedPreferences.edit().putString("StoreId", this.storeId).commit();

                    try {
                        // Passes the vendor id to the presenter's RemoteActionCompatParcelizer
                        // method, and the unboxed Boolean is not used.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16), 9 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("RemoteActionCompatParcelizer", String.class).invoke(presenter, storeId)).booleanValue();
                    } catch (Throwable th7) {
                        Throwable cause7 = th7.getCause();
                        if (cause7 != null) throw cause7;
                        throw th7;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    //save the favorite store list received from the server
    private void handleFavoritesResponse(String response, boolean hasError) {
        // The loading UI is hidden first, so it closes for both error and success responses.
        hideLoading();
        if (hasError) {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject json = new JSONObject(response);
                    Toast.makeText(getApplicationContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        } else if (!TextUtils.isEmpty(response)) {
            // The list is cleared before parsing. A malformed body or a missing "faves" array
            // therefore leaves it empty, and the empty-state text is then shown.
            favorites.clear();
            try {
                JSONObject json = new JSONObject(response);
                // optJSONArray returns null when "faves" is absent or not an array. The length
                // call then throws NullPointerException, which the catch below logs.
                JSONArray array = json.optJSONArray("faves");

                // Each element is mapped by VendorJsonMapper.parseTimeRange and added in server
                // order.
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject hitsJson = array.optJSONObject(i);
                        TimeRangeRecord record = VendorJsonMapper.parseTimeRange(hitsJson);
                        favorites.add(record);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when parsing failed, so the observer still switches the view to match the
            // item count.
            adapter.observable.notifyChanged();
        }
    }

    //Request the favorite store list again after a store was deleted
    private <T> void deleteFavoriteStore() {
        // Runs another code check, then repeats onCreate's two-step list request, building the
        // request statically and handing it to the presenter. The list response then refreshes the
        // screen.
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntRange check = IntegrityChecks.verifyCode(appContext, -1319636440);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 512);
                    throw new IntegrityFailure("-1319636440");
                }
            }

            Object favoritesRequest;
            try {
                char loaderKey = (char) TextUtils.getOffsetBefore("", 0);
                int loaderIndex = 42 - Color.blue(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Builds the same kind of request object as onCreate does before its first load.
                favoritesRequest = ((Class<?>) ReflectionLoader.loadClass(loaderKey, loaderIndex, 5 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) throw cause;
                throw th;
            }

            try {
                char loaderKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                // Hands the request to the presenter's IconCompatParcelizer method, and the
                // unboxed result is ignored.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Boolean) ((Class<?>) ReflectionLoader.loadClass(loaderKey, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 7, 4 - View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", String.class).invoke(presenter, favoritesRequest)).booleanValue();
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) throw cause2;
                throw th2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Shows the loading UI picked by the design flags. Only the storeDialog path depends on the
     * dialog existing already. The other path builds a new ProgressDialog on each call.
     */
    public final void showLoading() {
        try {
            // If storeDialog is null, nothing is shown on the design path.
            if (isDesignEnabled && design1Enabled) {
                if (storeDialog != null) {
                    storeDialog.show();
                }
            } else {
                try {
                    ProgressDialog dialog;
                    try {
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The dialog comes from a static IconCompatParcelizer method, which is
                        // given the loading title and text resource ids.
                        dialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass((char) (1 - (realtimeNanos < 0L ? -1 : (realtimeNanos == 0L ? 0 : 1))), TextUtils.indexOf("", '0', 0, 0) + 43, 4 - TextUtils.indexOf("", '0'))).getMethod("IconCompatParcelizer", Context.class, Integer.TYPE, Integer.TYPE).invoke(null, this, R.string.loading_title_label, R.string.loading_text_label);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) throw cause;
                        throw th;
                    }
                    this.loadingDialog = dialog;
                    // The dialog cannot be dismissed by back or by an outside touch, so it stays
                    // until hideLoading closes it.
                    this.loadingDialog.setCancelable(false);
                    this.loadingDialog.setCanceledOnTouchOutside(false);
                    this.loadingDialog.show();
                } catch (RuntimeException e) {
                    // Only RuntimeExceptions are caught and logged here, so a failure to show the
                    // dialog does not stop the caller.
                    e.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs an environment check first, so a mismatch here throws IntegrityFailure to whichever
     * response handler called it.
     */
    private void hideLoading() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            IntRange check = IntegrityChecks.verifyEnvironment(appContext, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 4);
                throw new IntegrityFailure("-431722049");
            }
        }
        // Dismisses only a dialog that is actually showing, so repeated calls are harmless.
        if (isDesignEnabled && design1Enabled) {
            if (storeDialog != null && storeDialog.isShowing()) {
                storeDialog.dismiss();
            }
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // The reference is cleared, and the next showLoading builds a fresh dialog.
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        // Reads a screen name through a static "read" call with this context, the value 7 and the
        // screens array resource.
        try {
            super.onResume();
            Object screenName;
            try {
                char loaderKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                screenName = ((Class<?>) ReflectionLoader.loadClass(loaderKey, 47 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), 5 - Color.green(0))).getMethod("read", Context.class, Integer.TYPE, Integer.TYPE).invoke(null, this, 7, R.array.screens_array);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) throw cause;
                throw th;
            }
            // A null name skips reporting. Otherwise the name is read again, and the second result
            // is passed to a static MediaSessionCompat$ResultReceiverWrapper call with this
            // activity.
            if (screenName != null) {
                Object currentScreenName;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    currentScreenName = ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), 47 - View.MeasureSpec.getMode(0), 5 - View.getDefaultSize(0, 0))).getMethod("read", Context.class, Integer.TYPE, Integer.TYPE).invoke(null, this, 7, R.array.screens_array);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) throw cause2;
                    throw th2;
                }

                try {
                    char loaderKey = (char) (KeyEvent.getDeadChar(0, 0) + 21901);
                    // The second read result, not the first, is the value passed here.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ReflectionLoader.loadClass(loaderKey, 48 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), 5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Activity.class, String.class).invoke(null, this, currentScreenName);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) throw cause3;
                    throw th3;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so any Throwable is rethrown without being
        // declared. The method never returns normally. Its RuntimeException return type only lets
        // callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Fetches store details off the main thread for the extref value, then opens the basket.
     */
    final class StoreLookupTask extends AsyncTask<Void, Void, Object> {
        /**
         * Captures the outer activity, which is used for reflective calls, toasts and openBasket.
         */
        private FavoriteStoreActivity activity = FavoriteStoreActivity.this;
        /**
         * Holds the extref string taken from the store-by-id response.
         */
        private String url;

        StoreLookupTask(String url) {
            this.url = url;
        }

        @Override
        protected final void onPreExecute() {
            // Runs on the main thread before the background work starts. If the static
            // availability check returns false, it calls another static method with the activity
            // and cancels the task.
            try {
                super.onPreExecute();
                boolean isNetworkAvailable;
                try {
                    char loaderKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    isNetworkAvailable = ((Boolean) ((Class<?>) ReflectionLoader.loadClass(loaderKey, (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 46, 5 - TextUtils.indexOf("", ""))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this.activity)).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) throw cause;
                    throw th;
                }
                if (!isNetworkAvailable) {
                    try {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ReflectionLoader.loadClass((char) ((packedGroup < 0L ? -1 : (packedGroup == 0L ? 0 : 1)) + 21901), 47 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0) + 6)).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, this.activity);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) throw cause2;
                        throw th2;
                    }
                    // Cancelling means AsyncTask calls onCancelled instead of onPostExecute, so
                    // the basket still opens from there.
                    cancel(true);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected Object doInBackground(Void[] objects) {
            // Exceptions do not escape this method, because fetchStore returns them as the result
            // value.
            return fetchStore();
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The adapter's static dialog flag is reset on every completed lookup.
            FavoriteStoreAdapter.dialogShowing = false;
            // A failed fetch shows the exception text in a long toast but still opens the basket.
            // That basket uses whatever store was held before this lookup.
            if (result instanceof Exception) {
                Toast.makeText(activity, result.toString(), Toast.LENGTH_LONG).show();
                // storeTask must be null before openBasket is called, because openBasket does
                // nothing while a task is recorded.
                FavoriteStoreActivity.this.storeTask = null;
                FavoriteStoreActivity.openBasket(activity);
            } else {
                // Any non-exception result is cast to ProductRecord. A null result falls through
                // to the error branch below.
                FavoriteStoreActivity.this.store = (ProductRecord) result;
                // Only a store with an address is saved and opens the basket. Otherwise the lookup
                // ends and the loading UI is hidden without opening the basket.
                if (FavoriteStoreActivity.this.store != null && FavoriteStoreActivity.this.store.address != null) {
                    FavoriteStoreActivity.this.saveSelectedStore(FavoriteStoreActivity.this.store);
                    FavoriteStoreActivity.this.storeTask = null;
                    FavoriteStoreActivity.openBasket(activity);
                } else {
                    // On this path the loading UI is hidden here directly, because openBasket,
                    // which would hide it, is not called.
                    FavoriteStoreActivity.this.storeTask = null;
                    FavoriteStoreActivity.this.hideLoading();
                    Toast.makeText(activity, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected final void onCancelled() {
            // Clears the task and opens the basket. This is the path taken after onPreExecute
            // cancels.
            super.onCancelled();
            FavoriteStoreActivity.this.storeTask = null;
            FavoriteStoreActivity.openBasket(activity);
        }

        /**
         * Reads a PaymentGateway from a static field of a reflectively loaded class and asks it
         * for the restaurant at url. Any Exception, reflective ones included, is returned instead
         * of thrown.
         */
        private Object fetchStore() {
            try {
                PaymentGateway gateway = (PaymentGateway) ((Class<?>) ReflectionLoader.loadClass((char) (21901 - View.getDefaultSize(0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, TextUtils.indexOf("", "", 0) + 5)).getField("setHideOnContentScrollEnabled").get(null);
                return gateway.fetchRestaurant(activity, this.url);
            } catch (Exception e) {
                return e;
            }
        }
    }

    /**
     * Does nothing while a lookup is still recorded in storeTask. Otherwise it hides the loading
     * UI and starts BasketActivity with the current store and store id.
     */
    static void openBasket(FavoriteStoreActivity favoriteStoreActivity) {
        if (favoriteStoreActivity.storeTask == null) {
            favoriteStoreActivity.hideLoading();
            Intent intent = new Intent();
            intent.setClass(favoriteStoreActivity, BasketActivity.class);
            // isClickedBasket is always true for baskets opened from this screen. store and
            // storeId are taken from the fields at the moment of the call.
            intent.putExtra("store", favoriteStoreActivity.store);
            intent.putExtra("storeId", favoriteStoreActivity.storeId);
            intent.putExtra("isClickedBasket", true);
            favoriteStoreActivity.startActivity(intent);
        }
    }
}
