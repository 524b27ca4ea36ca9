package app.ui;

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
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen shown before checkout. It has two modes, picked in initContent: an expanded catalog list
 * (continue button hidden), or a list of suggested items with continue and skip buttons. It also
 * implements OrderListener, so the presenter built in onCreate reports back through onSuccess and
 * onFailure.
 */
public class MayWeSuggestActivity extends BaseActivity implements View.OnClickListener, OrderListener {
    private RelativeLayout slideMenuLayout;
    private ImageView menuImageView;
    private TextView titleTextView;
    private ItemRecyclerView itemsRecyclerView;
    private ImageView homeImageView;
    private Button continueButton;
    private Button skipButton;
    private int screenWidth, screenHeight;
    private SuggestItemsAdapter itemsAdapter;
    private CheckInHeader store;
    private SearchPayload basket;
    private List<CoordinateRange> suggestItems = new ArrayList<>();
    private boolean isGuest;
    private String total;
    private Object presenter;
    private AppPreferences preferences;
    private String basketId = "";
    private String storeName;
    private String totalText;
    private ProgressDialog progressDialog;
    private Dialog design1Dialog;
    private boolean isDesign1Enabled, isDesignEnabled;
    private ExpandableListView cateringListView;
    /**
     * Set in onCreate only after the settings checks pass, and never cleared in this class. It
     * therefore keeps pointing at the last created instance, even after that instance finishes.
     */
    private static Activity currentActivity;

    /**
     * Returns null until some instance has reached the point in onCreate where it registers
     * itself.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Use this overload for the item-list mode: initContent reads the "basket" extra there and
     * dereferences it straight away, so a missing basket throws.
     */
    public static Intent createIntent(Context context, String basketId, boolean shouldShowCoupon, CheckInHeader store, SearchPayload basket, ArrayList<CoordinateRange> list) {
        Intent intent = new Intent(context, MayWeSuggestActivity.class);
        intent.putExtra("basketId", basketId);
        intent.putExtra("Store", store);
        intent.putExtra("showCouponLayout", shouldShowCoupon);
        intent.putExtra("ListItemArg", list);
        intent.putExtra("basket", basket);
        return intent;
    }

    /**
     * Carries only the store. Suited to the catalog mode, where initContent reads no basket or
     * item list.
     */
    public static Intent createIntent(Context context, CheckInHeader store) {
        Intent intent = new Intent(context, MayWeSuggestActivity.class);
        intent.putExtra("Store", store);
        return intent;
    }

