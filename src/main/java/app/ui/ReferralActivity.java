/*
 * Runs the refer-a-friend screen. It fetches a referral link and shares it by SMS, Facebook or
 * Twitter, or sends referral emails to addresses the user picks from contacts. onCreate runs
 * IntegrityChecks, then wires four button listeners; each first asks a reflected call whether to
 * go on, then starts a ShareTask or the email flow. ShareTask stores the link in shareUrl and
 * hands its type to openShareTask. Twitter login runs from LoadingTask through loginWithTwitter
 * and RequestTokenTask to an OAuth activity, whose result in onActivityResult saves tokens and
 * opens the tweet dialog. Picked addresses stay in the "emails" preference until sendReferrals
 * hands them to ReferralTask.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AuthorizationFactory;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Activity built on BaseActivity2, whose contentLayout, titleView and selectedMenuIndex it uses.
 * Much of its state is static and shared across instances: twitterAuth and requestToken must last
 * from the token request to the OAuth result, and prefs and twitterPrefs are assigned in onCreate.
 * Static helpers such as getPrefs, loginWithTwitter and sendReferrals therefore need onCreate to
 * have run first. The static helpers that take a ReferralActivity let the listeners, tasks and
 * sheet listeners read or change that activity's private fields and call its private methods.
 */
