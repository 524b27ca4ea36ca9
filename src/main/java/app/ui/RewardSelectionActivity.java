/*
 * Shows the loyalty rewards that can be applied to the current basket and sends the user's choice
 * to the server. onCreate first runs a series of RuntimeChecks, then sizes the views from the
 * screen dimensions and builds loaderInstance. Depending on openDiningEnabled, it starts one of
 * two first loads. Replies come back by tag through onSuccess and onError. parseSchemes and
 * parseRewards fill the rewards list that the adapter shares, with a "None" entry at the top, and
 * the apply button picks one of several request paths from the adapter's selection. showLoading
 * and hideLoading both test design1Enabled && useConfirmDialog to choose between confirmDialog and
 * a ProgressDialog, so a change to that test must be made in both.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The activity is its own click listener for the home and apply views, and it is the
 * TaggedCallback given to the loader, so every request result comes back through onSuccess or
 * onError with the tag that names the request.
 */
public class RewardSelectionActivity extends SlideMenuActivity implements View.OnClickListener,
        TaggedCallback {
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImage;
    private TextView titleText;
    private ImageView bannerImage;
    private TextView bannerTitle;
    ExpandableListView itemsList;
    private RewardSelectionAdapter2 adapter;
    private PreferenceStore preferences;
    LinearLayout bannerLayout;
    /**
     * Copies of the screen width and height taken in onCreate; every size and margin in the layout
     * is a fraction of these two values.
     */
    private int unitWidth, unitHeight;
    /**
     * Filled only by parseSchemes, which adds one record per scheme; both parse methods clear it
     * before they read a reply.
     */
    private ArrayList<PlaceholderRecord> schemes;
    /**
     * The same list object is given to the adapter in onCreate, so the parse methods change it in
     * place and then call notifyDataSetChanged instead of building a new adapter.
     */
    public ArrayList<SettingsRecord> rewards;
    private Button applyButton;
    public RelativeLayout itemContainer;
    public  LinearLayout actionButtonsLayout;
    private ImageView homeImage;
    private ProgressDialog loadingDialog;
    /**
     * parseSchemes adds to this list, as text, the order value of each reward that has positive
     * points; nothing in this class clears it.
     */
    private ArrayList<String> rewardNames = new ArrayList<String>();
    /**
     * Holds the membershipId of the last positive-points reward parsed by parseSchemes, and
     * sendReferences sends it as "membershipid"; it stays 0 until a schemes reply has been parsed.
     */
    private long membershipId;
    /**
     * Counts the delete_selected_rewards_tag replies, success or error, since the last tap on
     * apply; checkAllProcessed compares it with expectedCount.
     */
    private int processedCount;
    /**
     * Set in onClick to the number of per-item requests just sent, and reset to 0 on every tap on
     * apply.
     */
    private int expectedCount;
    private boolean useConfirmDialog;
    /**
     * Static, so all instances share it; each onCreate sets it again from the
     * is_open_dining_enabled resource.
     */
    private static boolean openDiningEnabled;
    /**
     * Built in onCreate with this activity as context and as callback; every request method in
     * this class is called on this one object.
     */
    private Object loaderInstance;
    public TextView noRewardsFound;
    /**
     * Boxed Boolean constants passed as the Boolean parameters of the basket request in onCreate.
     */
    private Boolean falseValue = false;
    private Boolean trueValue = true;
    /**
     * Read from the "Basket" intent extra; it can be null, and parseRewards checks for that before
     * matching reward codes against its items.
     */
    private SearchPayload basket;
    private boolean design1Enabled;
    /**
     * Comes from a static call in onCreate and can be null; showLoading and hideLoading use it
     * only when both design1Enabled and useConfirmDialog are true.
     */
    private Dialog confirmDialog;
    /**
     * Holds the request to send once a get_auth_grant_tag success arrives, either
     * "get_applicable_rewards_od" or "redeem_rewards_od"; while it stays empty, that success sends
     * nothing more.
     */
    private String pendingAction = "";

    /**
     * Puts the basket id and the serializable basket into the intent as extras; onCreate reads the
     * basket back under the "Basket" key.
     */
    public static void start(Context context, String basketId, SearchPayload basket) {
        Intent intent = new Intent(context, RewardSelectionActivity.class);
        intent.putExtra("basketId",basketId);
        intent.putExtra("Basket", basket);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is in one try so that the checked exceptions from the reflective calls,
        // and the causes unwrapped from them, can be rethrown through sneakyThrow without a throws
        // clause.
        try {
            // Runtime integrity checks
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = RuntimeChecks.checkWithHash(appContext, hashCode());
                int expected = checkResult.getExpected();
                int actual = checkResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new CheckException("-272505394");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                WrappedCheckResult wrappedResult = RuntimeChecks.checkWrapped(new CheckedContext(appContext), 0);
                int expected = wrappedResult.getExpected();
                if (wrappedResult.getActual() != expected) {
                    new ArrayList<>().add(wrappedResult.getDetail());
                    throw new CheckException("-272505394");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = RuntimeChecks.checkContext(appContext, 0, 0);
                int expected = checkResult.getExpected();
                int actual = checkResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new CheckException("-272505394");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = RuntimeChecks.checkWithKey(appContext, -272505394);
                int expected = checkResult.getExpected();
                int actual = checkResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new CheckException("-272505394");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The number of files in the app's private files directory is passed to the check
                // along with the context.
                FileCheckResult fileResult = RuntimeChecks.checkFiles(appContext, appContext.fileList().length);
                int expected = fileResult.getExpected();
                if (fileResult.getActual() != expected) {
                    // Before the exception is thrown, the two name collections are each joined
                    // with ", " and wrapped in parentheses; for example ["a", "b"] gives "(a, b)",
                    // and a null collection gives "()".
                    List<String> details = new ArrayList<>();
                    String firstNames = "";
                    if (fileResult.getFirstNames() != null) {
                        Iterator<String> iterator = fileResult.getFirstNames().iterator();
                        while (iterator.hasNext()) {
                            firstNames = firstNames + iterator.next();
                            if (iterator.hasNext()) {
                                firstNames = firstNames + ", ";
                            }
                        }
                    }
                    details.add("(" + firstNames + ")");
                    String secondNames = "";
                    if (fileResult.getSecondNames() != null) {
                        Iterator<String> iterator = fileResult.getSecondNames().iterator();
                        while (iterator.hasNext()) {
                            secondNames = secondNames + iterator.next();
                            if (iterator.hasNext()) {
                                secondNames = secondNames + ", ";
                            }
                        }
                    }
                    details.add("(" + secondNames + ")");
                    throw new CheckException("-272505394");
                }
            }
            ProcessCheckResult processResult = RuntimeChecks.checkProcess(0);
            int processExpected = processResult.getExpected();
            if (processResult.getActual() != processExpected) {
                new ArrayList<>().add(processResult.getDetail());
                throw new CheckException("-272505394");
            }
            // super.onCreate runs only after all six checks have passed, and setContentView must
            // come before the findViewById calls below, which would otherwise return null.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.reward_selected_item);

            preferences = new PreferenceStore(this);
            // screenWidth is an inherited field; its value is copied here so the layout maths uses
            // one fixed size.
            unitWidth = screenWidth;
            unitHeight = getScreenHeight();
            schemes = new ArrayList<PlaceholderRecord>();
            rewards = new ArrayList<SettingsRecord>();
            // Read before any request is started, because the network branch near the end of
            // onCreate chooses its request from this flag.
            openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
            String className = getClass().getSimpleName();
            try {
                // The loader is built through its (Context, TaggedCallback, String) constructor,
                // with this activity passed as both of the first two arguments and the simple
                // class name as the third.
                Object[] stobArr = new Object[] { this, this, className};
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                Constructor<?> ctor = clazz.getDeclaredConstructor(Context.class,
                        TaggedCallback.class, String.class);
                Object object = ctor.newInstance(stobArr);
                loaderInstance = object;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
            bannerImage = (ImageView) findViewById(R.id.rewardBannerImageView);
            bannerTitle = (TextView) findViewById(R.id.rewardBannerTitleTextView);
            itemsList = (ExpandableListView) findViewById(R.id.itemsExpandableListView);
            // The lookup's result is not kept; none of the fields below depends on it.
            findViewById(R.id.newOrderListIconImageView);
            homeImage = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            actionButtonsLayout = (LinearLayout) findViewById(R.id.actionButtonsLinearLayout);
            bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
            applyButton = (Button) findViewById(R.id.applyButtonTextView);
            noRewardsFound = (TextView) findViewById(R.id.noRewardsFoundTextView);
            itemContainer = (RelativeLayout) findViewById(R.id.rewardItemContainerRelativeLayout);
            titleText.setText(getString(R.string.reward_text));
            slideMenuImage.setVisibility(View.GONE);
            homeImage.setVisibility(View.VISIBLE);
            // getSerializableExtra returns null when the extra is missing, and that null is stored
            // as it is.
            basket = (SearchPayload) getIntent().getSerializableExtra("Basket");
            Boolean confirmDialogEnabled;
            // The static read(Activity) method returns a Boolean that is unboxed into
            // useConfirmDialog, so a null result there would throw NullPointerException.
            try {
                Object[] ctorParam = new Object[] { this };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 21901, 47, 5);
                Method method = clazz.getMethod("read", Activity.class);
                confirmDialogEnabled = (Boolean) method.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            useConfirmDialog = confirmDialogEnabled;
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            // The returned Dialog is stored as confirmDialog; it is only shown later, from
            // showLoading.
            try {
                Object[] ctorParam = new Object[] { this };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 21901, 47, 5);
                Method method = clazz.getMethod("MediaSessionCompat$QueueItem", Context.class);
                dialog = (Dialog) method.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            confirmDialog = dialog;
            homeImage.requestFocus();
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            // The same static method, RemoteActionCompatParcelizer, is called three times. The
            // home image gets the ada_voice_note_for_home string, "button" and false. The title
            // and the banner title each get their text, an empty string and true.
            try {
                Object[] ctorParam = new Object[] { homeImage, homeVoiceNote, "button", false };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 21901, 47, 5);
                Method method = clazz.getMethod("RemoteActionCompatParcelizer", View.class,
                        String.class, String.class, boolean.class);
                method.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            String rewardText = getResources().getString(R.string.reward_text);
            try {
                Object[] ctorParam = new Object[] { titleText, rewardText, "", true };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 21901, 47, 5);
                Method method = clazz.getMethod("RemoteActionCompatParcelizer", View.class,
                        String.class, String.class, boolean.class);
                method.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            String bannerText = getResources().getString(R.string.reward_banner_title);
            try {
                Object[] ctorParam = new Object[] { bannerTitle, bannerText, "", true };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 21901, 47, 5);
                Method method = clazz.getMethod("RemoteActionCompatParcelizer", View.class,
                        String.class, String.class, boolean.class);
                method.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            // A further process check runs between the view setup and the sizing, with its own
            // message.
            processResult = RuntimeChecks.checkProcess(0);
            processExpected = processResult.getExpected();
            if (processResult.getActual() != processExpected) {
                new ArrayList<>().add(processResult.getDetail());
                throw new CheckException("2084740598");
            }

            // Sizes as fractions of the screen. For a 1080×1920 screen: headerBannerMainWidth =
            // (int) 39.96 = 39, headerBannerTitleWidth = (int) 80.03 = 80, headerBannerlMargin =
            // (int) 43.008 = 43, newButtonHeight = (int) 163.2 = 163.
            double height = unitHeight;
            double width = unitWidth;
            int headerBannerMainWidth = (int) (width * 0.037);
            int headerBannerTitleWidth = (int) (width * 0.0741);
            int headerBannerlMargin = (int) (0.0224 * height);
            int newButtonHeight = (int) (height * 0.085);

            // These casts need each view's parent to be the layout type named here. If the layout
            // file gives a view a different parent, the cast throws ClassCastException. The header
            // height for a 1920-pixel screen is (int) 172.608 = 172.
            LinearLayout.LayoutParams headerBannerMainParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            headerBannerMainParams.height = (int) (height * 0.0899);
            slideMenuLayout.setLayoutParams(headerBannerMainParams);

            RelativeLayout.LayoutParams noItemTextViewParams = (RelativeLayout.LayoutParams) itemsList.getLayoutParams();
            noItemTextViewParams.setMargins(headerBannerlMargin, headerBannerlMargin, headerBannerlMargin, headerBannerlMargin);
            itemsList.setLayoutParams(noItemTextViewParams);

            LinearLayout.LayoutParams slideMenuItemParams = (LinearLayout.LayoutParams) homeImage.getLayoutParams();
            // The home icon becomes a square of headerBannerTitleWidth, with headerBannerMainWidth
            // on each side; that is 80×80 with 39 on each side for a 1080-wide screen.
            slideMenuItemParams.setMargins(headerBannerMainWidth, 0, headerBannerMainWidth, 0);
            slideMenuItemParams.width = headerBannerTitleWidth;
            slideMenuItemParams.height = headerBannerTitleWidth;
            homeImage.setLayoutParams(slideMenuItemParams);

            LinearLayout.LayoutParams applyButtonParams = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
            applyButtonParams.height = newButtonHeight;
            applyButton.setLayoutParams(applyButtonParams);


            // The banner image is a square one sixth of the screen height, for example 320×320 on
            // a 1920-high screen, with a top margin of twice headerBannerlMargin (86 in that
            // example).
            LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
            bannerParams.height = unitHeight / 6;
            bannerParams.width = bannerParams.height;
            bannerParams.setMargins(0, headerBannerlMargin * 2, 0, 0);
            bannerImage.setLayoutParams(bannerParams);

            LinearLayout.LayoutParams bannerTitleParams = (LinearLayout.LayoutParams) bannerTitle.getLayoutParams();
            // The banner title has half the margin above it and twice the margin below it, for
            // example 21 above and 86 below when headerBannerlMargin is 43.
            bannerTitleParams.setMargins(headerBannerlMargin, headerBannerlMargin / 2, headerBannerlMargin, headerBannerlMargin * 2);
            bannerTitle.setLayoutParams(bannerTitleParams);
            bannerTitle.setGravity(Gravity.CENTER);

            // Both clicks go to onClick, which tells them apart by view id.
            homeImage.setOnClickListener(this);
            applyButton.setOnClickListener(this);

            // When the is_letter_spacing_applied resource is true, the title's text is stretched
            // to 1.2 times its normal width.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                titleText.setTextScaleX(1.2f);
            }
            // Reads the static String field RemoteActionCompatParcelizer and passes it, together
            // with the title and the apply button, to the static write(Context, String, View[]).
            // The two blocks below do the same with the fields IconCompatParcelizer and write, for
            // the empty-list text and the banner title.
            Object feildValue = ((Class<?>) HiddenClasses.load((char) 0, 42, 5))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] viewArr = new View[] {
                    titleText, applyButton };
            try {
                Object[] arrayOfObject = new Object[] { this, feildValue, viewArr };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                Method m = clazz.getMethod(
                        "write", Context.class, String.class, View[].class);
                m.invoke(null, arrayOfObject);
            } catch (Throwable localThrowable) {
                Throwable cause = localThrowable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw localThrowable;
                }
            }
            feildValue = ((Class<?>) HiddenClasses.load((char) 0, 42, 5))
                    .getField("IconCompatParcelizer").get(null);
            viewArr = new View[] { noRewardsFound };
            try {
                Object[] arrayOfObject = new Object[] { this, feildValue, viewArr };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                Method m = clazz
                        .getMethod("write", Context.class, String.class, View[].class);
                m.invoke(null, arrayOfObject);
            } catch (Throwable localThrowable) {
                Throwable cause = localThrowable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw localThrowable;
                }
            }
            feildValue = ((Class<?>) HiddenClasses.load((char) 0, 42, 5))
                    .getField("write").get(null);
            viewArr = new View[]{
                    bannerTitle};
            try {
                Object[] ctorParam = new Object[] { this, feildValue, viewArr};
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                Method createMethod = clazz.getMethod("write", Context.class,
                        String.class, View[].class);
                createMethod.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            processResult = RuntimeChecks.checkProcess(0);
            processExpected = processResult.getExpected();
            if (processResult.getActual() != processExpected) {
                new ArrayList<>().add(processResult.getDetail());
                throw new CheckException("-1735661922");
            }
            // The adapter gets the same rewards list that the parse methods fill later. The empty
            // view is set and then hidden at once, so it does not show before the first reply has
            // been handled.
            adapter = new RewardSelectionAdapter2(this, rewards, unitWidth, unitHeight);
            itemsList.setAdapter(adapter);
            itemsList.setEmptyView(noRewardsFound);
            noRewardsFound.setVisibility(View.GONE);

            // The banner is shown only when the adapter has rows; each parse method and the
            // schemes error branch run this same test again.
            if (adapter.isEmpty()) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
            }

            // The Boolean from the static MediaBrowserCompat$MediaItem(Context) decides whether
            // any request starts; when it is false, only the no_internet_text toast is shown and
            // the list stays empty.
            Boolean isNetworkAvailable;
            try {
                Object[] ctorParam = new Object[] {
                        RewardSelectionActivity.this };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                Method createMethod = clazz.getMethod(
                        "MediaBrowserCompat$MediaItem", Context.class);
                isNetworkAvailable = (Boolean) createMethod.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            if (isNetworkAvailable) {
                if (openDiningEnabled) {
                    // pendingAction must be set before the request goes out, because the
                    // get_auth_grant_tag success in onSuccess reads it to decide to fetch the
                    // applicable rewards.
                    pendingAction = "get_applicable_rewards_od";
                    showLoading();
                    Object loader = loaderInstance;
                    // The token is read from the state of the PaymentGateway held in a static
                    // field, and it is sent with the email address stored under "emailaddress" (""
                    // when none is stored).
                    String token = ((PaymentGateway) ((Class<?>) HiddenClasses.load((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).getState().getToken();
                    String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                    try {
                        Object[] ctorParam = new Object[] {
                                token, emailAddress };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                        Method createMethod = clazz.getMethod("ComponentActivity$3",
                                String.class, String.class);
                        createMethod.invoke(loader, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                } else {
                    showLoading();
                    // The static MediaBrowserCompat$CustomActionResultReceiver(Context) is called
                    // twice. The first result is dropped; the second becomes the first String
                    // argument of the loader request below.
                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver", Context.class);
                        createMethod.invoke(null, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    Object g = loaderInstance;
                    Object emptyBasket;
                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver", Context.class);
                        emptyBasket = createMethod.invoke(null, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }

                    // The loader's four-argument MediaBrowserCompat$CustomActionResultReceiver
                    // gets false, true and the basket id stored under "BasketID". Its Boolean
                    // result is unboxed and dropped, so a null return would throw
                    // NullPointerException, which is rethrown.
                    Boolean validateBasket = falseValue;
                    Boolean allowEmpty = trueValue;
                    String basketId = preferences.sharedPreferences.getString("BasketID", "");
                    try {
                        Object[] stobArr = new Object[] { emptyBasket,
                                validateBasket, allowEmpty, basketId };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                        Method method = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                String.class, Boolean.class, Boolean.class, String.class);
                        ((Boolean) method.invoke(g, stobArr)).booleanValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Any failure, including a failed check, leaves onCreate as an unchecked throw, and
            // the activity is not finished first.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a wrapped-context check first, then shows one of two indicators. The choice between
     * them must match hideLoading, or a shown indicator would never be closed.
     */
    private void showLoading() {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                WrappedCheckResult wrappedResult = RuntimeChecks.checkWrapped(new CheckedContext(appContext), 0);
                int expected = wrappedResult.getExpected();
                if (wrappedResult.getActual() != expected) {
                    new ArrayList<>().add(wrappedResult.getDetail());
                    throw new CheckException("-1233449801");
                }
            }
            if (design1Enabled && useConfirmDialog) {
                if (confirmDialog != null) {
                    // confirmDialog can be null when the static call in onCreate returned none,
                    // and then no indicator is shown at all.
                    confirmDialog.show();
                }
            } else {
                try {
                    // A ProgressDialog is built only when none is held. hideLoading and
                    // dismissLoading set the field to null after dismissing it, so the next call
                    // builds a fresh one from the loading title and text resources.
                    if (loadingDialog == null) {
                        ProgressDialog dialog;
                        try {
                            Object[] stobArr = new Object[] { this, R.string.loading_title_label,
                                    R.string.loading_text_label };
                            Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                            Method method = clazz.getMethod("IconCompatParcelizer",
                                    Context.class, int.class, int.class);
                            dialog = (ProgressDialog) method.invoke(null, stobArr);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw t;
                            }
                        }
                        loadingDialog = dialog;
                        // The dialog cannot be cancelled by back or by an outside touch; only
                        // hideLoading, dismissLoading, the default branch of onSuccess or
                        // onDestroy close it.
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                    } else
                        loadingDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same condition as showLoading. Only the ProgressDialog is set to null after
     * dismissal, while confirmDialog is kept for reuse.
     */
    private void hideLoading() {
        if (design1Enabled && useConfirmDialog) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the request body from membershipId and the adapter's selected ids. For example,
     * membershipId 42 with ids "7" and "9" gives {"membershipid":42,"references":["7","9"]}. If
     * building the JSON fails, the error is printed and the partly built object is sent anyway.
     */
    private void sendReferences() {
        try {
            JSONObject referencesData = new JSONObject();
            try {
                referencesData.put("membershipid", membershipId);
                JSONArray listNames = new JSONArray();
                for (String ref : adapter.getSelectedIds()) {
                    listNames.put(ref);
                }
                referencesData.put("references", listNames);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Object loader = loaderInstance;
            // The first argument of the loader's read(String, String, JSONObject) is a static
            // field value from another loaded class; the second is the basket id from preferences,
            // "" when none is stored.
            Object paymentHandler = ((Class<?>) HiddenClasses.load((char) 65244, 12, 5))
                    .getField("MediaSessionCompat$Token").get(null);
            String basketId = preferences.sharedPreferences.getString("BasketID", "");
            try {
                Object[] ctorParam = new Object[] { paymentHandler, basketId,
                        referencesData };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                Method method = clazz.getMethod("read",
                        String.class, String.class, JSONObject.class);
                ((Boolean) method.invoke(loader, ctorParam)).booleanValue();
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called after each delete_selected_rewards_tag reply. It acts only when every reply has
     * arrived, and then sends references only if selected ids remain. For example, with
     * expectedCount 3 the first two replies do nothing and the third sends the references. Because
     * the test is ==, a count that goes past expectedCount never triggers the send again.
     */
    private void checkAllProcessed() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult checkResult = RuntimeChecks.checkWithKey(appContext, 1374041325);
            int expected = checkResult.getExpected();
            int actual = checkResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new CheckException("1374041325");
            }
        }
        if (processedCount == expectedCount) {
            adapter.getSelectedIds();
            if (!adapter.getSelectedIds().isEmpty()) {
                sendReferences();
            }

        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The home icon calls the static IconCompatParcelizer(Activity) with this activity and
            // does nothing else.
            if (id == R.id.slideMenuHomeImageView) {
                try {
                    Object[] stobArr = new Object[] { RewardSelectionActivity.this };
                    Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                    Method method = clazz.getMethod("IconCompatParcelizer",
                            Activity.class);
                    method.invoke(null, stobArr);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
            } else if (id == R.id.applyButtonTextView) {
                Boolean isNetworkAvailable;
                try {
                    Object[] ctorParam = new Object[] { RewardSelectionActivity.this };
                    Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                    Method createMethod = clazz.getMethod(
                            "MediaBrowserCompat$MediaItem", Context.class);
                    isNetworkAvailable = (Boolean) createMethod.invoke(null, ctorParam);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
                if (isNetworkAvailable) {

                    // The counters are reset on every tap on apply, so replies to an earlier tap
                    // that arrive late are counted against the new expectedCount.
                    processedCount = 0;
                    expectedCount = 0;
                    adapter.getSelectedItems();
                    // First path: when there are selected items, one loader request goes out per
                    // item with the item id as text. expectedCount is set to the number of items,
                    // and the return stops the other paths from running on the same tap.
                    if (!adapter.getSelectedItems().isEmpty()) {
                        showLoading();
                        expectedCount = adapter.getSelectedItems().size();

                        for (SettingsRecord rewardRecord : adapter.getSelectedItems()) {
                            Object loader = loaderInstance;
                            Object paymentHandler = ((Class<?>) HiddenClasses.load((char) 65244, 12, 5))
                                    .getField("MediaSessionCompat$Token")
                                    .get(null);
                            String basketId = preferences.sharedPreferences.getString("BasketID", "");
                            String rewardIndex = String.valueOf(rewardRecord.id);
                            try {
                                Object[] ctorParam = new Object[] { paymentHandler,
                                        basketId, rewardIndex };
                                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                                Method method = clazz.getMethod(
                                        "RemoteActionCompatParcelizer", String.class, String.class,
                                        String.class);
                                ((Boolean) method.invoke(loader, ctorParam)).booleanValue();
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw t;
                                }
                            }
                        }
                        return;
                    }
                    // Second path, used only when open dining is off: selected ids with no
                    // selected items send references straight away, without waiting for per-item
                    // replies.
                    if (!openDiningEnabled) {
                        adapter.getSelectedIds();
                        if (!adapter.getSelectedIds().isEmpty()) {
                            processedCount = 0;
                            showLoading();
                            sendReferences();
                            return;
                        }
                    }
                    // Last path. With open dining on, the redeem request is queued in
                    // pendingAction behind the token request, even when nothing is selected. With
                    // it off, the basket screen opens with an empty message.
                    if (openDiningEnabled) {
                        pendingAction = "redeem_rewards_od";
                        showLoading();
                        Object loader = loaderInstance;
                        String token = ((PaymentGateway) ((Class<?>) HiddenClasses.load((char) 21901, 47, 5))
                                .getField("setHideOnContentScrollEnabled").get(null)).getState().getToken();
                        String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                        try {
                            Object[] ctorParam = new Object[] {
                                    token, emailAddress };
                            Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                            Method createMethod = clazz.getMethod("ComponentActivity$3",
                                    String.class, String.class);
                            createMethod.invoke(loader, ctorParam);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw t;
                            }
                        }
                    } else {
                        BasketScreen.open(this, "");
                    }

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final <T> void onSuccess(T result, String tag) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult checkResult = RuntimeChecks.checkState(appContext, 0);
                int expected = checkResult.getExpected();
                int actual = checkResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new CheckException("-1161528145");
                }
            }
            switch (tag) {
                case "get_refresh_token_tag": {
                    // The reply JSON updates the PaymentGateway state, and the request is then
                    // sent again with the token read from that updated state. If the JSON does not
                    // parse, the error is printed and the old token is used.
                    try {
                        ((PaymentGateway) ((Class<?>) HiddenClasses.load((char) 21901, 47, 5))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .updateState(new JSONObject(result.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Object ob = loaderInstance;
                    String token = ((PaymentGateway) ((Class<?>) HiddenClasses.load((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).getState().getToken();
                    String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                    try {
                        Object[] ctorParam = new Object[] {
                                token, emailAddress };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                        Method createMethod = clazz.getMethod("ComponentActivity$3",
                                String.class, String.class);
                        createMethod.invoke(ob,
                                ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    break;
                }
                case "get_auth_grant_tag":
                    try {
                        // The authorizationGrant value is saved under "saveODAccessToken" with
                        // commit, which writes it synchronously before the follow-up request is
                        // sent. When the key is missing, getString throws JSONException, the error
                        // is printed, and the follow-up request is still sent.
                        JSONObject data = new JSONObject(result.toString());
                        String authorizationGrant = data.getString("authorizationGrant");
                        preferences.sharedPreferences.edit().putString("saveODAccessToken", authorizationGrant).commit();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {
                        Object g = loaderInstance;
                        String basketId = preferences.sharedPreferences.getString("BasketID", "");

                        try {
                            Object[] ctorParam = new Object[] { basketId };
                            Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                            Method method = clazz.getMethod(
                                    "MediaBrowserCompat$CustomActionResultReceiver", String.class);
                            method.invoke(g, ctorParam);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw t;
                            }
                        }
                    } else if (pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        // getSelectedKeys("") gives the ids to redeem, and they are sent with the
                        // basket id through the loader's IconCompatParcelizer(String, Collection).
                        Collection<String> rewardIds = adapter.getSelectedKeys("");
                        Object g = loaderInstance;
                        String basketId = preferences.sharedPreferences.getString("BasketID", "");

                        try {
                            Object[] ctorParam = new Object[] { basketId,
                                    rewardIds };
                            Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                            Method method = clazz.getMethod("IconCompatParcelizer",
                                    String.class, Collection.class);
                            method.invoke(g, ctorParam);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw t;
                            }
                        }
                    }
                    break;
                case "get_applicable_rewards_od":
                    hideLoading();
                    // The reply is expected to be a JSON array of rewards; parseRewards turns it
                    // into rows after the indicator has been closed.
                    parseRewards(result);
                    break;
                case "redeem_rewards_od":
                    hideLoading();
                    BasketScreen.open(this, "");
                    break;
                case "get_loyalty_schemes_tag":
                    hideLoading();
                    parseSchemes(result);
                    break;
                case "post_suggest_list_tag":
                    // dismissLoading closes only the ProgressDialog, so a confirmDialog shown for
                    // this request stays open.
                    dismissLoading();
                    break;
                case "delete_selected_rewards_tag":
                    // Each reply to the per-item requests adds one to the count. Once the adapter
                    // reports no selected ids, the indicator is closed and, if the reply is not
                    // empty, the upsell check runs. checkAllProcessed then decides whether
                    // references still need to be sent.
                    processedCount += 1;
                    adapter.getSelectedIds();
                    if (adapter.getSelectedIds().isEmpty()) {
                        hideLoading();
                        if (!TextUtils.isEmpty(result.toString())) {
                            try {
                                sendCheckUpsell();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    checkAllProcessed();
                    break;
                case "put_apply_rewards_tag":
                    // A non-empty reply to applying rewards starts the upsell check. Exceptions
                    // from that check are printed, so this callback still returns normally.
                    hideLoading();
                    if (!TextUtils.isEmpty(result.toString())) {
                        try {
                            sendCheckUpsell();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "basket_validate_tag":
                    // A successful validation opens the basket screen with no message and finishes
                    // this activity, so back does not return here.
                    hideLoading();
                    BasketScreen.open(this,  "");
                    finish();
                    break;
                // Runs only for tags not handled above. Only loadingDialog is closed here;
                // confirmDialog is left as it is.
                default:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(Object errorCode, String tag) {
        try {
            ProcessCheckResult processResult = RuntimeChecks.checkProcess(0);
            int expected = processResult.getExpected();
            if (processResult.getActual() != expected) {
                new ArrayList<>().add(processResult.getDetail());
                throw new CheckException("1962994238");
            }
            switch (tag) {
                case "get_suggest_list_tag":
                    dismissLoading();
                    break;
                case "get_auth_grant_tag": {
                    // A failed auth grant is retried through the loader's read(String, String,
                    // String) with the stored email and the two codes from the PaymentGateway held
                    // in a static field.
                    Object loader = loaderInstance;
                    String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                    String usernameCodeString = ((PaymentGateway) ((Class<?>) HiddenClasses.load((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled")
                            .get(null)).getCode();
                    String passwordCodeString = ((PaymentGateway) ((Class<?>) HiddenClasses.load((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled")
                            .get(null)).getState().getSecondCode();
                    try {
                        Object[] ctorParam = new Object[] { emailAddress, usernameCodeString,
                                passwordCodeString };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                        Method method = clazz.getMethod("read",
                                String.class, String.class, String.class);
                        method.invoke(loader, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    break;
                }
                case "redeem_rewards_od":
                    // Closes the indicator and passes this activity and the error code to the
                    // static two-argument MediaBrowserCompat$CustomActionResultReceiver. The
                    // applicable-rewards, suggest-list, delete and apply branches below report
                    // their errors the same way.
                    hideLoading();
                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this, errorCode };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                Context.class, Object.class);
                        createMethod.invoke(null, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    break;
                case "get_applicable_rewards_od":
                    hideLoading();
                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this, errorCode };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                Context.class, Object.class);
                        createMethod.invoke(null, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    break;
                // A failed scheme load closes the loading indicator, as its success does, and
                // refreshes the banner's visibility.
                case "get_loyalty_schemes_tag":
                    hideLoading();
                    adapter.notifyDataSetChanged();
                    if (adapter.isEmpty()) {
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        bannerLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case "post_suggest_list_tag":
                    dismissLoading();

                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this, errorCode };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                Context.class, Object.class);
                        createMethod.invoke(null, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    break;
                case "delete_selected_rewards_tag":
                    // Failed deletes count toward expectedCount just as successes do, so a failed
                    // item cannot stop checkAllProcessed from reaching its total. The error is
                    // reported only after that check.
                    processedCount += 1;
                    adapter.getSelectedIds();
                    if (adapter.getSelectedIds().isEmpty()) {
                        hideLoading();
                    }
                    checkAllProcessed();

                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this , errorCode };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                Context.class, Object.class);
                        createMethod.invoke(null, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    break;
                case "put_apply_rewards_tag":
                    dismissLoading();

                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this, errorCode };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod(
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                Context.class, Object.class);
                        createMethod.invoke(null, ctorParam);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    break;
                case "basket_validate_tag": {

                    // The message comes from the static IconCompatParcelizer(Context, Object) for
                    // the error code and is shown on the basket screen. Unlike the success branch,
                    // this branch does not finish this activity.
                    String message;
                    try {
                        Object[] ctorParam = new Object[] {
                                RewardSelectionActivity.this , errorCode };
                        Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                        Method createMethod = clazz.getMethod("IconCompatParcelizer", Context.class,
                                Object.class);

                        Object invokeObj = createMethod.invoke(null, ctorParam);
                        message = (String) invokeObj;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    BasketScreen.open(this, message);
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects {"schemes":[{..., "membership":{"rewards":[...]}}]}. An empty reply leaves
     * everything as it was, without even notifying the adapter. A missing "schemes", "membership"
     * or "rewards" key gives null and then a NullPointerException, which the catch prints, and the
     * records read up to that point are kept.
     */
    private void parseSchemes(Object obj) {
        if (!TextUtils.isEmpty(obj.toString())) {
            schemes.clear();
            try {
                JSONObject root = new JSONObject(obj.toString());
                JSONArray array = root.optJSONArray("schemes");
                if (array.length() > 0) {
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject schemeObject = array.optJSONObject(index);
                        PlaceholderRecord schemeRecord = MembershipParser.parse(schemeObject);
                        schemes.add(schemeRecord);
                        JSONObject membership = schemeObject.optJSONObject("membership");
                        JSONArray rewardsArray = membership.optJSONArray("rewards");
                        List<SettingsRecord> options = new ArrayList<>();
                        if (rewardsArray.length() > 0) {
                            // rewards is cleared only for a scheme with a non-empty rewards array,
                            // so with several such schemes only the last one's rewards remain. If
                            // all of its rewards have zero or negative points, the list is left
                            // empty.
                            rewards.clear();
                            for (int rewardIndex = 0; rewardIndex < rewardsArray.length(); rewardIndex++) {
                                JSONObject rewardObject = rewardsArray.optJSONObject(rewardIndex);
                                SettingsRecord rewardRecord = RewardParser.parse(rewardObject);
                                // Only rewards with positive points become rows. For example,
                                // points 10 and 0 give one option, and rewards becomes [None, that
                                // option].
                                if (rewardRecord.points > 0.0) {
                                    options.add(rewardRecord);
                                    membershipId = rewardRecord.membershipId;
                                    rewardNames.add(String.valueOf(rewardRecord.order));
                                }
                            }

                            if (!options.isEmpty()) {
                                SettingsRecord noneOption = new SettingsRecord();
                                noneOption.name = noneOption.description = "None"; // the list shows the description
                                noneOption.id = noneOption.order = -1;
                                // "None" starts selected only when no parsed option is already
                                // selected. Its id and order of -1 set it apart from the server
                                // rewards.
                                noneOption.selected = !hasSelected(options);
                                rewards.add(noneOption);
                                rewards.addAll(options);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.notifyDataSetChanged();
            if (adapter.isEmpty()) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Expects a JSON array of rewards and keeps every entry, with no points filter. Unlike
     * parseSchemes, it appends to rewards without clearing it first. It clears schemes, which only
     * parseSchemes fills.
     */
    private void parseRewards(Object obj) {
        if (!TextUtils.isEmpty(obj.toString())) {
            schemes.clear();
            try {
                JSONArray array = new JSONArray(obj.toString());
                if (array.length() > 0) {
                    List<SettingsRecord> options = new ArrayList<>();
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject rewardObject = array.optJSONObject(index);
                        SettingsRecord rewardRecord = RewardParser.parse(rewardObject);
                        options.add(rewardRecord);
                    }

                    // Each basket item marks the first option whose code matches ignoring case as
                    // selected and applied. For example, basket code "ABC" with option codes "abc"
                    // and "XYZ" marks "abc", and "None" then starts unselected. An option with a
                    // null code throws, and the catch keeps rewards as it was before this reply.
                    if (basket != null && basket.items != null && basket.items.size() > 0) {
                        for (int basketIndex = 0; basketIndex < basket.items.size(); basketIndex++) {
                            for (SettingsRecord option : options) {
                                if (option.code.equalsIgnoreCase(basket.items.get(basketIndex).code)) {
                                    option.selected = true;
                                    option.applied = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (!options.isEmpty()) {
                        SettingsRecord noneOption = new SettingsRecord();
                        noneOption.name = noneOption.description = "None"; // the list shows the description
                        noneOption.id = noneOption.order = -1;
                        noneOption.selected = !hasSelected(options);
                        // Unlike the entry built in parseSchemes, this "None" entry also gets a
                        // code, so code comparisons made on it do not meet a null.
                        noneOption.code = "None";
                        rewards.add(noneOption);
                        rewards.addAll(options);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.notifyDataSetChanged();
            if (adapter.isEmpty()) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true as soon as any option is selected; an empty list gives false.
     */
    private static boolean hasSelected(List<SettingsRecord> options) {
        for (SettingsRecord option : options) {
            if (option.selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the Boolean from the static MediaBrowserCompat$MediaItem(Context) is true, the
     * indicator is shown and the body {"checkupsell":true} is sent for the stored basket id. When
     * it is false, the static MediaBrowserCompat$SearchResultReceiver(Context) is called instead.
     */
    private void sendCheckUpsell() {
        try {
            Boolean res;
            try {
                Object[] ctorParam = new Object[] {
                        RewardSelectionActivity.this  };
                Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                Method method = clazz
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class);

                res = (Boolean) method.invoke(null, ctorParam);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }

            if (res) {
                showLoading();
                JSONObject applyObj = new JSONObject();
                try {
                    applyObj.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object g = loaderInstance;
                String basketId = preferences.sharedPreferences.getString("BasketID", "");

                try {
                    Object[] ctorParam = new Object[] { basketId,
                            applyObj };
                    Class<?> clazz = (Class<?>) HiddenClasses.load((char) 39692, 22, 5);
                    Method method = clazz.getMethod("MediaBrowserCompat$MediaItem",
                            String.class, JSONObject.class);
                    ((Boolean) method.invoke(g, ctorParam)).booleanValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
            } else {
                try {
                    Object[] ctorParam = new Object[] {
                            RewardSelectionActivity.this  };
                    Class<?> clazz = (Class<?>) HiddenClasses.load((char) 0, 42, 5);
                    Method createMethod = clazz.getMethod(
                            "MediaBrowserCompat$SearchResultReceiver", Context.class);
                    createMethod.invoke(null, ctorParam);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Both callers catch Exception, so a failed request here is printed there, while an
            // Error passes through them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the state and process checks first. It touches only the ProgressDialog and sets it to
     * null so the next showLoading builds a new one.
     */
    private void dismissLoading() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult checkResult = RuntimeChecks.checkState(appContext, 0);
            int expected = checkResult.getExpected();
            int actual = checkResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new CheckException("1177211470");
            }
        }
        ProcessCheckResult processResult = RuntimeChecks.checkProcess(0);
        int expected = processResult.getExpected();
        if (processResult.getActual() != expected) {
            new ArrayList<>().add(processResult.getDetail());
            throw new CheckException("1177211470");
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Passes the context to the superclass unchanged; the checks in this class read it back
        // through getBaseContext.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every resource lookup runs a wrapped-context check and a process check first, including the
     * getString and getBoolean calls in onCreate. If the base context is not set yet, only the
     * process check runs.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            WrappedCheckResult wrappedResult = RuntimeChecks.checkWrapped(new CheckedContext(appContext), 0);
            int expected = wrappedResult.getExpected();
            if (wrappedResult.getActual() != expected) {
                new ArrayList<>().add(wrappedResult.getDetail());
                throw new CheckException("1049305257");
            }
        }
        ProcessCheckResult processResult = RuntimeChecks.checkProcess(0);
        int expected = processResult.getExpected();
        if (processResult.getActual() != expected) {
            new ArrayList<>().add(processResult.getDetail());
            throw new CheckException("1049305257");
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        // The checks run before super.onPause, so a failed check throws before the superclass
        // pause step runs.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            WrappedCheckResult wrappedResult = RuntimeChecks.checkWrapped(new CheckedContext(appContext), 0);
            int expected = wrappedResult.getExpected();
            if (wrappedResult.getActual() != expected) {
                new ArrayList<>().add(wrappedResult.getDetail());
                throw new CheckException("-645980120");
            }
        }
        ProcessCheckResult processResult = RuntimeChecks.checkProcess(0);
        int expected = processResult.getExpected();
        if (processResult.getActual() != expected) {
            new ArrayList<>().add(processResult.getDetail());
            throw new CheckException("-645980120");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Open dialogs are dismissed before the activity is destroyed, so none outlives its
        // window. The ProgressDialog field is cleared even when the dialog was not showing, while
        // confirmDialog is kept.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so the throwable leaves unchecked. Declaring
        // RuntimeException as the return type lets callers write "throw sneakyThrow(t)", which
        // tells the compiler that the method ends there.
        throw (T) thrown;
    }
}
