/*
 * Lets a user submit a card code, typed into a field or read from a QR scan, and shows the
 * server's answer. onCreate runs context checks through ResourceCache, then binds the views. It
 * sizes them from the screen metrics, sets fonts and accessibility labels, and subscribes to two
 * observable values on LoginViewModel. isLoading drives a loading dialog, and errorMessage carries
 * the JSON result that leads either to SuccessActivity or to an alert. Typing or a scan stores the
 * code in cardCode, and the submit click checks connectivity before starting a SubmitTask on the
 * shared ServerConfig. Many steps call static methods of classes that ReflectionLoader resolves at
 * runtime.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Screen for entering a card code by hand or by scanning a QR code.

public class ForgotCardCodeActivity extends BaseActivity implements View.OnClickListener {

    Button submitButton;
    EditText cardCodeEditText;
    /**
     * The code waiting to be submitted: null or empty means there is nothing to send. The text
     * watcher and onActivityResult set it, and each non-null server result clears it.
     */
    String cardCode = null;
    /**
     * Set after a scan delivers contents; the invalid-code alert uses it to choose between the QR
     * wording and the typed-code wording.
     */
    boolean fromQrScan = false;
    private LoginViewModel viewModel;
    private ProgressDialog progressDialog;
    /**
     * Request code passed to requestPermissions when the camera permission is missing.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST = 111;
    TextView invalidCardCodeErrorText;
    /**
     * Screen size in pixels, read once in onCreate and used only to derive margins and the QR icon
     * size.
     */
    private int screenWidth;
    private int screenHeight;
    private TextView scanQrButton;
    private TextView orTextView;
    private ContainerView qrContentConstrain, buttonLayout;
    ContainerView cardCodeEditTextConstrain, dividerLayout;
    private TextView qrScanInstructionsTextView;
    private ImageView qrScanIcon;
    /**
     * The design dialog is used only when both flags are true; otherwise the loading state falls
     * back to progressDialog.
     */
    private boolean isDesign1Enabled, isNewDialogEnabled;
    private Dialog designDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks: stop when the expected and actual values differ.
        { Context c = this.getBaseContext(); Context a = c != null ? c.getApplicationContext() : null;
            // Runs only when an application context exists. The check is keyed by this activity's
            // hashCode, and a mismatch throws before super.onCreate, so no content view is ever
            // set.
            if (a != null) { IntRange r = ResourceCache.checkInstance(a, this.hashCode());
                int e = r.expected(), act = r.actual();
                if (act != e) { new IntegrityFailure(act, e, 128);
                    throw new LookupFailure("549188733"); } } }
        { Context c = this.getBaseContext(); Context a = c != null ? c.getApplicationContext() : null;
            // A second check on the application context alone, with the same failure string as the
            // first.
            if (a != null) { IntRange r = ResourceCache.checkContext(a, 0);
                int e = r.expected(), act = r.actual();
                if (act != e) { new IntegrityFailure(act, e, 4); throw new LookupFailure("549188733"); } } }
        { Context c = this.getBaseContext(); Context a = c != null ? c.getApplicationContext() : null;
            // Context.fileList names the private files of the app package, so this check is fed
            // the current count of those files.
            if (a != null) { int m = a.fileList().length; ListRange r = ResourceCache.checkFiles(a, m);
                int e = r.expected(), act = r.actual();
                if (act != e) {
                    List<String> expectedFiles = new ArrayList<>();
                    String expectedFile1 = "";
                    if (r.expectedItems() != null) { Iterator<String> iterator = r.expectedItems().iterator();
                        while (iterator.hasNext()) { String name = iterator.next(); expectedFile1 += name;
                            if (iterator.hasNext())  expectedFile1 += ", "; } }
                    expectedFiles.add("(" + expectedFile1 + ")");
                    String actualFiles1 = "";
                    if (r.actualItems() != null) { Iterator<String> it = r.actualItems().iterator();
                        while (it.hasNext()) { String name = it.next(); actualFiles1 += name; if (it.hasNext()) actualFiles1 += ", "; } }
                    expectedFiles.add("(" + actualFiles1 + ")");
                    throw new LookupFailure("549188733"); }
            } }
        // The checks above come first, so a failed check stops creation before the base activity
        // sets up its shared views.
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below; before it the lookups would find no views and
        // return null.
        setContentView(R.layout.activity_forgot_card_code);
        try {
            // The resolved class is looked up by name and its static method called by reflection.
            // A failure inside that method arrives wrapped, so getCause unwraps it and sneakyThrow
            // rethrows the real exception.
            isNewDialogEnabled = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getTouchSlop() >> 8)), TextUtils.indexOf("", '0', 0, 0) + 48, TextUtils.indexOf("", "", 0) + 5)).getMethod("read", Activity.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Read from a boolean resource, so the design choice is fixed by the build's resources,
        // not at runtime.
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        try {
            // Builds the dialog shown during loading when both flags are true; it is created even
            // when the flags leave it unused.
            designDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, View.combineMeasuredStates(0, 0) + 5)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        submitButton = findViewById(R.id.submitBtn);
        buttonLayout = findViewById(R.id.buttonLayout);
        cardCodeEditText = findViewById(R.id.cardCodeEditText);
        scanQrButton = findViewById(R.id.scanQrButton);
        invalidCardCodeErrorText = findViewById(R.id.invalidCardCodeErrorText);
        orTextView = findViewById(R.id.orTextView);
        qrContentConstrain = findViewById(R.id.qrContentConstrain);
        qrScanIcon = findViewById(R.id.qrScanIcon);
        dividerLayout = findViewById(R.id.dividerLayout);
        qrScanInstructionsTextView = findViewById(R.id.qrScanInstructionsTextView);
        cardCodeEditTextConstrain = findViewById(R.id.cardCodeEditTextConstrain);
        { ValueRange r = ResourceCache.checkValue(0);
            int e = r.expected(), act = r.actual();
            if (act != e) { List<Object> expectedFiles = new ArrayList<>(); expectedFiles.add(r.detail()); throw new LookupFailure("-1189476660"); } }
        // Both the submit button and the scan container route to this class's onClick, which
        // switches on the view id.
        submitButton.setOnClickListener(this);
        buttonLayout.setOnClickListener(this);

        titleView.setVisibility(View.GONE);
        // 1 keeps the drawer locked closed
        drawerLayout.setDrawerLockMode(1);
        homeButton.setVisibility(View.VISIBLE);
        // homeButton, titleView, drawerLayout and titleTextView are not declared here; they come
        // from BaseActivity.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the static menu selection shared through BaseActivity before handing the
                // activity to the resolved method.
                BaseActivity.selectedMenuIndex = -1;
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) ReflectionLoader.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, 5 - TextUtils.indexOf("", "", 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, ForgotCardCodeActivity.this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
            }
        });

        //Setting UP Title View
        if (getActionBar() != null) {
            // Guarded because getActionBar returns null when the theme has no action bar.
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        // The title extra is optional; without it the title keeps its layout text, which later
        // feeds the QR icon's accessibility label.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleTextView.setText(title);
        }
        try {
            isNewDialogEnabled = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21949 - AndroidCharacter.getMirror('0')), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47, Color.green(0) + 5)).getMethod("read", Activity.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            designDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21901), 47 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1), TextUtils.indexOf("", '0') + 6)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // An empty name in any of these resources skips that font, so the matching views keep
        // their current typeface.
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        String secondaryBoldFont = getResources().getString(R.string.secondary_font_bold);
        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                try {
                    // A stream is opened through a resolved method, while the typeface itself
                    // comes from Typeface.createFromAsset; the stream is closed in finally either
                    // way.
                    primaryFontStream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) TextUtils.indexOf("", ""), -1 - TextUtils.indexOf("", '0', 0, 0), 4 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("IconCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, primaryFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                titleTextView.setTypeface(primaryTypeface);
                scanQrButton.setTypeface(primaryTypeface);
                submitButton.setTypeface(primaryTypeface);
                orTextView.setTypeface(primaryTypeface);
            } catch (Exception e) {
                // An Exception thrown while loading, including one rethrown by sneakyThrow, is
                // printed and swallowed, so a bad font never stops the screen.
                e.printStackTrace();
            } finally {
                try {
                    // The null check covers the case where opening the stream threw before the
                    // field was assigned. primaryFontStream is not declared in this class.
                    if (primaryFontStream != null) primaryFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                try {
                    char c = (char) (-1 - TextUtils.indexOf("", '0'));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    secondaryFontStream = (InputStream) ((Class<?>) ReflectionLoader.loadClass(c, 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 4 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("IconCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, secondaryFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                // The secondary font goes to the typed-code field and the scan instructions.
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                cardCodeEditText.setTypeface(secondaryTypeface);
                qrScanInstructionsTextView.setTypeface(secondaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (secondaryFontStream != null) secondaryFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(secondaryBoldFont)) {
            try {
                try {
                    boldFontStream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), -1 - TextUtils.indexOf("", '0', 0), Color.blue(0) + 4)).getMethod("IconCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, secondaryBoldFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                boldTypeface = Typeface.createFromAsset(getAssets(), secondaryBoldFont);
                // Runs after the secondary font step, so when a bold font is set it replaces the
                // secondary typeface on the instructions text.
                qrScanInstructionsTextView.setTypeface(boldTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (boldFontStream != null) boldFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        { Context c = this.getBaseContext(); Context a = c != null ?
                c.getApplicationContext() : null;
            // Repeated checks with the same input, each with its own failure string, spread
            // between the layout steps.
            if (a != null) { TextRange2 l = ResourceCache.checkHolder(new ContextHolder(a), 0);
                int e = l.expected();
                int act = l.actual();
                if (act != e) {
                    List<Object> expectedFiles = new ArrayList<>();
                    expectedFiles.add(l.detail());
                    throw new LookupFailure("-233374257"); }
            } }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics come from the default display through WindowManager and are in pixels, not
        // density-independent units.
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        { Context c = this.getBaseContext(); Context a = c != null ?
                c.getApplicationContext() : null;
            if (a != null) { TextRange2 l = ResourceCache.checkHolder(new ContextHolder(a), 0);
                int e = l.expected();
                int act = l.actual();
                if (act != e) {
                    List<Object> expectedFiles = new ArrayList<>();
                    expectedFiles.add(l.detail());
                    throw new LookupFailure("1487140230"); }
            } }
        // For a 1080 by 1920 screen: (int)(1080 * 0.0153) = 16 and (int)(1920 * 0.0089) = 17; the
        // casts truncate toward zero.
        int layoutRightLeftMargin = (int) (screenWidth * 0.0153);
        int layoutTopBottomMargin = (int) (screenHeight * 0.0089);

        //Button
        ContainerView.LayoutParams buttonVideoLayoutParam = (ContainerView.LayoutParams) buttonLayout.getLayoutParams();
        // With a vertical unit of 17, the scan button container becomes 136 pixels tall.
        buttonVideoLayoutParam.height = layoutTopBottomMargin * 8;

        buttonLayout.setLayoutParams(buttonVideoLayoutParam);

        ContainerView.LayoutParams qrContentConstrainParam = (ContainerView.LayoutParams) qrContentConstrain.getLayoutParams();
        // With units of 16 and 17, the QR content gets margins of 32 on the left and right and 51
        // on the top and bottom.
        qrContentConstrainParam.setMargins(layoutRightLeftMargin * 2, layoutTopBottomMargin * 3, layoutRightLeftMargin * 2, layoutTopBottomMargin * 3);
        qrContentConstrain.setLayoutParams(qrContentConstrainParam);

        ContainerView.LayoutParams qrIconParam = (ContainerView.LayoutParams) qrScanIcon.getLayoutParams();
        // Integer division runs first, so a 1085-pixel width gives 108 * 3 = 324, a square icon of
        // 324 by 324 pixels.
        qrIconParam.height = (screenWidth / 10) * 3;
        qrIconParam.width = (screenWidth / 10) * 3;
        qrScanIcon.setLayoutParams(qrIconParam);
        { Context c = this.getBaseContext(); Context a = c != null ?
                c.getApplicationContext() : null;
            if (a != null) { TextRange2 l = ResourceCache.checkHolder(new ContextHolder(a), 0);
                int e = l.expected(); int act = l.actual();
                if (act != e) { List<Object> expectedFiles = new ArrayList<>();
                    expectedFiles.add(l.detail());
                    throw new LookupFailure("-793022857"); }
            } }

        // The field container is made focusable and announced as focused, then passed to a
        // resolved method as a one-element View array.
        cardCodeEditTextConstrain.setFocusable(true);
        cardCodeEditTextConstrain.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        try {
            ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901), (android.os.Process.myPid() >> 22) + 47, 5 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, (Object) new View[]{cardCodeEditTextConstrain});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Accessibility labels, set through classes resolved at runtime.
        String homeLabel = getResources().getString(R.string.ada_label_for_fingerprint_home_navigation);
        try {
            char c = (char) (21900 - TextUtils.indexOf("", '0'));
            int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((Class<?>) ReflectionLoader.loadClass(c, i, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("write", View.class, String.class).invoke(null, homeButton, homeLabel);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Combines the current title text with a fixed string, so a title passed in the intent
        // changes what the icon announces.
        String qrIconLabel = titleTextView.getText().toString() + " " + getResources().getString(R.string.ada_label_forgot_card_code_mobile_scan_icon_image);
        try {
            float length = PointF.length(0.0F, 0.0F);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float complexToFloat = TypedValue.complexToFloat(0);
            ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46, 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, qrScanIcon, qrIconLabel);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        String instructionsLabel = qrScanInstructionsTextView.getText().toString();
        try {
            ((Class<?>) ReflectionLoader.loadClass((char) (View.MeasureSpec.getMode(0) + 21901), 47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Gravity.getAbsoluteGravity(0, 0) + 5)).getMethod("write", View.class, String.class).invoke(null, qrScanInstructionsTextView, instructionsLabel);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        String scanQrLabel = scanQrButton.getText().toString();
        try {
            char c = (char) (21901 - TextUtils.indexOf("", "", 0, 0));
            int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
            float maxVolume = AudioTrack.getMaxVolume();
            ((Class<?>) ReflectionLoader.loadClass(c, i, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, scanQrButton, scanQrLabel);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        String orLabel = getResources().getString(R.string.ada_label_forgot_card_code_or_textview);
        try {
            ((Class<?>) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 21901), TextUtils.indexOf("", "") + 47, 4 - TextUtils.lastIndexOf("", '0'))).getMethod("write", View.class, String.class).invoke(null, orTextView, orLabel);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        String hintLabel = getResources().getString(R.string.forgot_card_code_textview_hint_text);
        // The field container starts with the hint string as its label; the text watcher restores
        // it whenever the field is emptied.
        try {
            ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0) + 21902), TextUtils.lastIndexOf("", '0', 0) + 48, 5 - View.MeasureSpec.getMode(0))).getMethod("write", View.class, String.class).invoke(null, cardCodeEditTextConstrain, hintLabel);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // cardCode is null at this point, so the submit button starts with the disabled wording
        // even though it stays clickable.
        String submitDisabledLabel = getResources().getString(R.string.ada_label_forgot_card_code_submit_button_disabled);
        try {
            char c = (char) (Color.rgb(0, 0, 0) + 16799117);
            int i = 47 - KeyEvent.getDeadChar(0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ((Class<?>) ReflectionLoader.loadClass(c, i, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4)).getMethod("write", View.class, String.class).invoke(null, submitButton, submitDisabledLabel);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // The QR icon is handled last, so it takes accessibility focus over the field container
        // announced above.
        qrScanIcon.requestFocus();
        qrScanIcon.setFocusable(true);
        qrScanIcon.setFocusableInTouchMode(true);
        qrScanIcon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        qrScanIcon.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        qrScanIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // ServerConfig is created lazily as a shared static instance, bound to the view model's
        // Application, and then given to this view model.
        LoginViewModel loginViewModel = ModelStore.Providers.of(this).get(LoginViewModel.class);
        this.viewModel = loginViewModel;
        Application application = loginViewModel.application;
        if (ServerConfig.instance == null) {
            ServerConfig.instance = new ServerConfig();
            ServerConfig.context = application;
        }
        loginViewModel.serverConfig = ServerConfig.instance;
        // Despite its name, errorMessage carries the whole JSON result, for success as well as
        // failure.
        this.viewModel.errorMessage.observe(this, new ValueCallback() {
            @Override
            public final void onValue(Object res) {
                String result = (String) res;
                if (result != null) {
                    // Every non-null result wipes the code. Clearing the text also runs the
                    // watcher's empty branch, which recolors the button and resets its labels.
                    cardCode = null;
                    cardCodeEditText.setText(null);
                    try {
                        JSONObject resultJSON = new JSONObject(result);
                        // optString returns an empty string for a missing key, so a result without
                        // "result" matches neither branch and only clears the code.
                        if (resultJSON.optString("result").equals("success")) {
                            if (invalidCardCodeErrorText.getVisibility() == View.VISIBLE) {
                                invalidCardCodeErrorText.setVisibility(View.GONE);
                            }
                            // Uses displayHeight and displayWidth, which are not declared here,
                            // with the same 0.0089 factor as layoutTopBottomMargin; a 1920-pixel
                            // height gives a space of 17.
                            int topbottomSpace = (int) (displayHeight * 0.0089);
                            Intent intent = new Intent(ForgotCardCodeActivity.this, SuccessActivity.class);
                            intent.putExtra("screenwidth", displayWidth);
                            intent.putExtra("topbottomspace", topbottomSpace);
                            intent.putExtra("screen", "forgotcardcode");
                            intent.putExtra("screen", "forgotcardcode");
                            startActivity(intent);
                        } else if (resultJSON.optString("result").equals("failure")) {
                            // The invalid-code error is the one case shown with local wording,
                            // chosen by whether the last code came from a scan.
                            if (resultJSON.optString("errorCode").equals("apply_visit_code.invalid_code")) {
                                if(fromQrScan){
                                    ModelDialog.show(ForgotCardCodeActivity.this, getResources().getString(R.string.forgot_card_code_error_message_title)
                                            ,getResources().getString(R.string.forgot_card_code_error_message_qr_description),getResources().getString(R.string.forgot_card_code_error_message_button_text),
                                            ModelDialog.DialogType.ALERTTITLE, new OkDialogListener(ForgotCardCodeActivity.this),getResources().getString(R.string.ada_label_forgot_card_code_alert_ok_button));
                                }
                                else {
                                    ModelDialog.show(ForgotCardCodeActivity.this, getResources().getString(R.string.forgot_card_code_error_message_title)
                                            , getResources().getString(R.string.forgot_card_code_error_message_description), getResources().getString(R.string.forgot_card_code_error_message_button_text), ModelDialog.DialogType.ALERTTITLE, new OkDialogListener(ForgotCardCodeActivity.this), getResources().getString(R.string.ada_label_forgot_card_code_alert_ok_button));
                                }
                            } else {
                                // Other failures show the server's errorMessage, which is empty
                                // when that key is missing.
                                ModelDialog.show(ForgotCardCodeActivity.this, getResources().getString(R.string.forgot_card_code_error_message_title)
                                        ,resultJSON.optString("errorMessage"),getResources().getString(R.string.forgot_card_code_error_message_button_text),
                                        ModelDialog.DialogType.ALERTTITLE, new OkDialogListener(ForgotCardCodeActivity.this),getResources().getString(R.string.ada_label_forgot_card_code_alert_ok_button));
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only printed; after the code is
                        // cleared, the user sees no alert.
                        e.printStackTrace();
                    }
                }
            }
        });


        this.viewModel.isLoading.observe(this, new ValueCallback() {
            @Override
            public final void onValue(Object res) {
                // The design dialog is used only when both flags are true, mirroring the dismiss
                // branch below so that show and dismiss act on the same dialog.
                if ((Boolean) res) {
                    if (isDesign1Enabled && isNewDialogEnabled) {
                        designDialog.show();
                    } else {
                        // Creating the dialog only when none exists keeps repeated true values
                        // from stacking dialogs.
                        if (progressDialog == null) {
                            try {
                                // Built by a resolved method from the context, two string resource
                                // ids and a null AsyncTask, then made non-cancelable so the user
                                // cannot dismiss it mid-request.
                                progressDialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 47 - TextUtils.getCapsMode("", 0, 0), 5 - Color.alpha(0))).getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, ForgotCardCodeActivity.this, R.string.loading_title_label, R.string.loading_title_label, null);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                throw sneakyThrow(cause != null ? cause : t);
                            }
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                        }
                    }
                } else {
                    if (isDesign1Enabled && isNewDialogEnabled) {
                        designDialog.dismiss();
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            // Dropping the reference lets the next true value build a fresh
                            // dialog, since the creation branch runs only when the field is null.
                            progressDialog = null;
                        }
                    }
                }
            }
        });

        cardCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // The button is recolored and relabeled, never disabled; onClick rejects an empty
                // code by checking cardCode itself.
                if (e.length() > 0) {
                    cardCode = e.toString();
                    submitButton.setBackgroundColor(getResources().getColor(R.color.menu_secondary_color));
                    // The announcement repeats the typed text after a fixed prefix, so each
                    // keystroke updates the field container's label.
                    String enteredLabel = getResources().getString(R.string.ada_label_forgot_card_code_entered_text) + " " + cardCodeEditText.getText().toString();
                    try {
                        char c = (char) (21901 - TextUtils.getOffsetAfter("", 0));
                        int i = 47 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ReflectionLoader.loadClass(c, i, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5)).getMethod("write", View.class, String.class).invoke(null, cardCodeEditTextConstrain, enteredLabel);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    String enabledLabel = getResources().getString(R.string.ada_label_forgot_card_code_submit_button_enabled);
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21901);
                        int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ReflectionLoader.loadClass(c, i, (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 5)).getMethod("write", View.class, String.class).invoke(null, submitButton, enabledLabel);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                } else {
                    // Any non-empty text that was deleted leaves cardCode null, so a submit click
                    // does nothing.
                    cardCode = null;
                    submitButton.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
                    String disabledLabel = getResources().getString(R.string.ada_label_forgot_card_code_submit_button_disabled);
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), View.resolveSizeAndState(0, 0, 0) + 47, 5 - (android.os.Process.myPid() >> 22))).getMethod("write", View.class, String.class).invoke(null, submitButton, disabledLabel);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    String hintLabel = getResources().getString(R.string.forgot_card_code_textview_hint_text);
                    try {
                        char c = (char) (21901 - KeyEvent.getDeadChar(0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ReflectionLoader.loadClass(c, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46, (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 4)).getMethod("write", View.class, String.class).invoke(null, cardCodeEditTextConstrain, hintLabel);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Integrity checks: stop when the expected and actual values differ.
        { Context bC = this.getBaseContext(); Context c = bC != null ?
                bC.getApplicationContext() : null;
            // These checks mirror those in onCreate, but they are keyed by the request code.
            if (c != null) { IntRange r = ResourceCache.checkRequest(c, requestCode, 0);
                int e = r.expected(); int act = r.actual();
                if (act != e) { new IntegrityFailure(act, e, 2);
                    throw new LookupFailure("-1679648585"); } }
        }
        { Context bC = this.getBaseContext(); Context c = bC != null ? bC.getApplicationContext() : null;
            if (c != null) {  ListRange r = ResourceCache.checkFiles(c, requestCode);
                int e = r.expected(), act = r.actual();
                if (act != e) { List<String> expectedFiles = new ArrayList<>();
                    String actualFile1 = "";
                    if (r.expectedItems() != null) {
                        Iterator<String> iterator = r.expectedItems().iterator();
                        while (iterator.hasNext()) { String name = iterator.next(); actualFile1 += name; if (iterator.hasNext()) actualFile1 += ", "; } }
                    expectedFiles.add("(" + actualFile1 + ")");
                    String actualFile2 = "";
                    if (r.actualItems() != null) {
                        Iterator<String> iterator = r.actualItems().iterator();
                        while (iterator.hasNext()) {
                            String name = iterator.next();
                            actualFile2 += name;
                            if (iterator.hasNext())  actualFile2 += ", "; } }
                    expectedFiles.add("(" + actualFile2 + ")");
                    throw new LookupFailure("-1679648585"); }
            } }


        // The only permission this activity requests is CAMERA, so the first grant result is that
        // permission; when it is denied, nothing happens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QrScanLauncher qrScanLauncher = new QrScanLauncher(this);
            // The scanner runs as QrScannerActivity with orientation unlocked, and its result
            // returns through onActivityResult.
            qrScanLauncher.extras.put("SCAN_ORIENTATION_LOCKED", false);
            qrScanLauncher.captureActivity = QrScannerActivity.class;
            qrScanLauncher.startScan();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitBtn: {
                // Guards against a click while no code is held, since the button is never actually
                // disabled.
                if (cardCode != null && cardCode.length() > 0) {
                    Context applicationContext = getApplicationContext();
                    boolean isConnected;
                    try {
                        char c = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
                        int i = 47 - Color.argb(0, 0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Connectivity is read from a resolved method that takes the application
                        // context.
                        isConnected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(c, i, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, applicationContext);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    if (!isConnected) {
                        String message = getResources().getString(R.string.not_connected);
                        try {
                            ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), KeyEvent.normalizeMetaState(0) + 47, 5 - TextUtils.indexOf("", "", 0, 0))).getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class).invoke(null, this, message, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        // Returning here skips the loading state, so no dialog appears for an
                        // offline attempt.
                        return;
                    }
                    LoginViewModel loginViewModel = viewModel;
                    PaymentGateway paymentGateway;
                    try {
                        char c = (char) (Color.red(0) + 21901);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The gateway is read from a static field, so there is no wrapped cause to
                        // unwrap and the raw throwable is rethrown.
                        paymentGateway = (PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(c, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), ExpandableListView.getPackedPositionGroup(0L) + 5)).getField("setHideOnContentScrollEnabled").get(null);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }

                    String cardGatewayToken = paymentGateway.getToken();
                    String cardNumberValue = cardCode;
                    // Setting isLoading before the task starts makes the observer show the loading
                    // dialog first.
                    loginViewModel.isLoading.update(Boolean.TRUE);
                    // SubmitTask is an inner class of ServerConfig, bound to the shared instance,
                    // and the callback gets the view model to report into.
                    loginViewModel.serverConfig.new SubmitTask(cardGatewayToken, cardNumberValue, new SubmitCallback(loginViewModel)).execute(new Void[0]);
                }
            }
            break;
            case R.id.buttonLayout:
                List<String> mBuffer = new ArrayList<>();
                boolean isPermissionSet = true;
                // From Android 6.0 the camera permission is granted at runtime; below that it is
                // granted at install, so the scan starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    //Entered Here if User deny this permission
                    if (cameraPermission == PackageManager.PERMISSION_DENIED && cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        mBuffer.add(Manifest.permission.CAMERA);
                    }
                    // When the permission is missing, the scan waits for
                    // onRequestPermissionsResult instead of starting here.
                    if (!mBuffer.isEmpty()) {
                        requestPermissions(mBuffer.toArray((new String[mBuffer.size()])), CAMERA_PERMISSIONS_REQUEST);
                        isPermissionSet = false;
                    }
                } else {
                    isPermissionSet = true;
                }
                if (isPermissionSet) {
                    QrScanLauncher qrScanLauncher = new QrScanLauncher(this);
                    qrScanLauncher.extras.put("SCAN_ORIENTATION_LOCKED", false);
                    qrScanLauncher.captureActivity = QrScannerActivity.class;
                    qrScanLauncher.startScan();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Clearing comes before reading the result because it fires the watcher, which sets
        // cardCode to null; doing it later would erase the scanned code.
        cardCodeEditText.setText(null);
        ScanResult2 scanResult2 = QrScanLauncher.parseResult(requestCode, resultCode, intent);
        // A null parse result, or null contents, leaves the field empty and cardCode null.
        if (scanResult2 != null) {
            if (scanResult2.contents != null) {
                cardCode = scanResult2.contents;
                // Once a scan supplies a code, the manual entry views are hidden; no code in this
                // class shows them again.
                cardCodeEditText.setVisibility(View.GONE);
                cardCodeEditTextConstrain.setVisibility(View.GONE);
                dividerLayout.setVisibility(View.GONE);
                submitButton.setBackgroundColor(getResources().getColor(R.color.menu_secondary_color));
                String enabledLabel = getResources().getString(R.string.ada_label_forgot_card_code_submit_button_enabled);
                try {
                    char c = (char) (21900 - (byte) KeyEvent.getModifierMetaStateMask());
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ReflectionLoader.loadClass(c, 47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 4 - TextUtils.indexOf("", '0', 0))).getMethod("write", View.class, String.class).invoke(null, submitButton, enabledLabel);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Flagged after the labels are set so that an invalid-code reply shows the
                // QR-specific message.
                fromQrScan = true;
            }
        }

    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
     */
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
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(x), which tells the compiler the
        // path ends. T is inferred as RuntimeException, so checked exceptions pass through
        // undeclared.
        throw (T) thrown;
    }
}