public class ReferralActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Set to the current instance in onCreate and passed by each button listener to the reflected
     * connectivity call. Because it is static, it holds whichever instance ran onCreate last.
     */
    static Context staticContext;
    /**
     * The "mypref" preferences, reassigned by each onCreate. They hold the "emails" string set
     * that the email flow reads and writes, and the "Custom_msg" key that ReferralTask removes
     * after a plain success alert.
     */
    private static SharedPreferences prefs;
    /**
     * Permissions that checkContactPermission checks and requests. The static block fills it with
     * only READ_CONTACTS, so onRequestPermissionsResult reads just the first grant result.
     */
    private static String[] permissions;
    // Twitter
    private static RequestToken requestToken;
    /**
     * Twitter client built by loginWithTwitter and used by RequestTokenTask, onActivityResult, the
     * callback branch of onCreate and saveTwitterToken. It stays null in a new process until
     * loginWithTwitter runs, so code that uses it needs that call to have happened first.
     */
    private static Twitter twitterAuth;
    // Shared Preferences
    private static SharedPreferences twitterPrefs;
    // Branch counters of the obfuscated control flow.
    private static int stateMirror;
    private static int stateCounter = 1;
    // Key used by decode().
    private static byte xorKey;

    static {
        // initXorKey runs before any decode call, because decode XORs every byte with xorKey. The
        // static block runs before any instance exists, so the key is set before onCreate decodes
        // the Twitter credentials.
        initXorKey();
        permissions = new String[]{"android.permission.READ_CONTACTS"};
    }

    MenuListAdapter menuAdapter;
    ArrayList<MenuItem3> menuItems;
    ListView listView;
    /**
     * ShareDialog built in onCreate and registered with activityResultListener. Its outcome
     * reaches authCallback only because onActivityResult passes every result on to that callback
     * manager.
     */
    private ShareDialog shareHelper;
    private CallbackManager activityResultListener;
    private TextView userNameView;
    private Button facebookLoginButton;
    private AlertDialog.Builder tweetDialogBuilder;
    private AlertDialog tweetDialog;

    /**
     * Addresses picked from contacts during this instance. onActivityResult appends each one and
     * writes the whole list to the "emails" preference; clearEmails empties the list and the
     * preference together.
     */
    public List<String> emails;
    /**
     * Set in onCreate from ShareDialog.canShow(ShareLinkContent.class), but only on the path where
     * the Twitter key and secret are present. Otherwise it stays false, and both openShareTask and
     * shareOnFacebook branch on it.
     */
    private boolean isFacebookReady;
    /**
     * Referral link read from the "url" field of ShareTask's response. openShareTask,
     * shareOnFacebook and showTweetDialog use it. It stays null until a fetch stores it, and a
     * later response without "url" leaves the earlier value in place.
     */
    String shareUrl;
    private Button twitterButton;
    EditText shareText;
    /**
     * Shared by loginWithTwitter, RequestTokenTask and LoadingTask. Each one reassigns it, so a
     * later dismiss acts on whichever dialog was stored last, not on the one its own task created.
     */
    ProgressDialog progressDialog = null;
    private View shareLayout;
    private View loginLayout;
    private Button chatButton;
    /**
     * Assigned through setPostDialog in TweetTask.onPreExecute and dismissed in
     * TweetTask.onPostExecute when loadingDialog is not used instead.
     */
    private ProgressDialog postDialog;
    private Button postTweetButton;
    /**
     * When both isPluginLoaded and isDesign1Enabled are true, every task shows and dismisses the
     * shared loadingDialog instead of building its own ProgressDialog.
     */
    boolean isPluginLoaded;
    /**
     * Dialog returned by the reflected static method MediaSessionCompat$QueueItem(Context) in
     * onCreate. It is shared by every task when the design1 and plugin flags are both on.
     */
    Dialog loadingDialog;
    boolean isDesign1Enabled;
    private Button emailButton;
    /**
     * Decoded in onCreate. If the key or the secret is empty or null, onCreate skips the Twitter
     * callback handling and the Facebook readiness check, and shows the not-configured message
     * instead.
     */
    private String consumerKey = null;
    private String consumerSecret = null;
    /**
     * Prefix that the intent data must start with for onCreate to treat the launch as an OAuth
     * return. RequestTokenTask also passes it when it asks for the request token.
     */
    private String callbackUrl = null;
    /**
     * Name under which the OAuth verifier arrives: a query parameter on the callback URI in
     * onCreate, or an extra in the login result in onActivityResult.
     */
    private String oauthVerifierKey = null;
    String serverUrl;
    /**
     * Last data1 value read by the contact email query. It is a field, so once set it stays
     * non-null, and a later query that returns no rows still passes the null check.
     */
    private String selectedEmail;
    /**
     * Copy of the stored recipient set that sendReferrals takes before clearing the store.
     * ReferralTask posts this list.
     */
    ArrayList<String> selectedEmails;
    /**
     * Recipient options sheet shown by showRecipientOptions. sendReferrals dismisses it, so that
     * sheet must have been built before sendReferrals runs.
     */
    BottomSheetDialog emailChooser;
    BottomSheetDialog addRecipientDialog;
    EditText editText;
    EditText dialogEditText;
    String mailMessage;
    private String lastEmail = "";
    /**
     * Facebook action waiting to run. openShareTask sets it, shareOnFacebook may queue it again,
     * and handlePendingAction reads it and resets it to NONE.
     */
    private PendingAction pendingAction = PendingAction.NONE;
    /**
     * Facebook share result handler, built in the constructor. onCreate registers it with the
     * ShareDialog, and shareOnFacebook passes it to ShareApi.share.
     */
    private FacebookCallback<Sharer.Result> authCallback;

    /**
     * Builds authCallback here so the field is ready before onCreate registers it with the
     * ShareDialog. The callback keeps this activity for resources and for the message call.
     */
    public ReferralActivity() {
        new ArrayList<>();
        emails = new ArrayList<>();
        ReferralActivity activity = this;
        authCallback = new FacebookCallback() {
            // Only a result with a postId produces a message. Both the branch where the
            // com.facebook.katana package is found and the NameNotFoundException branch pass the
            // same share_post text with flag false, so the user sees the same call either way.
            @Override
            public final void onSuccess(Object value) {
                try {
                    Sharer.Result result = (Sharer.Result) value;
                    // When result.postId is null, nothing is shown.
                    if (result.postId != null) {
                        try {
                            // getApplicationInfo throws NameNotFoundException when that package is
                            // not installed, which moves control to the catch below. It does not
                            // otherwise change what is shown.
                            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                            String message = activity.getResources().getString(R.string.share_post);
                            ReferralActivity target = activity;
                            try {
                                // Fills the arguments, in parameter order, for the static method
                                // IconCompatParcelizer(Activity, String, boolean) on the class
                                // ReflectionLoader.load returns: this activity, the message and
                                // false. invoke gets null as its receiver because the method is
                                // static.
                                Object[] args = new Object[3];
                                args[2] = false;
                                args[1] = message;
                                args[0] = target;
                                ((Class) ReflectionLoader.load((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 21901), (android.os.Process.myTid() >> 22) + 47,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                // Method.invoke wraps anything the called method throws in an
                                // InvocationTargetException. Rethrowing the cause surfaces the
                                // exception the method itself threw; the wrapper is rethrown only
                                // when it has no cause.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            if (result.postId != null) {
                                String message = activity.getResources().getString(R.string.share_post);
                                ReferralActivity target = activity;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = message;
                                    args[0] = target;
                                    ((Class) ReflectionLoader.load((char) (21901 - (android.os.Process.myTid() >> 22)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                                            .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                            boolean.class).invoke(null, args);
                                    return;
                                } catch (Throwable inner) {
                                    Throwable cause = inner.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw inner;
                                }
                            }
                            return;
                        }
                    }
                } catch (Throwable failure) {
                    // sneakyThrow rethrows the Throwable unchanged from a method that declares no
                    // checked exceptions. It never returns, so the outer throw keyword exists only
                    // to satisfy the compiler.
                    throw sneakyThrow(failure);
                }
            }

            @Override
            public final void onError(FacebookException error) {
                try {
                    error.toString();
                    // Passes the Facebook error's message with flag false, in the same
                    // three-argument shape as the success message.
                    String message = error.getMessage();
                    ReferralActivity target = activity;
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = target;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ReflectionLoader.load((char) (21901
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                (android.os.Process.myTid() >> 22) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable failure) {
                    throw sneakyThrow(failure);
                }
            }

            // A cancelled share shows nothing and leaves pendingAction as it is.
            @Override
            public final void onCancel() {}

            // T is erased at run time, so this cast checks nothing. The original Throwable,
            // checked or not, leaves the caller without being wrapped or declared.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Static bridge to the private checkContactPermission. The chat listener passes the same
     * activity as both arguments and ignores the result.
     */
    static boolean checkContactPermissionFor(ReferralActivity activity, Activity target) {
        return activity.checkContactPermission(target);
    }

    /**
     * Stores the dialog and also returns it, so TweetTask can create and assign postDialog in one
     * call.
     */
    static ProgressDialog setPostDialog(ReferralActivity activity, ProgressDialog dialog) {
        activity.postDialog = dialog;
        return dialog;
    }

    static String getConsumerSecret(ReferralActivity activity) {
        return activity.consumerSecret;
    }

    static Twitter getTwitterAuth() {
        return twitterAuth;
    }

    static SharedPreferences getTwitterPrefs() {
        return twitterPrefs;
    }

    static String getConsumerKey(ReferralActivity activity) {
        return activity.consumerKey;
    }

    static SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Only calls showEmailChooser. The email listener reaches this when no "emails" preference is
     * stored.
     */
    static void checkEmailsAndOpen(ReferralActivity activity) {
        activity.showEmailChooser();
    }

    static ListView getListView(ReferralActivity activity) {
        return activity.listView;
    }

    /**
     * Runs after ShareTask has fetched shareUrl and acts on app: "sms" opens a messaging intent,
     * "fb" queues and runs the Facebook share, and "twitter" starts LoadingTask. The == tests
     * match because callers pass string literals, which Java interns; a string built at run time
     * would match none of them, and nothing would happen after the process check.
     */
    static void openShareTask(ReferralActivity activity, String app) {
        try {
            // The process check runs before any branch. A mismatch between actual and expected
            // throws IntegrityViolation, and nothing is shared.
            ProcessCheckResult check = IntegrityChecks.checkProcess(0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityViolation("-213838376");
            }
            if (app == "sms") {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Data of "sms:" with no number leaves the recipient for the user to choose;
                    // sms_body prefills the message text.
                    intent.setData(Uri.parse("sms:"));
                    StringBuilder builder = new StringBuilder();
                    String message = activity.getResources().getString(R.string.custom_refer_message_chat);
                    // The body is the chat message, decoded when it starts with the "'-)" prefix,
                    // then a newline, then shareUrl. StringBuilder appends a null shareUrl as the
                    // word null.
                    intent.putExtra("sms_body",
                            builder.append(message.startsWith("'-)")
                            ? activity.decode(message.substring(3)).intern() : message).append("\n")
                            .append(activity.shareUrl).toString());
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // Any exception from starting the intent shows messanger_no_default_apps with
                    // flag true, for example the ActivityNotFoundException thrown when no app
                    // handles the intent.
                    String message = activity.getResources().getString(R.string.messanger_no_default_apps);
                    String text = message.startsWith("'-)")
                            ? activity.decode(message.substring(3)).intern() : message;
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = text;
                        args[0] = activity;
                        char first = (char) (21900 - MotionEvent.axisFromString(""));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ReflectionLoader.load(first,
                                47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                }
            }
            if (app == "fb") {
                ProcessCheckResult fbCheck = IntegrityChecks.checkProcess(0);
                int fbExpected = fbCheck.expected();
                if (fbCheck.actual() != fbExpected) {
                    new ArrayList<>().add(fbCheck.details());
                    throw new IntegrityViolation("126101917");
                }
                // With a current Facebook access token the share runs at once. Without one it runs
                // only when isFacebookReady is true; otherwise the method returns with no feedback
                // and pendingAction unchanged.
                PendingAction action = PendingAction.POST_STATUS_UPDATE;
                boolean facebookReady = activity.isFacebookReady;
                if (AccessToken.getCurrentAccessToken() != null) {
                    activity.pendingAction = action;
                    activity.handlePendingAction();
                    return;
                }
                if (facebookReady) {
                    activity.pendingAction = action;
                    activity.handlePendingAction();
                }
                return;
            }
            if (app == "twitter") {
                // LoadingTask does its work in onPreExecute, which calls loginWithTwitter; its
                // background step returns null.
                activity.new LoadingTask().execute(new String[0]);
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Accepts a local part of letters, digits, underscore, hyphen and plus, where the plus is
     * allowed only before the first dot. Then comes an @ and a domain whose last dot segment has
     * two or more letters. A domain with no dot, with a one-letter last segment or with a digit in
     * that segment fails, and a null string throws from matcher.
     */
    static boolean isValidEmail(String string) {
        ProcessCheckResult check = IntegrityChecks.checkProcess(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.details());
            throw new IntegrityViolation("-760816551");
        }
        return Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                .matcher(string).matches();
    }

    /**
     * The order matters: checks first, then super.onCreate, then FacebookSdk before the callback
     * manager and ShareDialog. The layout is added before findViewById looks up its views. The
     * method returns after the Twitter setup, so the key-not-configured message shows only when
     * the key or secret is empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks before the activity is set up.
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Each check compares an actual value with an expected one. Any difference throws
                // IntegrityViolation before super.onCreate runs. A null application context skips
                // the check instead of failing it.
                CheckResult check = IntegrityChecks.checkApplication(applicationContext, hashCode());
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityViolation("-1601420178");
                }
            }
            Context packageBase = getBaseContext();
            Context packageContext;
            if (packageBase != null) {
                packageContext = packageBase.getApplicationContext();
            } else {
                packageContext = null;
            }
            if (packageContext != null) {
                CheckResult check = IntegrityChecks.checkPackage(packageContext, -1601420178);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityViolation("-1601420178");
                }
            }
            Context filesBase = getBaseContext();
            Context filesContext;
            if (filesBase != null) {
                filesContext = filesBase.getApplicationContext();
            } else {
                filesContext = null;
            }
            String joinedActual = "";
            if (filesContext != null) {
                // The file check is keyed by the number of names in the app's private file list. A
                // mismatch throws before any setup.
                FileCheckResult check = IntegrityChecks.checkFiles(filesContext, filesContext.fileList().length);
                int expected = check.expected();
                if (check.actual() != expected) {
                    List details = new ArrayList<>();
                    String joinedExpected;
                    if (check.expectedEntries() != null) {
                        Iterator<String> iterator = check.expectedEntries().iterator();
                        joinedExpected = "";
                        while (iterator.hasNext()) {
                            joinedExpected = new StringBuilder().append(joinedExpected).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                joinedExpected = new StringBuilder().append(joinedExpected).append(", ").toString();
                            }
                        }
                    } else {
                        joinedExpected = "";
                    }
                    details.add(new StringBuilder("(").append(joinedExpected).append(")").toString());
                    if (check.actualEntries() != null) {
                        Iterator<String> iterator = check.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            joinedActual = new StringBuilder().append(joinedActual).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                joinedActual = new StringBuilder().append(joinedActual).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(joinedActual).append(")").toString());
                    throw new IntegrityViolation("-1601420178");
                }
            }

            super.onCreate(savedInstanceState);
            // The SDK is initialized before the CallbackManagerImpl and ShareDialog below are
            // created, because both need the initialized Facebook SDK.
            FacebookSdk.sdkInitialize(getApplicationContext());
            this.activityResultListener = new CallbackManagerImpl();

            // The Twitter consumer credentials are stored encoded and decoded here with decode;
            // intern returns the pooled copy of each decoded string.
            consumerKey = decode("CQRfUDAWCCA0KTEvECMpKBAlJDEIXlAvNQ==").intern();
            consumerSecret = decode("VAUoMgkQHC8WLAtfU1AFBSgtFywjEjQSLRYCJDM0AioQICI/EAUXJSBVE1IfNRYRMyc=").intern();
            callbackUrl = getString(R.string.twitter_callback);
            oauthVerifierKey = getString(R.string.twitter_oauth_verifier);

            // The pending Facebook action is restored from this key. If the key is absent,
            // getString returns null and valueOf throws; the catch absorbs that, so pendingAction
            // keeps its value of NONE.
            if (savedInstanceState != null) {
                try {
                    String e = savedInstanceState.getString("com.facebook.samples.hellofacebookexample:PendingAction");
                    this.pendingAction = ReferralActivity.PendingAction.valueOf(e);
                } catch (Exception var11) {
                    // keep the current pending action
                }
            }

            // Puts back the PaymentGateway that onSaveInstanceState stored, writing it into the
            // static field setHideOnContentScrollEnabled of the reflected class. ShareTask and
            // ReferralTask later read the gateway from that field.
            if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.SERIALIZED_KEY)) {
                PaymentGateway gateway = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.SERIALIZED_KEY);
                ((Class) ReflectionLoader.load((char) (TextUtils.indexOf("", "") + 21901),
                        46 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").set(null, gateway);
            }

            (this.shareHelper = new ShareDialog(this))
                    .registerCallback(this.activityResultListener, this.authCallback);
            // permitAll lifts the main thread policy, so the platform's network-on-main-thread
            // check does not stop the Twitter calls made on this thread. These are the token
            // exchange here and in onActivityResult, and verifyCredentials in saveTwitterToken.
            StrictMode.ThreadPolicy threadPolicy = (new StrictMode.ThreadPolicy.Builder()).permitAll().build();
            StrictMode.setThreadPolicy(threadPolicy);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.referral_main, null, false);
            // Inserted at index 0 of the inherited contentLayout, so it comes before any views
            // that layout already holds.
            contentLayout.addView(view, 0);

            Intent intent = getIntent();

            // A "title" extra replaces the default refer_friend_title_design1 title.
            if (intent.getStringExtra("title") != null) {
                this.titleView.setText(intent.getStringExtra("title"));
            } else {
                this.titleView.setText(getResources().getString(R.string.refer_friend_title_design1));
            }

            // Must be set before the listeners below can fire, because each of them reads it when
            // clicked.
            ReferralActivity.staticContext = ReferralActivity.this;
            boolean pluginLoaded;
            try {
                // The reflected static read(Activity) returns the boolean kept in isPluginLoaded.
                // An exception thrown inside it is unwrapped and leaves onCreate through
                // sneakyThrow.
                Object[] args = {this};
                pluginLoaded = (Boolean) ((Class) ReflectionLoader.load((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16)
                        + 21901), 46 - TextUtils.indexOf("", '0', 0, 0),
                        ExpandableListView.getPackedPositionChild(0L) + 6)).getMethod("read", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.isPluginLoaded = pluginLoaded;
            this.isDesign1Enabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog loadingDialog;
            try {
                Object[] args = {this};
                // The reflected static MediaSessionCompat$QueueItem(Context) returns the dialog
                // kept in loadingDialog. Like read above, it must succeed, or onCreate stops here.
                loadingDialog = (Dialog) ((Class) ReflectionLoader.load((char) (Color.argb(0, 0, 0, 0) + 21901),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47, View.combineMeasuredStates(0, 0) + 5))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.loadingDialog = loadingDialog;

            loginLayout = (RelativeLayout) findViewById(R.id.login_layout);
            shareLayout = (LinearLayout) findViewById(R.id.share_layout);
            shareText = (EditText) findViewById(R.id.share_text);
            userNameView = (TextView) findViewById(R.id.user_name);
            // Reassigns the static prefs on each creation, so the static helpers see this
            // instance's preferences.
            prefs = this.getSharedPreferences("mypref", Context.MODE_PRIVATE);

            facebookLoginButton = (Button) findViewById(R.id.btn_fblogin);
            chatButton = (Button) findViewById(R.id.btn_chat);
            emailButton = (Button) findViewById(R.id.btn_email);
            twitterButton = (Button) findViewById(R.id.btn_twitlogin);
            // The mail text that ReferralTask posts. It is read once here and not changed anywhere
            // else in this class.
            mailMessage = getResources().getString(R.string.custom_refer_message_mail);

            new Dialog(this);
            ReferralActivity activity = this;
            // The four button listeners share one pattern: the reflected
            // MediaBrowserCompat$ItemReceiver(Context) returns whether to continue, and false
            // shows not_connected with flag true and stops. This one then passes the key "pressed"
            // and Boolean.TRUE to a reflected call and runs the contact permission flow. When
            // permission is granted, that flow reads a boolean for "pressed" through another
            // reflected call and chooses SMS when it is true.
            chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    try {
                        Context context = ReferralActivity.staticContext;
                        boolean connected;
                        try {
                            Object[] args = {context};
                            char first = (char) (TextUtils.getOffsetAfter("", 0) + 21901);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            connected = (Boolean) ((Class) ReflectionLoader.load(first,
                                    48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!connected) {
                            ReferralActivity target = activity;
                            String message = target.getResources().getString(R.string.not_connected);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = target;
                                char first = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ReflectionLoader.load(first,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                                        KeyEvent.getDeadChar(0, 0) + 5))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        Context appContext = activity.getApplicationContext();
                        // The call uses the Context, String, Boolean overload of
                        // IconCompatParcelizer, unlike the Activity, String, boolean overload used
                        // for messages.
                        Boolean pressed = Boolean.TRUE;
                        try {
                            Object[] args = new Object[3];
                            args[2] = pressed;
                            args[1] = "pressed";
                            args[0] = appContext;
                            char first = (char) (Color.green(0) + 21901);
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ReflectionLoader.load(first, 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    TextUtils.lastIndexOf("", '0', 0) + 6))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ReferralActivity target = activity;
                        // The boolean result is not needed here. When permission is granted the
                        // work happens inside checkContactPermission; otherwise
                        // onRequestPermissionsResult continues it.
                        ReferralActivity.checkContactPermissionFor(target, target);
                    } catch (Throwable failure) {
                        throw sneakyThrow(failure);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            emailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    try {
                        Context context = ReferralActivity.staticContext;
                        boolean connected;
                        try {
                            Object[] args = {context};
                            connected = (Boolean) ((Class) ReflectionLoader.load((char) (21900
                                    - ImageFormat.getBitsPerPixel(0)),
                                    ExpandableListView.getPackedPositionType(0L) + 47,
                                    android.os.Process.getGidForName("") + 6))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!connected) {
                            ReferralActivity target = activity;
                            String message = target.getResources().getString(R.string.not_connected);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = target;
                                char first = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21901);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class) ReflectionLoader.load(first,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                                        5 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Stored addresses mean recipients were picked before, so the six-option
                        // recipient menu opens. With none stored, the two ways to add a first
                        // recipient open.
                        if (ReferralActivity.getPrefs().contains("emails")) {
                            activity.showRecipientOptions();
                            return;
                        }
                        ReferralActivity.checkEmailsAndOpen(activity);
                    } catch (Throwable failure) {
                        throw sneakyThrow(failure);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            twitterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    try {
                        Context context = ReferralActivity.staticContext;
                        boolean connected;
                        try {
                            Object[] args = {context};
                            connected = (Boolean) ((Class) ReflectionLoader.load((char) (21901
                                    - (ViewConfiguration.getScrollBarSize() >> 8)), Color.alpha(0) + 47,
                                    Color.alpha(0) + 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!connected) {
                            ReferralActivity target = activity;
                            String message = target.getResources().getString(R.string.not_connected);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = target;
                                char first = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21901);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((Class) ReflectionLoader.load(first,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                                        4 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // ShareTask fetches the referral link first. For any result other than a
                        // validation or multi-error exception, openShareTask then starts the
                        // Twitter login.
                        activity.new ShareTask("twitter").execute(new Void[0]);
                    } catch (Throwable failure) {
                        throw sneakyThrow(failure);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            facebookLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    try {
                        Context context = ReferralActivity.staticContext;
                        boolean connected;
                        try {
                            Object[] args = {context};
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            connected = (Boolean) ((Class) ReflectionLoader.load((char) ((currentThreadTimeMillis < -1L
                                    ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21900),
                                    95 - android.text.AndroidCharacter.getMirror('0'),
                                    4 - MotionEvent.axisFromString("")))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!connected) {
                            ReferralActivity target = activity;
                            String message = target.getResources().getString(R.string.not_connected);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = target;
                                ((Class) ReflectionLoader.load((char) (21901
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        47 - View.MeasureSpec.getSize(0), 5 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The Facebook path also starts with the link fetch; openShareTask then
                        // queues POST_STATUS_UPDATE and runs it.
                        activity.new ShareTask("fb").execute(new Void[0]);
                    } catch (Throwable failure) {
                        throw sneakyThrow(failure);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Both buttons go to this activity's onClick, which does nothing.
            findViewById(R.id.btn_login).setOnClickListener(this);
            findViewById(R.id.btn_share).setOnClickListener(this);

            // Twitter and Facebook setup run only with a non-empty consumer key and secret, which
            // TextUtils.isEmpty also treats as absent when null.
            if (!TextUtils.isEmpty(consumerKey) && !TextUtils.isEmpty(consumerSecret)) {
                twitterPrefs = this.getSharedPreferences("sample_twitter_pref", Context.MODE_PRIVATE);
                // A stored login skips the OAuth callback handling. Both layouts are hidden in
                // every branch, and only a successful token exchange below makes shareLayout
                // visible.
                if (twitterPrefs.getBoolean("is_twitter_loggedin", false)) {
                    loginLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                    String name = twitterPrefs.getString("twitter_user_name", "");
                    userNameView.setVisibility(View.GONE);
                } else {
                    loginLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                    Uri uri = this.getIntent().getData();
                    // The launch is an OAuth return when its data starts with callbackUrl. The
                    // verifier query parameter is exchanged for an access token, which is then
                    // saved. If twitterAuth is null, for instance after the process restarted, the
                    // call throws and the catch leaves both layouts hidden.
                    if (uri != null && uri.toString().startsWith(callbackUrl)) {
                        String verifier = uri.getQueryParameter(oauthVerifierKey);
                        try {
                            // get and save the access token
                            saveTwitterToken(twitterAuth.getOAuthAccessToken(requestToken, verifier));
                            loginLayout.setVisibility(View.GONE);
                            shareLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            // login failures leave the layouts hidden
                        }
                    }
                }

                // isFacebookReady is assigned only on this path. When it is false, openShareTask
                // shares only if a current Facebook access token exists.
                this.isFacebookReady = ShareDialog.canShow(ShareLinkContent.class);
                // Addresses stored by an earlier instance are dropped on each creation, so a
                // recipient list does not carry over into a new screen.
                if (emails != null && prefs.contains("emails")) {
                    clearEmails();
                }
                return;
            }
            try {
                // Shows the not-configured text with flag false. isFacebookReady stays false, and
                // stored emails are kept on this path.
                Object[] args = new Object[3];
                args[2] = false;
                args[1] = "Twitter key and secret not configured";
                args[0] = this;
                char first = (char) (21901 - View.MeasureSpec.getSize(0));
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ReflectionLoader.load(first,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Runs a file check keyed by resId, then returns the string resource. If the string starts
     * with "'-)", only the text after those three characters goes to decode; a string without the
     * prefix is returned as it is.
     */
    private String getDecodedString(int resId) {
        Context baseContext = getBaseContext();
        Context context;
        // The test is true exactly when baseContext is null; in that case context stays null and
        // the check below is skipped.
        if ((baseContext != null ? 0 : 1) != 0) {
            context = null;
        } else {
            context = baseContext.getApplicationContext();
            // Only stateMirror changes here; the returned string does not depend on it.
            int step = stateCounter + 25;
            stateMirror = step % 128;
            int parity = step % 2;
        }
        // True exactly when context is non-null, since 16 is chosen only then.
        if ((context != null ? 16 : 55) != 55) {
            FileCheckResult check = IntegrityChecks.checkFiles(context, resId);
            int expected = check.expected();
            if (check.actual() != expected) {
                List details = new ArrayList<>();
                List<String> expectedEntries = check.expectedEntries();
                String joinedActual = "";
                String joinedExpected;
                if (expectedEntries != null) {
                    int step = stateCounter + 51;
                    stateMirror = step % 128;
                    int parity = step % 2;
                    Iterator<String> iterator = check.expectedEntries().iterator();
                    int nextStep = stateCounter + 17;
                    stateMirror = nextStep % 128;
                    int nextParity = nextStep % 2;
                    joinedExpected = "";
                    while (iterator.hasNext()) {
                        joinedExpected = new StringBuilder().append(joinedExpected).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            joinedExpected = new StringBuilder().append(joinedExpected).append(", ").toString();
                        }
                    }
                } else {
                    joinedExpected = "";
                }
                details.add(new StringBuilder("(").append(joinedExpected).append(")").toString());
                if (check.actualEntries() != null) {
                    int step = stateMirror + 65;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    Iterator<String> iterator = check.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        joinedActual = new StringBuilder().append(joinedActual).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            joinedActual = new StringBuilder().append(joinedActual).append(", ").toString();
                        }
                    }
                }
                details.add(new StringBuilder("(").append(joinedActual).append(")").toString());
                throw new IntegrityViolation("-773100515");
            }
        }
        // The prefix test below is true exactly when string starts with "'-)", since 42 is chosen
        // only then.
        String string = getResources().getString(resId);
        // Strings with the "'-)" prefix are encoded.
        if ((string.startsWith("'-)") ? 42 : 49) == 42) {
            int step = stateCounter + 3;
            stateMirror = step % 128;
            int parity = step % 2;
            // substring(3) drops the three-character prefix before decoding, and intern returns
            // the pooled copy.
            string = decode(string.substring(3)).intern();
        }
        return string;
    }

    /**
     * Six labels, each decoded if prefixed, in the order the sheet lists them. MailDialogReceiver
     * is attached before show, so it is in place before the user can tap an option.
     */
    final void showRecipientOptions() {
        ArrayList<String> options = new ArrayList<String>();
        options.add(getDecodedString(R.string.clear_email_recipients_label));
        options.add(getDecodedString(R.string.send_referral_label));
        options.add(getDecodedString(R.string.customize_messages_label));
        options.add(getDecodedString(R.string.select_more_contacts_label));
        options.add(getDecodedString(R.string.add_more_recipient_directly_label));
        options.add(getDecodedString(R.string.view_recipient_list_label));
        ListBottomSheet sheet = new ListBottomSheet(this, options);
        emailChooser = sheet.build();
        sheet.listener = new MailDialogReceiver(this);
        emailChooser.show();
    }

    /**
     * Offers the two ways to add a first recipient, from contacts or by typing.
     * RecipientsChoiceListener handles the tap, and the sheet is kept in addRecipientDialog.
     */
    private void showEmailChooser() {
        ArrayList<String> options = new ArrayList<String>();
        options.add(getDecodedString(R.string.select_recipient_from_contacts_label));
        options.add(getDecodedString(R.string.add_recipient_address_directly_label));
        ListBottomSheet sheet = new ListBottomSheet(this, options);
        addRecipientDialog = sheet.build();
        sheet.listener = new RecipientsChoiceListener(this);
        addRecipientDialog.show();
    }

    /**
     * pendingAction is reset to NONE before acting. That way, when shareOnFacebook queues
     * POST_STATUS_UPDATE again, the reset does not overwrite it. Every value other than
     * POST_STATUS_UPDATE, POST_PHOTO included, only clears the queue.
     */
    private void handlePendingAction() {
        ReferralActivity.PendingAction previouslyPendingAction = this.pendingAction;
        this.pendingAction = ReferralActivity.PendingAction.NONE;
        switch (previouslyPendingAction) {
            case POST_STATUS_UPDATE:
                shareOnFacebook();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the fixed link content through authCallback when a token with publish_actions exists.
     * Otherwise it re-queues POST_STATUS_UPDATE, then shares shareUrl when
     * ShareDialog.canShow(ShareLinkContent.class) is true.
     */
    private void shareOnFacebook() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Same context check as onStop and onPause. A mismatch throws before anything is
                // shared.
                CheckResult check = IntegrityChecks.checkContext(applicationContext, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityViolation("1936234604");
                }
            }
            Profile current = Profile.getCurrentProfile();
            // The fixed link content is built on every call, but only the ShareApi branch below
            // posts it.
            ShareContent.Builder builder = new ShareLinkContent.Builder();
            builder.contentUrl = Uri.parse("http://developers.facebook.com/docs/android");
            ShareLinkContent.Builder linkBuilder = (ShareLinkContent.Builder) builder;
            ShareLinkContent content = new ShareLinkContent(linkBuilder, (byte) 0);
            // Nothing here calls handlePendingAction again, so a queued action waits until the
            // next openShareTask, which sets the same value anyway.
            if (!this.isFacebookReady) {
                if (current != null) {
                    AccessToken token = AccessToken.getCurrentAccessToken();
                    if ((token != null && token.permissions.contains("publish_actions") ? 1 : 0) != 0) {
                        ShareApi.share(content, this.authCallback);
                    } else {
                        this.pendingAction = ReferralActivity.PendingAction.POST_STATUS_UPDATE;
                    }
                } else {
                    this.pendingAction = ReferralActivity.PendingAction.POST_STATUS_UPDATE;
                }
            }

            // This test is independent of the one above. When isFacebookReady is false but the
            // dialog can show, both the direct post and the dialog can run in one call.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                String url = shareUrl;
                if (url != null && !url.isEmpty()) {
                    // Spaces in the link become hyphens: a shareUrl of "a b" is shared as "a-b".
                    // This local shadows the field, which is left unchanged.
                    String shareUrl = url.replaceAll(" ", "-");

                    String title = getResources().getString(R.string.app_name);
                    ShareContent.Builder shareBuilder = new ShareLinkContent.Builder();
                    shareBuilder.contentUrl = Uri.parse(shareUrl);
                    ShareLinkContent.Builder shareLinkBuilder = (ShareLinkContent.Builder) shareBuilder;
                    ShareLinkContent shareContent = new ShareLinkContent(shareLinkBuilder, (byte) 0);
                    shareHelper.show(shareContent);
                    return;
                }
                // Reached when shareUrl is null or empty, for instance before any ShareTask
                // response has stored a "url". The text is shown with flag false.
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = "Could not obtain the referral code. Referral are not configured";
                    args[0] = this;
                    ((Class) ReflectionLoader.load((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901),
                            47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 5))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * The dialog is built non-cancelable, so back presses and outside taps leave it open. Only the
     * cancel button or TweetTask.onPostExecute closes it. Its text starts as the tweet message, a
     * comma, a newline and shareUrl.
     */
    private void showTweetDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.tweet_dialog, null);
        tweetDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));

        tweetDialogBuilder.setView(view);
        tweetDialogBuilder.setCancelable(false);
        tweetDialog = tweetDialogBuilder.create();

        // link the view to the control
        dialogEditText = (EditText) view.findViewById(R.id.share_text);

        // When the dialog's field does not have focus, the keyboard of whatever view has focus is
        // closed.
        if (!dialogEditText.isFocused()) {
            View focused = this.getCurrentFocus();
            if (focused != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }

        dialogEditText.setText(getResources().getString(R.string.custom_refer_message_tweet) + ", \n" + shareUrl);
        final ReferralActivity activity = ReferralActivity.this;
        postTweetButton = (Button) view.findViewById(R.id.post_tweet);
        postTweetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String string = activity.dialogEditText.getText().toString();
                // Blank or whitespace-only text starts nothing, and the dialog stays open.
                // Otherwise the untrimmed text goes to TweetTask.
                if (string.trim().length() > 0) {
                    activity.new TweetTask().execute(new String[]{string});
                }
            }
        });
        tweetDialog.show();
        Button cancelButton = (Button) view.findViewById(R.id.tweet_diolog_button1);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Cancelling only closes the dialog; the text and tweetDialog reference stay until
                // the next showTweetDialog replaces them.
                activity.tweetDialog.cancel();
            }
        });
    }

    /**
     * After the check, asks twitterAuth for the account's screen name. It then stores the token,
     * the secret, the login flag and the name with commit, which writes before returning. If
     * verifyCredentials throws TwitterException nothing is stored, so the flag stays unset and the
     * next Twitter tap starts login again.
     */
    private void saveTwitterToken(twitter4j.auth.AccessToken accessToken) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            HolderCheckResult check = IntegrityChecks.checkHolder(new ContextHolder(applicationContext), 0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityViolation("-2074673194");
            }
        }
        try {
            // The dead throw keeps the catch of TwitterException legal Java, since nothing else in the
            // try declares it.
            if (false) {
                throw (TwitterException) null;
            }
            String username = twitterAuth.verifyCredentials().getScreenName();
            SharedPreferences.Editor editor = twitterPrefs.edit();
            editor.putString("oauth_token", accessToken.getToken());
            editor.putString("oauth_token_secret", accessToken.getTokenSecret());
            editor.putBoolean("is_twitter_loggedin", true);
            editor.putString("twitter_user_name", username);
            editor.commit();
            return;
        } catch (TwitterException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Handles two request codes: 100 for the OAuth login started by RequestTokenTask, and 1 for
     * the contact email pick started by checkContactPermission or onRequestPermissionsResult. A
     * null intent skips both, but super and the Facebook callback manager still receive every
     * result, which ShareDialog needs in order to reach authCallback.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            HolderCheckResult check = IntegrityChecks.checkHolder(new ContextHolder(applicationContext), 0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityViolation("-1713865293");
            }
        }

        // if this is from the twitter login activity?
        if (intent != null) {
            if (requestCode == 100) {
                // The verifier comes from the result extras under oauthVerifierKey. Exchanging it
                // needs the static requestToken from the same login, and success opens the tweet
                // dialog right away.
                String oauth_verifier = intent.getExtras().getString(oauthVerifierKey);
                try {
                    // get and save the access token
                    saveTwitterToken(twitterAuth.getOAuthAccessToken(requestToken, oauth_verifier));
                    showTweetDialog();
                } catch (TwitterException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                //the selected contact
                Uri contactUri = intent.getData();

                // The first query only confirms that the picked row exists. The second query walks
                // the rows of the same URI and reads each address from Email.DATA.
                Cursor contactCursor = getContentResolver().query(contactUri, null, null, null, null);
                boolean contactFound = contactCursor.moveToFirst();
                contactCursor.close();
                if (contactFound) {
                    Uri emailUri = intent.getData();

                    //the cursor that will contain the Email ids.
                    Cursor cursor = getContentResolver().query(emailUri, null, null, null, null);
                    while (cursor.moveToNext()) {
                        // Each address is appended to emails, and the whole list is written as a
                        // set. A repeated address is therefore stored once, even though emails
                        // holds it twice. commit writes before contains is checked, so after a
                        // successful write the recipient menu opens once per row read.
                        String email = lastEmail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        emails.add(email);

                        SharedPreferences.Editor editor = prefs.edit();
                        Set<String> set = new HashSet<String>();
                        set.addAll(emails);
                        editor.putStringSet("emails", set);
                        editor.commit();
                        if (prefs.contains("emails")) {
                            showRecipientOptions();
                        } else {
                            showEmailChooser();
                        }

                        prefs.getStringSet("emails", null);
                    }
                    cursor.close();
                }
            }
        }

        // Both calls run for every request code; the callback manager passes the results that
        // ShareDialog expects on to authCallback.
        super.onActivityResult(requestCode, resultCode, intent);
        this.activityResultListener.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The check runs before super.onStop. A mismatch throws, and super.onStop is not reached.
     */
    @Override
    public void onStop() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult check = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityViolation("-2016380664");
            }
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            HolderCheckResult check = IntegrityChecks.checkHolder(new ContextHolder(applicationContext), 0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityViolation("-1532461429");
            }
        }

        // The inherited menu selection is cleared before leaving. finish is called after
        // super.onBackPressed whatever super did.
        selectedMenuIndex = -1;
        super.onBackPressed();
        finish();
    }

    /**
     * Saves the gateway held in the reflected static field under PackageConstants.SERIALIZED_KEY,
     * so onCreate can put it back after the activity is recreated. A non-Serializable value fails
     * the cast with ClassCastException.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            String key = PackageConstants.SERIALIZED_KEY;
            float length = PointF.length(0.0F, 0.0F);
            char first = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21901);
            int second = 47 - ExpandableListView.getPackedPositionType(0L);
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            outState.putSerializable(key,
                    (Serializable) ((Class) ReflectionLoader.load(first, second,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Removes the stored set and empties the in-memory list together, keeping the two in step.
     * Because this erases the store, sendReferrals must copy the set before calling it.
     */
    final void clearEmails() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("emails");
        editor.commit();
        emails.clear();
    }

    /**
     * Returns true only when every listed permission is granted, and for each granted one goes
     * straight on to SMS or the email pick. Permissions not yet granted are requested together
     * with code 10 and false is returned; onRequestPermissionsResult then repeats the same choice.
     */
    private boolean checkContactPermission(Activity activity) {
        try {
            List missing = new ArrayList<>();
            for (String permission : permissions) {
                // checkSelfPermission returns 0, PERMISSION_GRANTED, for a granted permission; any
                // other value marks it for the request below.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    missing.add(permission);
                } else {
                    Context appContext = getApplicationContext();
                    boolean pressed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "pressed";
                        args[0] = appContext;
                        pressed = (Boolean) ((Class) ReflectionLoader.load((char) (Color.blue(0) + 21901),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, TextUtils.indexOf("", '0') + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (pressed) {
                        new ShareTask("sms").execute(new Void[0]);
                    } else {
                        // The query passes "contact_id" as the selection with no arguments. The
                        // loop keeps only the data1 value of the last row in selectedEmail.
                        Cursor cursor = getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null,
                                null);
                        while (cursor.moveToNext()) {
                            selectedEmail = cursor.getString(cursor.getColumnIndex("data1"));
                        }
                        cursor.close();
                        // A non-null address, from this query or left from an earlier one, opens
                        // the platform email picker with request code 1. Otherwise
                        // no_contact_email is shown with flag true.
                        if (selectedEmail != null) {
                            try {
                                startActivityForResult(new Intent("android.intent.action.PICK",
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String message = getResources().getString(R.string.no_contact_email);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                char first = (char) (21901 - Color.alpha(0));
                                int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ReflectionLoader.load(first, second,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            }
            // All permissions not yet granted are requested in one dialog. Code 10 is the value
            // onRequestPermissionsResult looks for.
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(activity,
                        (String[]) missing.toArray(new String[missing.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Two checks run first, the second keyed by requestCode. Only code 10 from
     * checkContactPermission continues. A denial, or an empty grant array as when the request is
     * interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                CheckResult check = IntegrityChecks.checkRequest(applicationContext, requestCode, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new IntegrityViolation("2141882518");
                }
            }
            Context contextBase = getBaseContext();
            Context checkedContext;
            if (contextBase != null) {
                checkedContext = contextBase.getApplicationContext();
            } else {
                checkedContext = null;
            }
            if (checkedContext != null) {
                CheckResult check = IntegrityChecks.checkContext(checkedContext, requestCode);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityViolation("2141882518");
                }
            }
            super.onRequestPermissionsResult(requestCode, requested, grantResults);
            if (requestCode != 10) {
                return;
            }
            // Only the first grant result is read, which matches the single permission
            // checkContactPermission can request. The steps after it repeat the granted branch of
            // that method.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Context appContext = getApplicationContext();
                boolean pressed;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pressed";
                    args[0] = appContext;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float minVolume = AudioTrack.getMinVolume();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    pressed = (Boolean) ((Class) ReflectionLoader.load((char) (21902
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pressed) {
                    new ShareTask("sms").execute(new Void[0]);
                    return;
                }
                Cursor cursor = getContentResolver()
                        .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null, null);
                while (cursor.moveToNext()) {
                    selectedEmail = cursor.getString(cursor.getColumnIndex("data1"));
                }
                cursor.close();
                if (selectedEmail != null) {
                    try {
                        startActivityForResult(new Intent("android.intent.action.PICK",
                                ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                String message = getResources().getString(R.string.no_contact_email);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((Class) ReflectionLoader.load((char) (MotionEvent.axisFromString("") + 21902), 47 - Color.alpha(0),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * With a stored login, it hides both layouts and opens the tweet dialog. Otherwise it shows a
     * dialog, builds twitterAuth from the consumer key and secret, dismisses the dialog and starts
     * RequestTokenTask. twitterPrefs must have been assigned by onCreate, which happens only when
     * both Twitter keys are present.
     */
    static void loginWithTwitter(ReferralActivity activity) {
        if (!twitterPrefs.getBoolean("is_twitter_loggedin", false)) {
            if (activity.isDesign1Enabled && activity.isPluginLoaded) {
                activity.loadingDialog.show();
            } else {
                (activity.progressDialog = new ProgressDialog(activity)).setMessage("Loading.......");
                activity.progressDialog.show();
            }
            // Each builder is filled once and built once; the null tests repeat the builder's own
            // rule, given in their message, that it cannot be used after build.
            ConfigurationBuilder builder = new ConfigurationBuilder();
            String key = activity.consumerKey;
            if (builder.configurationBean == null) {
                throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
            }
            builder.configurationBean.oAuthConsumerKey = key;
            String secret = activity.consumerSecret;
            if (builder.configurationBean == null) {
                throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
            }
            builder.configurationBean.oAuthConsumerSecret = secret;
            Configuration configuration = builder.build();
            TwitterFactory factory = new TwitterFactory(configuration);
            // The client is kept static, so RequestTokenTask, onActivityResult and onCreate's
            // callback handling all use this same instance.
            twitterAuth = factory.getInstance(AuthorizationFactory.getInstance(factory.conf));
            if (activity.isDesign1Enabled && activity.isPluginLoaded) {
                activity.loadingDialog.dismiss();
            } else {
                activity.progressDialog.dismiss();
            }
            // Called from LoadingTask.onPreExecute without the design1 path, progressDialog goes
            // through three dialogs. LoadingTask stores dialog A, then this method stores, shows
            // and dismisses B. RequestTokenTask's onPreExecute, which runs inside execute, stores
            // and shows C. LoadingTask then shows and later dismisses whatever progressDialog
            // holds, which is C.
            activity.new RequestTokenTask().execute(new String[]{""});
            return;
        }
        activity.loginLayout.setVisibility(View.GONE);
        activity.shareLayout.setVisibility(View.GONE);
        activity.showTweetDialog();
    }

    /**
     * Copies the stored set into selectedEmails before clearEmails erases it; in the other order
     * the list would come from an emptied store. The ArrayList constructor throws when no set is
     * stored, so callers must reach this only with saved recipients.
     */
    static void sendReferrals(ReferralActivity activity) {
        Set<String> savedEmails = prefs.getStringSet("emails", null);
        activity.selectedEmails = new ArrayList<>(savedEmails);
        if (prefs.contains("emails")) {
            activity.clearEmails();
        }
        activity.emailChooser.dismiss();
        activity.new ReferralTask().execute(new Void[0]);
    }

    /**
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE. Nothing happens when no view
     * has focus.
     */
    static void hideKeyboard(ReferralActivity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Base64-decodes the text, then reads the bytes backwards and XORs each one with xorKey, then
     * decodes the result as UTF-8. For decoded bytes 0x01, 0x02 with key 102 (0x66), the reversed
     * pair 0x02, 0x01 becomes 0x64, 0x67, the text "dg".
     */
    private String decode(String encoded) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * The key must be set before decode runs; the static initializer calls this first.
     */
    static void initXorKey() {
        xorKey = 102;
    }

    @Override
    public void attachBaseContext(Context context) {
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
     * Every resource lookup in this activity passes through here, so the context check runs on
     * each getString, getBoolean and getStringArray. A mismatch therefore surfaces from whichever
     * line asked for a resource. A null base context skips the check.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult check = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityViolation("67407881");
            }
        }
        return super.getResources();
    }

    /**
     * Handles btn_login and btn_share, which onCreate points here, and does nothing.
     */
    @Override
    public void onClick(View view) {}

    /**
     * The check runs before super.onPause. A mismatch throws, and super.onPause is not reached.
     */
    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult check = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityViolation("133694792");
            }
        }
        super.onPause();
    }

    /**
     * Used by the activity's own methods; each inner class and listener has its own copy that
     * works the same way.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * NONE means no Facebook action is waiting; openShareTask is the only place in this class that
     * queues POST_STATUS_UPDATE.
     */
    enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    // AsyncTask <Param, Progress, Result>
    final class RequestTokenTask extends AsyncTask {
        /**
         * Gets the OAuth request token in the background and opens OAuthLoginActivity at its
         * authorization URL with request code 100; the result comes back to onActivityResult.
         */
        private RequestTokenTask() {
        }

        /**
         * The network request runs off the main thread. startActivityForResult is also called from
         * this background thread.
         */
        @Override
        protected final Object doInBackground(Object[] params) {
            return request();
        }

        /**
         * request returns null on every path that returns at all, so this cast never fails.
         */
        @Override
        protected final void onPostExecute(Object o) {
            super.onPostExecute((String) o);
        }

        // Call to request token
        private String request() {
            try {
                // The token is kept static because onActivityResult and onCreate need this same
                // request token to exchange the verifier.
                ReferralActivity.requestToken = ReferralActivity.getTwitterAuth().getOAuthRequestToken(ReferralActivity.this.callbackUrl);
                Intent i = new Intent(ReferralActivity.this, OAuthLoginActivity.class);
                i.putExtra(OAuthLoginActivity.EXTRA_URL, ReferralActivity.requestToken.getAuthorizationURL());
                ReferralActivity.this.startActivityForResult(i, 100);
            } catch (TwitterException e) {
                // A TwitterException is only printed. No login screen opens, and the progress
                // dialog is closed only by LoadingTask's onPostExecute.
                e.printStackTrace();
            }

            return null;
        }

        /**
         * onPreExecute runs inside execute on the calling thread, before the background step. When
         * called from loginWithTwitter, its dialog is in place before LoadingTask shows
         * progressDialog.
         */
        @Override
        protected final void onPreExecute() {
            if (ReferralActivity.this.isDesign1Enabled && ReferralActivity.this.isPluginLoaded) {
                ReferralActivity.this.loadingDialog.show();
            } else {
                ReferralActivity.this.progressDialog = new ProgressDialog(ReferralActivity.this);
                ReferralActivity.this.progressDialog.setMessage("please wait....");
                ReferralActivity.this.progressDialog.setIndeterminate(true);
                ReferralActivity.this.progressDialog.setCancelable(false);
                ReferralActivity.this.progressDialog.show();
            }

            super.onPreExecute();
        }
    }

    final class LoadingTask extends AsyncTask {
        /**
         * The background step is empty. onPreExecute starts the login on the main thread, and
         * onPostExecute dismisses whatever progressDialog holds by then.
         */
        private LoadingTask() {
        }

        /**
         * On the design1 path loginWithTwitter and RequestTokenTask use loadingDialog, so
         * progressDialog still holds LoadingTask's own dialog, which is dismissed here.
         */
        @Override
        protected final void onPostExecute(Object o) {
            super.onPostExecute((String) o);
            ReferralActivity.this.progressDialog.dismiss();
        }

        /**
         * loginWithTwitter runs before show, so progressDialog.show acts on whatever dialog that
         * call and RequestTokenTask left stored.
         */
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            ReferralActivity.this.progressDialog = new ProgressDialog(ReferralActivity.this);
            ReferralActivity.this.progressDialog.setMessage("Loading please wait ...");
            ReferralActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            ReferralActivity.this.progressDialog.setIndeterminate(true);

            ReferralActivity.loginWithTwitter(ReferralActivity.this);
            ReferralActivity.this.progressDialog.show();
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return null;
        }
    }

    /**
     * Posts the selected recipients, the mail message and a template code to the server through
     * the gateway, then reports the outcome. selectedEmails must be set first, which sendReferrals
     * does before it starts this task.
     */
    final class ReferralTask extends AsyncTask<Void, Void, Object> {
        // Branch counters of the obfuscated control flow.
        private static int taskMirror;
        private static int taskCounter = 1;
        // Key used by decode().
        private static byte messageKey = 102;
        /**
         * Entry of card_template_code chosen in onPreExecute by matching the server preference. It
         * stays null when the preference matches none of the first three server_url entries.
         */
        private String selectedServer;
        private ProgressDialog progressDialog;
        private JSONObject result = null;

        private ReferralTask() {
        }

        @Override
        protected final Object doInBackground(Void[] params) {
            return request();
        }

        @Override
        protected final void onPreExecute() {
            // With taskCounter at its starting value 1, step is 86, which is even, so the plain
            // branch runs. The odd branch would throw a NullPointerException from reading the
            // length of a null array.
            int step = taskCounter + 85;
            taskMirror = step % 128;
            SharedPreferences preferences;
            if (step % 2 != 0) {
                super.onPreExecute();
                preferences = PreferenceManager.getDefaultSharedPreferences(ReferralActivity.this);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                super.onPreExecute();
                preferences = PreferenceManager.getDefaultSharedPreferences(ReferralActivity.this);
            }
            // The server_key preference decides which template code is sent. The default applies
            // when the key was never saved.
            String server = preferences.getString("server_key", "https://api.loyalty.example/rest/");
            String[] cardTemplates = ReferralActivity.this.getResources().getStringArray(R.array.card_template_code);
            String[] servers = ReferralActivity.this.getResources().getStringArray(R.array.server_url);
            // True exactly when the preference equals the first server_url entry, which selects
            // the first template code.
            if ((server.equals(servers[0]) ? 1 : 0) != 0) {
                int next = taskCounter + 43;
                taskMirror = next % 128;
                int parity = next % 2;
                this.selectedServer = cardTemplates[0];
            } else if ((server.equals(servers[1]) ? 73 : 65) != 65) {
                // On a match with the second server_url entry, and with taskCounter still 1, next
                // is 68, which is even, so the second template code is used. An odd sum would pick
                // the first one.
                int next = taskCounter + 67;
                taskMirror = next % 128;
                this.selectedServer = next % 2 != 0 ? cardTemplates[0] : cardTemplates[1];
            } else if (server.equals(servers[2])) {
                // The third server_url entry selects the third template code. Each of these array
                // reads needs at least that many entries in both arrays.
                this.selectedServer = cardTemplates[2];
            }
            // True only when both isDesign1Enabled and isPluginLoaded are on; then the shared
            // loadingDialog is shown and no ProgressDialog is created.
            if ((ReferralActivity.this.isDesign1Enabled ? 48 : 3) != 3 && ReferralActivity.this.isPluginLoaded) {
                ReferralActivity.this.loadingDialog.show();
                return;
            }
            this.progressDialog = new ProgressDialog(ReferralActivity.this);
            String msg = ReferralActivity.this.getResources().getString(R.string.validating_referral_label);
            this.progressDialog.setMessage(msg);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        /**
         * Dismisses exactly one dialog, then reports. The labelled blocks skip the task's own
         * progressDialog only when loadingDialog was dismissed, meaning both design1 and the
         * plugin were on; every other case falls through to the progressDialog dismissal.
         */
        @Override
        protected final void onPostExecute(Object o) {
            try {
                int step = taskCounter + 53;
                taskMirror = step % 128;
                dismissed: {
                    ownDialog: {
                        if (step % 2 != 0) {
                            super.onPostExecute(o);
                            if (!ReferralActivity.this.isDesign1Enabled) {
                                break ownDialog;
                            }
                        } else {
                            super.onPostExecute(o);
                            if (!ReferralActivity.this.isDesign1Enabled) {
                                break ownDialog;
                            }
                        }
                        if ((ReferralActivity.this.isPluginLoaded ? 7 : 5) == 7) {
                            int next = taskCounter + 97;
                            taskMirror = next % 128;
                            int parity = next % 2;
                            ReferralActivity.this.loadingDialog.dismiss();
                            break dismissed;
                        }
                    }
                    Dialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                // A null result shows nothing. Any other result goes on to the error or success
                // message.
                if (o != null) {
                    // True exactly when o is a ValidationException, since 4 is chosen only then.
                    // Its message is shown with flag true and the method returns.
                    if ((o instanceof ValidationException ? 4 : 6) == 4) {
                        ReferralActivity activity = ReferralActivity.this;
                        String message = ((ValidationException) o).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            ((Class) ReflectionLoader.load((char) (21901 - Color.argb(0, 0, 0, 0)),
                                    47 - (ViewConfiguration.getTouchSlop() >> 8), Color.rgb(0, 0, 0) + 16777221))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // True exactly when o is a MultiErrorException. Its message is shown the same
                    // way, with flag true.
                    if ((o instanceof MultiErrorException ? 63 : 1) == 63) {
                        ReferralActivity activity = ReferralActivity.this;
                        String message = ((MultiErrorException) o).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            ((Class) ReflectionLoader.load((char) (21901 - KeyEvent.keyCodeFromString("")),
                                    47 - Color.green(0), 5 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // With is_Signin_refresh_enabled, the decoded success text is shown in a
                    // ModelDialog and the method returns before Custom_msg is removed. Otherwise a
                    // non-cancelable alert is shown and Custom_msg is removed from prefs.
                    if (ReferralActivity.this.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        int next = taskMirror + 21;
                        taskCounter = next % 128;
                        int parity = next % 2;
                        ReferralActivity activity = ReferralActivity.this;
                        String message = activity.getString(R.string.success_referral_email_label);
                        ModelDialog.show(activity, "Success",
                                message.startsWith("'-)") ? decode(message.substring(3)).intern() : message,
                                ReferralActivity.this.getResources().getString(R.string.ok),
                                ModelDialog.DialogType.ALERTTITLE, new OkDismissListener());
                        return;
                    }
                    new AlertDialog.Builder(ReferralActivity.this)
                            .setTitle("Success")
                            .setMessage(R.string.success_referral_email_label)
                            .setPositiveButton(R.string.ok, null)
                            .show().setCancelable(false);
                    SharedPreferences.Editor editor = ReferralActivity.getPrefs().edit();
                    editor.remove("Custom_msg");
                    editor.commit();
                }
            } catch (Throwable failure) {
                throw sneakyThrow(failure);
            }
        }

        /**
         * Reads the gateway from the reflected static field twice: once to store its configured
         * server URL in serverUrl, and once to post. Validation and multi-error exceptions come
         * back as the result for onPostExecute. Anything else propagates unchanged through
         * sneakyThrow out of the background step.
         */
        private Object request() {
            try {
                try {
                    // As in saveTwitterToken, these dead throws make the two catch clauses legal
                    // Java.
                    if (false) {
                        throw (ValidationException) null;
                    }
                    if (false) {
                        throw (MultiErrorException) null;
                    }
                    ReferralActivity.this.serverUrl = ((PaymentGateway) ((Class) ReflectionLoader.load((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 21901), Color.alpha(0) + 47, 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getConfig().getServerUrl();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char first = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 21901);
                    int second = 47 - Gravity.getAbsoluteGravity(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    return result = ((PaymentGateway) ((Class) ReflectionLoader.load(first, second,
                            6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .post(ReferralActivity.this, ReferralActivity.this.serverUrl,
                            ReferralActivity.this.selectedEmails, ReferralActivity.this.mailMessage, this.selectedServer);
                } catch (ValidationException e) {
                    return e;
                } catch (MultiErrorException e) {
                    return e;
                }
            } catch (Throwable failure) {
                throw sneakyThrow(failure);
            }
        }

        /**
         * Same scheme as the activity's decode, but uses messageKey, which is also 102, instead of
         * xorKey.
         */
        private String decode(String encoded) {
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ messageKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the referral link through the gateway, stores it in shareUrl, then passes shareType
     * to openShareTask unless the fetch failed validation.
     */
    final class ShareTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progressDialog;
        private JSONObject result = null;
        /**
         * One of the literals "sms", "fb" or "twitter". It is passed unchanged to openShareTask,
         * whose == tests rely on those literals.
         */
        private String shareType;

        @Override
        protected final Object doInBackground(Void[] params) {
            return fetchShareUrl();
        }

        public ShareTask(String type) {
            this.shareType = type;
        }

        /**
         * Shows loadingDialog when both design1 and the plugin are on; otherwise it builds its own
         * non-cancelable progress dialog with loading_referral_label.
         */
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            if (ReferralActivity.this.isDesign1Enabled && ReferralActivity.this.isPluginLoaded) {
                ReferralActivity.this.loadingDialog.show();
                return;
            }
            this.progressDialog = new ProgressDialog(ReferralActivity.this);
            String msg = ReferralActivity.this.getResources().getString(R.string.loading_referral_label);
            this.progressDialog.setMessage(msg);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        /**
         * Dismisses the dialog that onPreExecute showed. A ValidationException or
         * MultiErrorException result then shows its message with flag true and returns before any
         * sharing.
         */
        @Override
        protected final void onPostExecute(Object o) {
            try {
                super.onPostExecute(o);
                boolean design1Enabled = ReferralActivity.this.isDesign1Enabled;
                Boolean showAsError = true;
                if (design1Enabled && ReferralActivity.this.isPluginLoaded) {
                    ReferralActivity.this.loadingDialog.dismiss();
                } else {
                    Dialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }

                // fetchShareUrl never returns null: a null response makes getString throw a
                // NullPointerException, which is returned. So this test always passes, and such a
                // result still reaches openShareTask.
                if (o != null) {
                    if (o instanceof ValidationException) {
                        ReferralActivity activity = ReferralActivity.this;
                        String message = ((ValidationException) o).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = showAsError;
                            args[1] = message;
                            args[0] = activity;
                            ((Class) ReflectionLoader.load((char) (21901 - (android.os.Process.myTid() >> 22)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 48, TextUtils.indexOf("", '0', 0) + 6))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (o instanceof MultiErrorException) {
                        ReferralActivity activity = ReferralActivity.this;
                        String message = ((MultiErrorException) o).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = showAsError;
                            args[1] = message;
                            args[0] = activity;
                            float minVolume = AudioTrack.getMinVolume();
                            char first = (char) (21901 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int second = 47 - Color.blue(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ReflectionLoader.load(first, second,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Any other non-null result continues to openShareTask.
                    openShareTask(ReferralActivity.this, this.shareType);
                }
            } catch (Throwable failure) {
                throw sneakyThrow(failure);
            }
        }

        /**
         * A refused request is returned as the result, for onPostExecute to show.
         */
        private Object fetchShareUrl() {
            try {
                // The gateway is read from the same reflected static field that onCreate restores
                // and onSaveInstanceState saves.
                char first = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                this.result = ((PaymentGateway) ((Class) ReflectionLoader.load(first,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                        .getField("setHideOnContentScrollEnabled").get(null)).fetchShareLink(ReferralActivity.this);
            } catch (Exception e) {
                return e;
            }
            try {
                try {
                    // A response without "url" only prints the JSONException and leaves shareUrl
                    // unchanged. The response is still returned, so the share goes ahead with the
                    // earlier or null link.
                    ReferralActivity.this.shareUrl = this.result.getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return this.result;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Runs the tweet step from the tweet dialog's post button with the dialog's text as its only
     * argument, then closes the dialog and reports.
     */
    final class TweetTask extends AsyncTask {
        TweetTask() {
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return post((String[]) params);
        }

        /**
         * Shows loadingDialog on the design1 path; otherwise postDialog is created through
         * setPostDialog and shown, non-cancelable.
         */
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            if (ReferralActivity.this.isDesign1Enabled && ReferralActivity.this.isPluginLoaded) {
                ReferralActivity.this.loadingDialog.show();
                return;
            }
            ReferralActivity.setPostDialog(ReferralActivity.this, new ProgressDialog(ReferralActivity.this));
            String msg = ReferralActivity.this.getResources().getString(R.string.posting_message);
            ReferralActivity.this.postDialog.setMessage(msg);
            ReferralActivity.this.postDialog.setIndeterminate(false);
            ReferralActivity.this.postDialog.setCancelable(false);
            ReferralActivity.this.postDialog.show();
        }

        /**
         * Reads the consumer key and secret through the static accessors, and the stored token and
         * secret, which default to empty strings when none were saved. A new ConfigurationBuilder
         * is made on every call because, as its guard says, one cannot be used after build. The
         * method returns null on every path.
         */
        private Void post(String... args) {
            String status = args[0];

            try {
                if (false) {
                    throw (TwitterException) null;
                }
                ConfigurationBuilder builder = new ConfigurationBuilder();
                String key = ReferralActivity.getConsumerKey(ReferralActivity.this);
                if (builder.configurationBean == null) {
                    throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
                }
                builder.configurationBean.oAuthConsumerKey = key;
                String secret = ReferralActivity.getConsumerSecret(ReferralActivity.this);
                if (builder.configurationBean == null) {
                    throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
                }
                builder.configurationBean.oAuthConsumerSecret = secret;

                // Access Token
                String access_token = ReferralActivity.getTwitterPrefs().getString("oauth_token", "");
                // Access Token Secret
                String access_token_secret = ReferralActivity.getTwitterPrefs().getString("oauth_token_secret", "");

                // The access token is built from the values saved by saveTwitterToken, so a login
                // must have completed for them to be non-empty.
                twitter4j.auth.AccessToken accessToken = new twitter4j.auth.AccessToken(access_token, access_token_secret);
                new TwitterFactory(builder.build()).getInstance(accessToken);

                new StatusUpdate(status);
            } catch (TwitterException e) {
                e.getMessage();
            }
            return null;
        }

        /**
         * The same steps run whatever post returned, since post returns null.
         */
        @Override
        protected final void onPostExecute(Object o) {
            try {
                if (ReferralActivity.this.isDesign1Enabled && ReferralActivity.this.isPluginLoaded) {
                    ReferralActivity.this.loadingDialog.dismiss();
                } else {
                    ReferralActivity.this.postDialog.dismiss();
                }

                // tweetDialog must already exist, which holds because only its post button starts
                // this task.
                ReferralActivity.this.tweetDialog.cancel();
                String msg = ReferralActivity.this.getResources().getString(R.string.tweeted_post);
                ReferralActivity activity = ReferralActivity.this;
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = msg;
                    args[0] = activity;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ReflectionLoader.load((char) (21902
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            46 - android.os.Process.getGidForName(""), (ViewConfiguration.getTouchSlop() >> 8) + 5))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Clears the share field in the main layout, not the dialog's field, which is
                // discarded along with the closed dialog.
                ReferralActivity.this.shareText.setText("");
            } catch (Throwable failure) {
                throw sneakyThrow(failure);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
