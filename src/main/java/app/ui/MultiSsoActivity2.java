/*
 * Shows a web page selected by the "multi_sso" extra in an embedded WebView. onCreate runs
 * SettingsStore count and file-list checks, restores the saved gateway, and works out loggedIn
 * from a static gateway field. It then builds the bottom buttons from boolean resources and starts
 * LoadUrlTask. The task checks connectivity on the UI thread, builds the URL on a worker thread
 * from string resources named after the extra, fills in OAuth values when logged in, and loads the
 * result into the WebView. onResume re-derives loggedIn, swaps the account button and may reload,
 * while onSaveInstanceState and onCreate carry the gateway across recreation.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiSsoActivity2 extends BaseActivity2 {
    private VideoChromeClient videoChromeClient;
    private WebView webView;
    ProgressBar progressBar;
    /**
     * True only when the static gateway field is non-null and reports isAuthenticated(). It is set
     * in onCreate and again in every onResume, and LoadUrlTask reads it on its worker thread.
     */
    boolean loggedIn;
    /**
     * Static, so it outlives this instance. onDestroy nulls it so that the view, and through it
     * this activity, is not kept reachable.
     */
    private static ToggleButton embeddedToggle;
    /**
     * Single-byte key that decode XORs with every byte of a marked string.
     */
    private static byte xorKey = 102;
    /**
     * Suffix of the resource names that LoadUrlTask looks up, taken from the "multi_sso" intent
     * extra.
     */
    String ssoKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The three checks run before super.onCreate, so a mismatch throws IntegrityException
        // before any layout is built.
        try {
            Context readContext;
            readContext = getBaseContext();
            // When the base context is null, no application context is obtained and each check is
            // skipped rather than failing.
            if (readContext != null) readContext = readContext.getApplicationContext();

            if (readContext != null) {
                // Compares the counts reported for this instance's hashCode; an actual count
                // different from the expected one throws.
                CountInformation readInfo = SettingsStore.readCount(readContext, hashCode());
                int readExpected = readInfo.getExpected();
                int readActual = readInfo.getActual();
                if (readActual != readExpected) {
                    new CountMismatch(readActual, readExpected, 128);
                    throw new IntegrityException("795074000");
                }
            }

            Context writeContext;
            writeContext = getBaseContext();
            if (writeContext != null) writeContext = writeContext.getApplicationContext();

            if (writeContext != null) {
                CountInformation writeInfo = SettingsStore.writeCount(writeContext, 795074000);
                int writeExpected = writeInfo.getExpected();
                int writeActual = writeInfo.getActual();
                if (writeActual != writeExpected) {
                    new CountMismatch(writeActual, writeExpected, 512);
                    throw new IntegrityException("795074000");
                }
            }

            Context listContext;
            listContext = getBaseContext();
            if (listContext != null) listContext = listContext.getApplicationContext();

            String extrasString = "";
            if (listContext != null) {
                // Passes in the current number of files in the app's private storage. The item and
                // extra lists are joined into text such as "(a, b)" only on a mismatch, just
                // before the throw.
                ListInformation listInfo = SettingsStore.readList(listContext, listContext.fileList().length);
                int listExpected = listInfo.getExpected();
                if (listInfo.getActual() != listExpected) {
                    List<String> expectedLists = new ArrayList<>();
                    String itemsString = "";
                    if (listInfo.getItems() != null) {
                        Iterator<String> items = listInfo.getItems().iterator();
                        while (items.hasNext()) {
                            itemsString += items.next();
                            if (items.hasNext()) {
                                itemsString += ", ";
                            }
                        }
                    }
                    expectedLists.add("(" + itemsString + ")");
                    if (listInfo.getExtras() != null) {
                        Iterator<String> extras = listInfo.getExtras().iterator();
                        while (extras.hasNext()) {
                            extrasString += extras.next();
                            if (extras.hasNext()) {
                                extrasString += ", ";
                            }
                        }
                    }
                    expectedLists.add("(" + extrasString + ")");
                    throw new IntegrityException("795074000");
                }
            }

            super.onCreate(savedInstanceState);

            // Restores the gateway saved by onSaveInstanceState into the same static field before
            // any UI reads it (loggedIn below included). The stored value may be null.
            if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.GATEWAY_EXTRA)) {
                PaymentGateway gateway = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.GATEWAY_EXTRA);
                ((Class<?>) Dex.load((char) (android.os.Process.getGidForName("") + 21902),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 47, Drawable.resolveOpacity(0, 0) + 5))
                        .getField("setHideOnContentScrollEnabled").set(null, gateway);
            }

            float minVolume = AudioTrack.getMinVolume();
            char loaderKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901);
            int loaderOffset = 95 - android.text.AndroidCharacter.getMirror('0');
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The && short-circuits, so the PaymentGateway cast and isAuthenticated() run only
            // when the field is non-null. A missing gateway yields false instead of an exception.
            loggedIn = ((Class<?>) Dex.load(loaderKey, loaderOffset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((PaymentGateway) ((Class<?>) Dex.load((char) (Color.red(0) + 21901),
                    TextUtils.indexOf("", '0', 0, 0) + 48, 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isAuthenticated();
            // -1 marks no entry of the inherited menu as selected while this screen is shown.
            selectedMenuIndex = -1;

            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View multiView = inflater.inflate(R.layout.embedded_browser, null);
            // Index 0 places the browser layout ahead of any views contentLayout already holds.
            contentLayout.addView(multiView, 0);

            TextView _titleBar = (TextView) multiView.findViewById(R.id.titlebar_textview);
            EllipsisTextView titleBar = this.titleView;
            String __titleBarText = titleBar.getContext().getString(R.string.multi_sso_title);
            // A string beginning with the three-character marker "'-)" is decoded from the rest of
            // the string, and intern() returns the pooled copy. Other strings are used as they
            // are.
            __titleBarText = __titleBarText.startsWith("'-)") ? decode(__titleBarText.substring(3)).intern() : __titleBarText;
            titleBar.setText(__titleBarText);

            if (!loggedIn) {
                // This title view sits inside the inflated layout and receives the resource
                // string, undecoded, only when logged out.
                _titleBar.setText(this.getResources().getString(R.string.multi_sso_title));
            }

            Resources ___t = this.getResources();

            // visibility of third party sso button have higher priority over other button's visibility
            if (new Boolean(___t.getBoolean(R.bool.is_third_party_sso_enabled))) {
                Button btnThirdPartySso = (Button) this.findViewById(R.id.btnThirdPartySso);

                btnThirdPartySso.setVisibility(View.VISIBLE);
                btnThirdPartySso.setOnClickListener(new ThirdPartySsoClickListener(this));
            } else {
                final Button tgRewardYourself = (Button) findViewById(R.id.tgRewardYourself);
                // When its flag is set, Rewards takes the place of the Olo and embedded browser
                // buttons, but it is shown only to a logged-in user. Logged out, no button in this
                // group appears.
                if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)) {
                    if (loggedIn) {
                        tgRewardYourself.setVisibility(View.VISIBLE);
                        tgRewardYourself.setOnClickListener(new RewardsClickListener(this));
                    }
                } else {
                    Button btnEmbeddedbrowser = (Button) findViewById(R.id.embeddedbrowserbtn);
                    Button btnOlo = (Button) findViewById(R.id.olossobtn);
                    boolean embeddedBrowserEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
                    // Olo takes precedence over the embedded browser when both flags are true.
                    if (this.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        btnOlo.setVisibility(View.VISIBLE);
                        btnOlo.setOnClickListener(new OloClickListener(this));
                    } else if (embeddedBrowserEnabled) {
                        btnEmbeddedbrowser.setVisibility(View.VISIBLE);
                        embeddedToggle = (ToggleButton) findViewById(R.id.embeddedbrowserbtn);
                        // The toggle is drawn pressed and made unclickable, marking the current
                        // screen rather than acting as a control.
                        embeddedToggle.setPressed(true);
                        embeddedToggle.setClickable(false);
                    }
                }
            }

            Button btnLocation = (Button) findViewById(R.id.locationbtn);
            // The location button gets its listener whatever the flags above select.
            btnLocation.setOnClickListener(new LocationClickListener(this));

            // progressBar must be assigned before the WebView gets PageLoadListener, which shows
            // or hides it on every page start and finish.
            progressBar = (ProgressBar) findViewById(R.id.progressBar1);

            webView = (WebView) findViewById(R.id.webView);

            webView.getSettings().setJavaScriptEnabled(true);
            // Without DOM storage, window.localStorage and sessionStorage are unavailable to the
            // loaded page.
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new PageLoadListener(this));

            View nonVideo = findViewById(R.id.nonVideoLayout);
            ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
            View loadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);
            // VideoChromeClient receives the normal and video containers plus a separate loading
            // view inflated without a parent.
            videoChromeClient = new VideoChromeClient(nonVideo, videoLayout, loadingView);
            videoChromeClient.fullscreenListener = new FullscreenCallback(this);
            webView.setWebChromeClient(videoChromeClient);

            // getExtras() returns null when the starting intent has no extras, and this call then
            // fails, so callers must supply extras. A missing "multi_sso" key leaves ssoKey null,
            // and the names looked up become, for example, "multi_sso_client_id_null".
            ssoKey = this.getIntent().getExtras().getString("multi_sso");
            // The task runs once here; onResume may start another.
            new LoadUrlTask().execute();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            // The same state check guards onSaveInstanceState, onResume and onPause. Here a
            // mismatch throws before the bundle is written.
            StateInformation stateInfo = SettingsStore.readState(0);
            int stateExpected = stateInfo.getExpected();
            if (stateInfo.getActual() != stateExpected) {
                new ArrayList<>().add(stateInfo.getDetails());
                throw new IntegrityException("-1180779919");
            }

            // Saves whatever the static gateway field holds, null included, under the key onCreate
            // restores from. The value must be Serializable for the cast to succeed.
            savedInstanceState.putSerializable(PackageConstants.GATEWAY_EXTRA,
                    (Serializable) ((Class<?>) Dex.load((char) (21901
                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 47 - KeyEvent.normalizeMetaState(0),
                    4 - MotionEvent.axisFromString(""))).getField("setHideOnContentScrollEnabled").get(null));

            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called after each configuration change, so the screen is pinned back to portrait even
        // when the change rotated it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        try {
            // Reset before super.onResume so the base class sees no selected menu entry.
            selectedMenuIndex = -1;
            super.onResume();

            StateInformation stateInfo = SettingsStore.readState(0);
            int stateExpected = stateInfo.getExpected();
            if (stateInfo.getActual() != stateExpected) {
                new ArrayList<>().add(stateInfo.getDetails());
                throw new IntegrityException("1434987138");
            }

            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Re-derived because the gateway may have changed while the activity was paused. It
            // uses the same null-safe short-circuit as onCreate.
            loggedIn = ((Class<?>) Dex.load((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                    + 21900), 47 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    Color.alpha(0) + 5)).getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((PaymentGateway) ((Class<?>) Dex.load((char) (21901
                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                    (byte) KeyEvent.getModifierMetaStateMask() + 6)).getField("setHideOnContentScrollEnabled").get(null))
                    .isAuthenticated();
            // Logged in: the account button is shown and wired to AccountClickListener, and the
            // home button to HomeClickListener.
            if (loggedIn) {
                final Button btnViewAccount = (Button) findViewById(R.id.accountbtn);

                btnViewAccount.setVisibility(View.VISIBLE);
                btnViewAccount.setOnClickListener(new AccountClickListener(this));

                Button btnHome = (Button) findViewById(R.id.homebtn);
                btnHome.setOnClickListener(new HomeClickListener(this));
            } else {
                try {
                    // Logged out: calls the loaded class's
                    // "MediaBrowserCompat$CustomActionResultReceiver" with this activity and true
                    // before hiding the account button.
                    Object[] args6 = {this, true};
                    ((Class<?>) Dex.load((char) (android.text.AndroidCharacter.getMirror('0') + 21853),
                            47 - View.getDefaultSize(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, boolean.class)
                            .invoke(null, args6);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Despite its name, this variable holds the account button. GONE also removes it
                // from the layout.
                final Button btnHome = (Button) findViewById(R.id.accountbtn);
                btnHome.setVisibility(Button.GONE);
            }

            // Looks up "PCN". LoadUrlTask passes "PCN" and the OAuth key to a static method when
            // logged in, and a new task is started here only when this lookup returns null.
            if (loggedIn) {
                Context applicationContext = getApplicationContext();
                Object savedPcn;
                try {
                    Object[] args81 = {applicationContext, "PCN"};
                    char loaderKey = (char) (21901 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    savedPcn = ((Class<?>) Dex.load(loaderKey,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, args81);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (savedPcn == null) {
                    new LoadUrlTask().execute();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        // Checked before super.onPause, so on a mismatch the base pause logic does not run.
        StateInformation stateInfo = SettingsStore.readState(0);
        int stateExpected = stateInfo.getExpected();
        if (stateInfo.getActual() != stateExpected) {
            new ArrayList<>().add(stateInfo.getDetails());
            throw new IntegrityException("1401799846");
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy. A new instance sets it again only on the embedded
        // browser path in onCreate.
        embeddedToggle = null;
        super.onDestroy();
    }

    // strings prefixed with '-) are stored Base64-encoded, reversed and XOR-ed
    private String decode(String text) {
        // Flag 0 is Base64.DEFAULT. The bytes are read back to front and each is XORed with 102:
        // decoded bytes {65, 66} become {66^102, 65^102} = {36, 39}, the text "$'".
        byte[] decoded = Base64.decode(text, 0);
        byte[] out = new byte[decoded.length];

        for (int i = 0; i < decoded.length; i++) {
            out[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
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

    @Override
    public Resources getResources() {
        Context resourceContext;
        resourceContext = getBaseContext();
        if (resourceContext != null) resourceContext = resourceContext.getApplicationContext();

        // The resource check runs on every getResources() call, including the many made during
        // onCreate and LoadUrlTask. It is skipped when there is no base context.
        if (resourceContext != null) {
            ResourceInformation resourceInfo = SettingsStore.checkResources(new ResourceContext(resourceContext), 0);
            int resourceExpected = resourceInfo.getExpected();
            if (resourceInfo.getActual() != resourceExpected) {
                new ArrayList<>().add(resourceInfo.getDetails());
                throw new IntegrityException("-187399837");
            }
        }
        return super.getResources();
    }

    /**
     * Unchecked cast to an erased type variable: any Throwable is thrown as it is, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Produces a URL String on success and "" when a resource lookup or URL building fails;
     * onPostExecute hands either one to the WebView.
     */
    final class LoadUrlTask extends AsyncTask<Void, Void, Object> {
        // obfuscator control-flow counters
        private static int flowCounter = 1;
        /**
         * Same single-byte key as the outer xorKey, used by this task's own decode.
         */
        private static byte urlXorKey = 102;
        private static int flowState;

        @Override
        protected Object doInBackground(Void... params) {
            // Runs on a worker thread; the returned value is delivered to onPostExecute on the UI
            // thread.
            return loadUrl();
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground.
            try {
                super.onPreExecute();
                MultiSsoActivity2 activity = MultiSsoActivity2.this;
                boolean connected;
                try {
                    Object[] args2 = {activity};
                    char loaderKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901);
                    int loaderOffset = android.os.Process.getGidForName("") + 48;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The invoked method must return a Boolean; a null result would fail when
                    // unboxed into connected.
                    connected = (Boolean) ((Class<?>) Dex.load(loaderKey, loaderOffset,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args2);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // When not connected, the not_connected message is shown and the task is
                // cancelled. A cancelled task does not get onPostExecute, so the WebView is not
                // loaded.
                if (!connected) {
                    String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args3 = {activity, message, true};
                        ((Class<?>) Dex.load((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21901),
                                47 - (android.os.Process.myPid() >> 22), 5 - View.resolveSize(0, 0)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args3);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cancel(true);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private Object loadUrl() {
            try {
                Resources resources;
                String url;
                try {
                    // With ssoKey "abc", the names looked up are multi_sso_browser_url_abc,
                    // multi_sso_client_id_abc and multi_sso_client_secret_abc.
                    String loadUrlKey = "multi_sso_browser_url_" + ssoKey;
                    resources = MultiSsoActivity2.this.getResources();
                    // getIdentifier returns 0 for a missing name, and getString(0) then throws
                    // Resources.NotFoundException. The catch below turns that into a "" result.
                    int stringId = resources.getIdentifier(loadUrlKey,
                            "string",
                            MultiSsoActivity2.this.getPackageName());
                    url = resources.getString(stringId);
                    if (url.startsWith("'-)")) {
                        url = decode(url.substring(3)).intern();
                        // For example, flowState 0 gives step 27 and sets flowCounter to 27.
                        int step = flowState + 27;
                        flowCounter = step % 128;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return "";
                }

                String clientId;
                try {
                    String clientKey = "multi_sso_client_id_" + ssoKey;
                    int stringId = resources.getIdentifier(clientKey,
                            "string",
                            MultiSsoActivity2.this.getPackageName());
                    clientId = resources.getString(stringId);
                    if (clientId.startsWith("'-)")) {
                        clientId = decode(clientId.substring(3)).intern();
                        int step = flowCounter + 83;
                        flowState = step % 128;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return "";
                }

                String clientSecret;
                boolean isLoggedIn;
                try {
                    String secretKey = "multi_sso_client_secret_" + ssoKey;
                    int stringId = resources.getIdentifier(secretKey,
                            "string",
                            MultiSsoActivity2.this.getPackageName());
                    clientSecret = resources.getString(stringId);
                    // The ternary yields 71 only for the "'-)" marker, so the secret is decoded
                    // under the same rule as the URL and client id. Otherwise 'c' (99) leaves it
                    // unchanged.
                    clientSecret = (clientSecret.startsWith("'-)") ? 71 : 'c') == 71 ? decode(clientSecret.substring(3)).intern() : clientSecret;
                    // Snapshot of the outer loggedIn, read on the worker thread; a later change
                    // made in onResume does not affect this run.
                    isLoggedIn = loggedIn;
                } catch (Exception e) {
                    e.getMessage();
                    return "";
                }

                if (isLoggedIn) {
                    int step = flowState + 89;
                    flowCounter = step % 128;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char gatewayKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21901);
                        int gatewayOffset = 47 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The OAuth key comes from the gateway's settings. A null gateway or
                        // settings makes this throw a NullPointerException, and the catch below
                        // returns "".
                        String oauthKey = ((PaymentGateway) ((Class<?>) Dex.load(gatewayKey, gatewayOffset,
                                5 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getSettings().getKey().toString();

                        char urlBuilderKey = (char) (21901 - View.resolveSizeAndState(0, 0, 0));
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        String oauthUrl = ((PaymentGateway) ((Class<?>) Dex.load(urlBuilderKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                                5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .buildUrl(MultiSsoActivity2.this, oauthKey, clientId, clientSecret);

                        Context applicationContext = MultiSsoActivity2.this.getApplicationContext();
                        try {
                            // Passes "PCN" together with the key; onResume looks up the same name
                            // to decide whether to reload.
                            Object[] args8 = {applicationContext, "PCN", oauthKey};
                            char storeKey = (char) (21900 - TextUtils.indexOf("", '0', 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) Dex.load(storeKey,
                                    48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args8);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        // Replaces every "$OAUTH" with the built OAuth URL and every "$PCN" with
                        // the key. When logged out this block is skipped and the URL keeps both
                        // placeholders.
                        url = url.replace("$OAUTH", oauthUrl).replace("$PCN", oauthKey);
                    } catch (Exception e) {
                        e.getMessage();
                        return "";
                    }
                    step = flowCounter + 73;
                    flowState = step % 128;
                }

                // With flowState 0, step is 9 and odd, so the URL is returned.
                int step = flowState + 9;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    return url;
                }
                int unreachable = 43 / 0;
                return url;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                String _result = "";
                // Null or "" shows the misconfiguration message; a "" result still reaches loadUrl
                // below as an empty URL.
                if (result == null || result instanceof String && ((String) result).isEmpty()) {
                    MultiSsoActivity2 activity = MultiSsoActivity2.this;
                    try {
                        Object[] args9 = {activity, "Could not load this webpage. The app may have been misconfigured.", false};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) Dex.load((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 21901), 46 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args9);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                // Any non-String result, null included, shows the message and leaves _result as
                // "", so loadUrl always runs.
                if (result instanceof String) {
                    _result = (String) result;
                } else {
                    MultiSsoActivity2 activity = MultiSsoActivity2.this;
                    try {
                        Object[] args10 = {activity, "Could not load this webpage. The app may have been misconfigured.", false};
                        ((Class<?>) Dex.load((char) (TextUtils.indexOf("", '0', 0) + 21902),
                                TextUtils.getOffsetBefore("", 0) + 47, 5 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args10);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                // Runs on the UI thread, as WebView calls require.
                MultiSsoActivity2.this.webView.loadUrl(_result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same reverse-and-XOR algorithm as the outer decode, using urlXorKey.
         */
        private String decode(String text) {
            byte[] decoded = Base64.decode(text, 0);
            byte[] out = new byte[decoded.length];

            for (int i = 0; i < decoded.length; i++) {
                out[i] = (byte) (decoded[decoded.length - i - 1] ^ urlXorKey);
            }
            return new String(out, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