    /**
     * Must run after onCreate has found the views and created preferences, because both modes
     * toggle continueButton, itemsRecyclerView and cateringListView.
     */
    private void initContent() {
        try {
            // Get basket id
            basketId = preferences.sharedPreferences.getString("BasketID", "");
            Object paymentGateway = ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "", 0) + 21901),
                    Color.blue(0) + 47, 5 - TextUtils.getCapsMode("", 0, 0))).getField("setHideOnContentScrollEnabled")
                    .get(null);
            // A null field value leaves isGuest false rather than throwing.
            isGuest = paymentGateway != null && ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass((char) (21900 - TextUtils.indexOf("", '0')),
                    ExpandableListView.getPackedPositionGroup(0L) + 47, 5 - View.getDefaultSize(0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isEnabled();
            Intent intent = getIntent();
            if (intent != null) {
                store = (CheckInHeader) intent.getSerializableExtra("Store");
            }

            try {
                ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 17,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5)).getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception. Unwrapping it rethrows the original,
                // and the outer catch passes it on unchanged through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean isManual3;
            try {
                // Unboxed straight to boolean, so a null result throws here.
                isManual3 = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.keyCodeFromString(""),
                        View.MeasureSpec.getMode(0) + 17, KeyEvent.normalizeMetaState(0) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Exactly one of the two lists is visible. Each branch sets all three visibilities, so
            // neither depends on the layout defaults.
            if (isManual3) {
                List catalogs = new ArrayList<>();

                continueButton.setVisibility(View.GONE);
                itemsRecyclerView.setVisibility(View.GONE);
                cateringListView.setVisibility(View.VISIBLE);

                try {
                    // A missing or malformed value throws inside this try. The exception is only
                    // logged, so catalogs keeps whatever was parsed before the failure, possibly
                    // nothing.
                    String suggestCatalogs = preferences.sharedPreferences.getString("mayWeSuggestData", "");
                    JSONArray jsonArray = new JSONArray(suggestCatalogs);
                    String taglessString = "mobile-app";

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject catalogJsonObject = jsonArray.optJSONObject(i);
                        catalogs.add(GeofencingEvent.parseCatalog(catalogJsonObject, taglessString));
                    }

                    // Skipped if parsing failed part way, so a partial list is shown in parse
                    // order.
                    Collections.sort(catalogs, (Comparator) new CatalogComparator());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String menuKey = (String) ((Class<?>) ReflectionLoader.loadClass((char) (KeyEvent.getDeadChar(0, 0)
                        + 65244), 60 - AndroidCharacter.getMirror('0'),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5)).getField("setPresenter").get(null);
                // Built even when catalogs is empty; the expand loop below then runs zero times.
                CategoryMenuAdapter adapter = new CategoryMenuAdapter(this, catalogs, screenWidth, screenHeight, menuKey, store, true);
                cateringListView.setAdapter(adapter);
                // This listener consumes every group click, so the groups expanded below stay
                // expanded.
                cateringListView.setOnGroupClickListener(new GroupClickListener());

                int groupCount = adapter.getGroupCount();

                // Loop through each group to expand
                for (int i = 1; i <= groupCount; i++) {
                    // Expand each group
                    cateringListView.expandGroup(i - 1);
                }
            } else {
                continueButton.setVisibility(View.VISIBLE);
                itemsRecyclerView.setVisibility(View.VISIBLE);
                cateringListView.setVisibility(View.GONE);

                if (intent != null) {
                    // The basket must be present here: its fields are read on the next line
                    // without a null check.
                    basket = (SearchPayload) intent.getSerializableExtra("basket");
                    total = basket.total;
                    storeName = basket.storeName;
                    totalText = basket.total;
                    intent.getBooleanExtra("showCouponLayout", false);
                    // May be null if the extra is absent; it is handed to the adapter as is.
                    suggestItems = (ArrayList<CoordinateRange>) intent.getSerializableExtra("ListItemArg");
                }

                itemsAdapter = new SuggestItemsAdapter(this, suggestItems, screenWidth, screenHeight);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                itemsRecyclerView.setLayoutManager(layoutManager);
                itemsRecyclerView.setAdapter(itemsAdapter);
                // Added directly to the view's listener collection rather than through a setter.
                itemsRecyclerView.onItemTouchListeners.add(new GestureTouchListener(this, itemsRecyclerView, new AdapterStateListener()));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
    public void onCreate(Bundle savedInstanceState) {
        // The four settings checks run before super.onCreate. A mismatch aborts creation before
        // any view or field is set up.
        try {
            // Consistency checks: abort when the expected and actual values differ
            Context baseContext = getBaseContext();
            // Each check is skipped when no application context is available yet.
            Context applicationContext = (baseContext != null) ? baseContext.getApplicationContext() : null;

            if (applicationContext != null) {
                CountResult countResult = SettingsStore.load(applicationContext, hashCode());

                // Fields compared as primitives. Only the inequality matters; the
                // ValidationFailure built next is not used further here.
                if (!(countResult.getExpected() == countResult.getActual())) {
                    ValidationFailure validationFailure = new ValidationFailure(countResult.getActual(), countResult.getExpected(), 128);
                    throw new SettingsException("-1464083958");
                }
            }

            Context baseContext1 = getBaseContext();
            Context applicationContext1 = (baseContext1 != null) ? baseContext1.getApplicationContext() : null;

            if (applicationContext1 != null) {
                CountResult resultSet6 = SettingsStore.loadCount(applicationContext1, 0, 0);

                if (!(resultSet6.getExpected() == resultSet6.getActual())) {
                    ValidationFailure validationFailure = new ValidationFailure(resultSet6.getActual(), resultSet6.getExpected(), 2);
                    throw new SettingsException("-1464083958");
                }
            }

            Context baseContext2 = getBaseContext();
            Context applicationContext2 = (baseContext2 != null) ? baseContext2.getApplicationContext() : null;

            if (applicationContext2 != null) {
                CountResult countResult = SettingsStore.countFor(applicationContext2, -1464083958);

                if (!(countResult.getExpected() == countResult.getActual())) {
                    ValidationFailure validationFailure = new ValidationFailure(countResult.getActual(), countResult.getExpected(), 512);
                    throw new SettingsException("-1464083958");
                }
            }

            Context baseContext3 = getBaseContext();
            Context applicationContext3 = (baseContext3 != null) ? baseContext3.getApplicationContext() : null;

            if (applicationContext3 != null) {
                // The current number of files in app storage is part of this check's input.
                ListResult listResult = SettingsStore.loadList(applicationContext3, applicationContext3.fileList().length);

                if (!(listResult.getExpected() == listResult.getActual())) {
                    List<String> list = new ArrayList<>();
                    String names = "";
                    if (listResult.getNames() != null) {
                        Iterator<String> iterator = listResult.getNames().iterator();
                        while (iterator.hasNext()) {
                            names += iterator.next();
                            if (iterator.hasNext()) {
                                names += ", ";
                            }
                        }
                    }
                    list.add("(" + names + ")");

                    String labels = "";
                    if (listResult.getLabels() != null) {
                        Iterator<String> iterator = listResult.getLabels().iterator();
                        while (iterator.hasNext()) {
                            labels += iterator.next();
                            if (iterator.hasNext()) {
                                labels += ", ";
                            }
                        }
                    }
                    list.add("(" + labels + ")");

                    throw new SettingsException("-1464083958");
                }
            }

            // super.onCreate and setContentView run only once every preceding check has passed.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_may_we_suggest);
            currentActivity = this;
            // Needed before initContent, which reads the basket id and suggestion data through it.
            preferences = new AppPreferences(this);
            // screenWidth and screenHeight drive every proportional size below and are passed to
            // both adapters.
            screenWidth = displayWidth;
            screenHeight = getScreenHeight();

            String simpleName = this.getClass().getSimpleName();
            Object instance;
            try {
                Object[] parameters = new Object[]{this, this, simpleName};
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((char) (39692 - View.resolveSizeAndState(0, 0, 0)),
                        Gravity.getAbsoluteGravity(0, 0) + 22, (ViewConfiguration.getTouchSlop() >> 8) + 5);
                // The presenter takes this activity twice, as Context and as OrderListener, plus
                // its simple class name. Its results come back through onSuccess and onFailure.
                instance = clazz.getDeclaredConstructor(Context.class, OrderListener.class, String.class).newInstance(parameters);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            presenter = instance;

            Context baseContext4 = getBaseContext();
            Context applicationContext4 = (baseContext4 != null) ? baseContext4.getApplicationContext() : null;

            if (applicationContext4 != null) {
                // Same check as in onSuccess. It runs again here after the presenter exists and
                // before any view is looked up.
                SettingsResult settingsResult = SettingsStore.loadRange(new ContextHolder(applicationContext4), 0);

                if (!(settingsResult.getExpected() == settingsResult.getActual())) {
                    List<String> keys = new ArrayList<>();
                    String keysdata = settingsResult.getItem();
                    keys.add(keysdata);
                    throw new SettingsException("-519597909");
                }
            }

            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            menuImageView = findViewById(R.id.slideMenuImageView);
            titleTextView = findViewById(R.id.slideMenuTitleTextView);
            itemsRecyclerView = findViewById(R.id.itemsRecyclerView);

            cateringListView = findViewById(R.id.cateringExpandableView);
            // Divider height is in pixels, not scaled by density.
            cateringListView.setDividerHeight(10);
            cateringListView.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
            findViewById(R.id.newOrderListIconImageView);
            homeImageView = findViewById(R.id.slideMenuHomeImageView);
            continueButton = findViewById(R.id.continueButtonTextView);
            skipButton = findViewById(R.id.skipButtonTextView);
            titleTextView.setText(getString(R.string.may_be_suggest_title_text));
            menuImageView.setVisibility(View.GONE);
            homeImageView.setVisibility(View.VISIBLE);
            try {
                Object[] parameters = new Object[]{this};
                // isDesignEnabled and isDesign1Enabled must both be true to use design1Dialog.
                // Otherwise progressDialog is used, in both dismissProgress and onClick.
                isDesignEnabled = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8)
                        + 21901), Color.green(0) + 47, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                        .getMethod("read", Activity.class).invoke(null, parameters);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                Object[] parameters = new Object[]{this};
                char c = (char) (Color.red(0) + 21901);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long elapsedCpuTime = Process.getElapsedCpuTime();
                // Created up front so that onClick only has to show it and the result handlers
                // only have to dismiss it.
                design1Dialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(c,
                        47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, parameters);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String string = getString(R.string.may_be_suggest_title_text);
            try {
                String contentDescription = string;
                Object[] parameters = new Object[]{titleTextView, contentDescription, "", true};
                char c = (char) (21900 - TextUtils.indexOf("", '0'));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(c,
                        47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0));
                clazz.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, parameters);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Casts truncate. For a 1080 × 1920 screen: title 172 (0.0899 × 1920 = 172.6), button
            // 163, main margin 43, left padding 39 (0.037 × 1080 = 39.96), home icon 80.
            int totalTitleHeight = (int) (0.0899 * screenHeight);
            int buttonHeight = (int) (0.085 * screenHeight);

            int leftPadding = (int) (0.037 * screenWidth);
            int imageSize = (int) (0.0741 * screenWidth);
            int mainMargin = (int) (0.0224 * screenHeight);

            // These casts assume the parent layout types in activity_may_we_suggest. A different
            // parent throws ClassCastException.
            LinearLayout.LayoutParams mayWeSuggestTitleLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            mayWeSuggestTitleLayoutParams.height = totalTitleHeight;
            slideMenuLayout.setLayoutParams(mayWeSuggestTitleLayoutParams);

            RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
            // Horizontal margins are twice the vertical ones, e.g. 86 left and right against 43
            // top and bottom at 1920 px height.
            mainLayoutParams.setMargins(2 * mainMargin, mainMargin, 2 * mainMargin, mainMargin);
            itemsRecyclerView.setLayoutParams(mainLayoutParams);
            itemsRecyclerView.addItemDecoration(new DividerDecoration(this,
                    R.drawable.order_take_out_list_dotted_line_divider));

            // Same margins as the item list, so both modes line up in the same frame.
            RelativeLayout.LayoutParams suggestedCatalogParams = (RelativeLayout.LayoutParams) cateringListView.getLayoutParams();
            suggestedCatalogParams.setMargins(2 * mainMargin, mainMargin, 2 * mainMargin, mainMargin);
            cateringListView.setLayoutParams(suggestedCatalogParams);

            LinearLayout.LayoutParams homeImageViewParams = (LinearLayout.LayoutParams) homeImageView.getLayoutParams();
            homeImageViewParams.setMargins(leftPadding, 0, leftPadding, 0);
            homeImageViewParams.width = imageSize;
            homeImageViewParams.height = imageSize;
            homeImageView.setLayoutParams(homeImageViewParams);
            // Focus starts on the home button.
            homeImageView.requestFocus();
            String string1 = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                Object[] parameters = new Object[]{homeImageView, string1, "button", false};
                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901);
                int length = 47 - View.getDefaultSize(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ReflectionLoader.loadClass(c, length,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, parameters);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Both action buttons get the same computed height.
            LinearLayout.LayoutParams continueButtonParams = (LinearLayout.LayoutParams) continueButton.getLayoutParams();
            continueButtonParams.height = buttonHeight;
            continueButton.setLayoutParams(continueButtonParams);

            LinearLayout.LayoutParams skipButtonParams = (LinearLayout.LayoutParams) skipButton.getLayoutParams();
            skipButtonParams.height = buttonHeight;
            skipButton.setLayoutParams(skipButtonParams);

            Context baseContext5 = getBaseContext();
            Context applicationContext5 = (baseContext5 != null) ? baseContext5.getApplicationContext() : null;

            if (applicationContext5 != null) {
                SettingsResult settingsResult = SettingsStore.loadRange(new ContextHolder(applicationContext5), 0);

                if (!(settingsResult.getExpected() == settingsResult.getActual())) {
                    List<String> keys = new ArrayList<>();
                    String keysdata = settingsResult.getItem();
                    keys.add(keysdata);
                    throw new SettingsException("-1159983893");
                }
            }

            Context baseContext6 = getBaseContext();
            Context applicationContext6 = (baseContext6 != null) ? baseContext6.getApplicationContext() : null;

            if (applicationContext6 != null) {
                CountResult countResult = SettingsStore.countFor(applicationContext6, -1159983893);

                if (!(countResult.getExpected() == countResult.getActual())) {
                    ValidationFailure validationFailure = new ValidationFailure(countResult.getActual(), countResult.getExpected(), 512);
                    throw new SettingsException("-1159983893");
                }
            }

            // Listeners are attached only after sizing, so taps route through onClick with all
            // fields set.
            homeImageView.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            skipButton.setOnClickListener(this);
            //for spacing
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied))
                titleTextView.setTextScaleX(1.2f);

            Object styleName = ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                    >> 24), 41 - ImageFormat.getBitsPerPixel(0), Color.argb(0, 0, 0, 0) + 5))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] viewArray = new View[]{titleTextView, continueButton, skipButton};
            try {
                Object[] parameters = new Object[]{this, styleName, viewArray};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ReflectionLoader.loadClass((char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                        5 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, parameters);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Runs last: it depends on the views, preferences and sizes set above.
            initContent();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * basket must be non-null, and orderType with it. Only the item-list path of initContent or a
     * response with a total sets basket.
     */
    private void proceed(String total) {
        // Case-insensitive match on "curbside". Any other order type takes the general path.
        if (basket.distributionType.equalsIgnoreCase("curbside"))
        {
            CurbsideRouter.route(MayWeSuggestActivity.this, total, storeName, totalText,
                    store, basket);

        }
        else {

            AppPreferences preference = new AppPreferences(MayWeSuggestActivity.this);
            boolean mFromPlaceOrder = preference.sharedPreferences.getBoolean("isFromPlaceOrdercreen", false);
            // A zero estimated total skips OrderNavigator and goes straight to a contact or
            // payment screen.
            boolean isZero = preference.sharedPreferences.getBoolean("estimated_total_zero", false);
            RecordData2 userInfo = SlideMenuActivity.getStoreData();
            if (isZero) {
                // Guest with userInfo.transitioning set, not coming from the place-order screen:
                // collect a phone number first, passing the basket id read from preferences.
                if (isGuest && userInfo.transitioning && !mFromPlaceOrder) {
                    Intent phoneNumberIntent = new Intent().setClassName(MayWeSuggestActivity.this, "app.ui.PhoneNumberActivity");
                    phoneNumberIntent.putExtra("BasketID", basketId);
                    phoneNumberIntent.putExtra("showCouponLayout", false);
                    phoneNumberIntent.putExtra("Store", store);
                    phoneNumberIntent.putExtra("basket", basket);
                    phoneNumberIntent.putExtra("IsCreditCard", false);
                    phoneNumberIntent.putExtra("IsOnlyGift", false);
                    startActivity(phoneNumberIntent);
                } else {
                    // When isGuest is false, the next screen is GuestCheckoutActivity, as written.
                    if(!isGuest) {
                        Intent guestCheckoutIntent = new Intent(MayWeSuggestActivity.this, GuestCheckoutActivity.class);
                        guestCheckoutIntent.putExtra("showCouponLayout", false);
                        guestCheckoutIntent.putExtra("Store", store);
                        guestCheckoutIntent.putExtra("basket", basket);
                        guestCheckoutIntent.putExtra("IsCreditCard", false);
                        guestCheckoutIntent.putExtra("IsOnlyGift", false);
                        startActivity(guestCheckoutIntent);
                    }
                    else
                    {
                        openPaymentActivity();
                    }
                }
            } else {
                OrderNavigator.navigate(MayWeSuggestActivity.this, total, storeName, totalText,
                        store, basket);
            }
        }
        // Always finishes, whichever screen was started, so this screen leaves the back stack.
        finish();
    }

    @Override
    public final <T> void onSuccess(T result, String action) {
        Context baseContext = getBaseContext();
        Context applicationContext = (baseContext != null) ? baseContext.getApplicationContext() : null;

        if (applicationContext != null) {
            // A mismatch throws before any response handling or dialog dismissal.
            SettingsResult settingsResult = SettingsStore.loadRange(new ContextHolder(applicationContext), 0);

            if (!(settingsResult.getExpected() == settingsResult.getActual())) {
                List<String> keys = new ArrayList<>();
                String keysdata = settingsResult.getItem();
                keys.add(keysdata);
                throw new SettingsException("-119013677");
            }
        }

        int i = -1;
        // Matching on hashCode then equals guards against another action string with the same
        // hash. Only "post_suggest_list_tag" is handled; other actions just fall through to the
        // dismissal below.
        switch (action.hashCode()) {
            case -2042612589:
                if (action.equals("post_suggest_list_tag")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                dismissProgress();
                handleResponse(result);
                break;
        }
        // Runs for every action. design1Dialog is dismissed but kept for reuse; progressDialog is
        // dropped so the next post creates a new one.
        if (isDesignEnabled && isDesign1Enabled) {
            if (design1Dialog != null) {
                design1Dialog.dismiss();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    public final void onFailure(Object o, String action) {
        try {
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = (baseContext2 != null) ? baseContext2.getApplicationContext() : null;

            if (applicationContext2 != null) {
                CountResult countResult = SettingsStore.countOf(applicationContext2, 0);

                if (!(countResult.getExpected() == countResult.getActual())) {
                    ValidationFailure validationFailure = new ValidationFailure(countResult.getActual(), countResult.getExpected(), 4);
                    throw new SettingsException("-344856438");
                }
            }

            int i = -1;
            // "get_suggest_list_tag" only hides progress. "post_suggest_list_tag" also passes the
            // failure payload on, and still parses it below.
            switch (action.hashCode()) {
                case -2042612589:
                    if (action.equals("post_suggest_list_tag")) {
                        i = 1;
                    }
                    break;
                case -2030780259:
                    if (action.equals("get_suggest_list_tag")) {
                        i = 0;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    dismissProgress();
                    break;
                case 1:
                    dismissProgress();
                    try {
                        Object[] parameters = new Object[]{this, o};
                        char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int length = 42 - Color.argb(0, 0, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(c, length,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4);

                        clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, Object.class)
                                .invoke(null, parameters);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A failure payload carrying a non-null "total" still proceeds to checkout.
                    handleResponse(o);
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * data must be non-null: toString is called on it without a check. An empty string does
     * nothing.
     */
    private <T> void handleResponse(Object data) {
        try {
            SingleResult singleResult = SettingsStore.load(0);

            if (!(singleResult.getExpected() == singleResult.getActual())) {
                List<String> keys = new ArrayList<>();
                String keysdata = singleResult.getValue();
                keys.add(keysdata);
                throw new SettingsException("-404385598");
            }

            if (!TextUtils.isEmpty(data.toString())) {
                try {
                    JSONObject orderResponse = new JSONObject(data.toString());
                    // A present, non-null "total" means the order came back. The parsed basket
                    // replaces the one from the intent before proceed.
                    if (!orderResponse.isNull("total")) {
                        basket = OrderParser3.Dispatcher.parsePayload(orderResponse);
                        total = orderResponse.optString("total");
                        dismissProgress();
                        proceed(total);
                    } else {
                        // Responses without a total go to this handler, and the screen stays open.
                        try {
                            Object[] parameters = new Object[]{this, data};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((char) (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1), 42 - TextUtils.indexOf("", ""),
                                    ExpandableListView.getPackedPositionChild(0L) + 6);
                            clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, Object.class)
                                    .invoke(null, parameters);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void dismissProgress() {
        // Must use the same flag pair as onClick, or the dialog that was shown would not be the
        // one dismissed.
        if (isDesign1Enabled && isDesignEnabled) {
            Dialog dialog = design1Dialog;
            if (dialog != null && dialog.isShowing()) {
                design1Dialog.dismiss();
            }
        } else {
            try {
                // The isShowing check avoids dismissing a dialog that was never shown. A
                // RuntimeException, such as one from a window that is already gone, is only
                // logged.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.slideMenuHomeImageView:
                    try {
                        Object[] parameters = new Object[]{this};
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((char) View.MeasureSpec.getSize(0),
                                Color.argb(0, 0, 0, 0) + 42, ExpandableListView.getPackedPositionType(0L) + 5);
                        clazz.getMethod("IconCompatParcelizer", Activity.class).invoke(null, parameters);
                        // The break sits inside the try, so a successful call leaves the switch
                        // and any failure is rethrown.
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case R.id.continueButtonTextView:
                    String actionText = getResources().getString(R.string.may_we_suggest_continue_action);
                    String label = continueButton.getText().toString();
                    try {
                        // Null resource text or button text falls back to fixed strings, so the
                        // call never receives null.
                        Object[] parameters = new Object[]{this, 3, actionText != null ? actionText : "clicked", label != null ? label : "label"};
                        char c = (char) (21901 - ExpandableListView.getPackedPositionGroup(0L));
                        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(c, length,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4);
                        clazz.getMethod("write", Activity.class, int.class, String.class, String.class)
                                .invoke(null, parameters);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    JSONObject itemsJson = new JSONObject();
                    JSONArray itemArray = new JSONArray();
                    boolean itemsObtained = false;
                    // Keys are item ids and values are quantities. Only positive quantities are
                    // sent: with {7: 2, 9: 0} only id 7 goes out.
                    for (Map.Entry<Long, Long> entry : itemsAdapter.quantities.entrySet()) {
                        long itemId = entry.getKey();
                        long quantity = entry.getValue();

                        if (quantity > 0) {
                            try {
                                JSONObject item = new JSONObject();
                                itemsObtained = true;
                                item.put("id", itemId);
                                item.put("quantity", quantity);
                                itemArray.put(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        itemsJson.put("items", itemArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // At least one positive quantity is required; otherwise only the toast below
                    // is shown.
                    if (itemsObtained) {
                        boolean canSend;
                        try {
                            Object[] parameters = new Object[]{this};
                            char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int length = View.MeasureSpec.getSize(0) + 42;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            canSend = (Boolean) ((Class<?>) ReflectionLoader.loadClass(c, length,
                                    6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, parameters);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both outcomes return early, so the toast is reached only when no item
                        // was selected.
                        if (canSend) {
                            if (isDesign1Enabled && isDesignEnabled) {
                                if (design1Dialog != null) {
                                    design1Dialog.show();
                                }
                            } else {
                                try {
                                    ProgressDialog dialog;
                                    try {
                                        Object[] parameters = new Object[]{this, R.string.loading_title_label, R.string.loading_text_label};
                                        float length = PointF.length(0.0F, 0.0F);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((char) (length > 0.0F ? 1
                                                : length == 0.0F ? 0 : -1),
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                                6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        dialog = (ProgressDialog) clazz.getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                                .invoke(null, parameters);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    progressDialog = dialog;
                                    // Not cancelable, by back key or outside touch, until a result
                                    // handler dismisses it.
                                    dialog.setCancelable(false);
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                } catch (RuntimeException e) {
                                    e.printStackTrace();
                                }
                            }
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Object key = ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 65244),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                                    5 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getField("MediaSessionCompat$Token").get(null);
                            // The basket id is re-read from preferences here rather than taken
                            // from the field cached in initContent.
                            String currentBasketId = preferences.sharedPreferences.getString("BasketID", "");
                            try {
                                // The boolean result is unboxed and then discarded; the click ends
                                // here regardless.
                                Object[] parameters = new Object[]{key, itemsJson, currentBasketId};
                                ((Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (39691 - Process.getGidForName("")),
                                        22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                        .getMethod("IconCompatParcelizer", String.class, JSONObject.class, String.class)
                                        .invoke(presenter, parameters)).booleanValue();
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        try {
                            Object[] parameters = new Object[]{this};
                            char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class<?>) ReflectionLoader.loadClass(c,
                                    43 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    TextUtils.getCapsMode("", 0, 0) + 5))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, parameters);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    Toast.makeText(this, "Select atleast one item", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.skipButtonTextView:
                    String actionText1 = getResources().getString(R.string.may_we_suggest_skip_action);
                    String label1 = skipButton.getText().toString();
                    try {
                        Object[] parameters = new Object[]{this, 3, actionText1 != null ? actionText1 : "clicked", label1 != null ? label1 : "label"};
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                47 - View.resolveSizeAndState(0, 0, 0), 5 - (ViewConfiguration.getTapTimeout() >> 16));
                        clazz.getMethod("write", Activity.class, int.class, String.class, String.class)
                                .invoke(null, parameters);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    try {
                        ((Class<?>) ReflectionLoader.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17, Color.blue(0) + 5))
                                .getMethod("read").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    boolean isManual3;
                    try {
                        char c = (char) TextUtils.indexOf("", "", 0);
                        int length = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        isManual3 = (Boolean) ((Class<?>) ReflectionLoader.loadClass(c, length,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In catalog mode, skip goes straight to the payment screen with only the
                    // store.
                    if (isManual3) {
                        Intent intent1 = new Intent(this, PaymentActivity2.class);
                        intent1.putExtra("Store", store);
                        startActivity(intent1);
                        finish();
                        return;
                    }
                    // In item-list mode, total comes from the intent basket, or from a later
                    // response if one arrived.
                    proceed(total);
                    break;

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Sorts the catalogs by their sort order
    final class CatalogComparator implements Comparator {
        /**
         * Orders ascending: sortOrder 2 against 5 gives -3, so 2 comes first. Subtraction assumes
         * the difference of any two values fits in an int.
         */
        @Override
        public final int compare(Object obj, Object obj2) {
            return ((Catalog) obj).sortOrder - ((Catalog) obj2).sortOrder;
        }
    }

    /**
     * Cash payment with empty card suffixes and gift balance. The getIntent result is not used.
     */
    private void openPaymentActivity() {
        getIntent();
        Intent paymentIntent = new Intent(this, PaymentActivity2.class);
        paymentIntent.putExtra("Store", store);
        paymentIntent.putExtra("ScreenType", "Cash");
        paymentIntent.putExtra("giftCardSuffixValue", "");
        paymentIntent.putExtra("giftBalance", "");
        paymentIntent.putExtra("creditCardSuffixValue", "");
        startActivity(paymentIntent);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. At call sites T is inferred as RuntimeException, so checked
        // exceptions pass without a throws clause, and the return type lets callers write "throw
        // sneakyThrow(...)" to end the path.
        throw (T) thrown;
    }

}
