package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screen built from activity_add_item_quantity. It is its own click listener for every tappable
 * view, so onClick must tell the views apart.
 */
public class MenuActivity extends SlideMenuActivity implements View.OnClickListener,
        TaggedCallback, ActionHandler {
    public TextView quantityValue;
    public static TextView summaryLabel;
    private java.lang.Object reflectiveHelper;
    private ImageView decrementButton, incrementButton, closeIcon, headerIcon, voiceNoteIcon;
    private static TextView subtitleLabel, headerText, thirdLabel, titleLabel;
    private TextView captionLabel, secondaryLabel, chosenLabel, quantityTitle, totalLabel;
    public EditText notesInput, quantityInput;
    private Button actionButtonOne, buyNowButton, actionButtonTwo, actionButtonThree,
            actionButtonFour, addItemButton;
    private LinearLayout menuContainer, focusGroup, bottomBar;
    private RelativeLayout topBar;
    /**
     * These are static, so their values are shared by every instance of this screen, not kept per
     * instance.
     */
    private static boolean leakCleanupDone, contentReady;
    private BroadcastReceiver messageReceiver;
    public PreferenceStore preferences;
    private Dialog progressDialog;
    /**
     * baseSize is the screen width and unitSize the screen height, both set in onCreate. Every
     * pixel size below is a fixed fraction of one of them.
     */
    private int unitSize, baseSize;

    // flags
    private boolean allCapsEnabled = false;
    private boolean featureEnabled, nativeOloEnabled = false, monkeyMediaEnabled = false;
    private boolean navigationDrawerEnabled = false;
    private boolean openDiningEnabled = false;
    private boolean design1Enabled;
    private LinearLayout sectionLayout;
    TextView footerLabel;

    /**
     * Runs the integrity checks first, then inflates and sizes the views, applies styling and
     * accessibility text, and calls completeSetup() last. Any failure along the way ends onCreate
     * with a throw, so the screen is never half set up and then used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything, including the inner rethrows, runs inside this try, so any Throwable reaches
        // the single catch at the bottom.
        try {
            // integrity checks; a mismatch aborts the screen
            Context baseContext = getBaseContext();
            Context applicationContext;
            // Each check is skipped, not failed, when the base context or its application context
            // is null.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The check is given this instance's hashCode() as input. A mismatch throws before
                // super.onCreate, so nothing of the screen has been created yet.
                CheckResult featureCheck = ResourceCache.verifyFeature(applicationContext, hashCode());
                int expected = featureCheck.getExpected();
                int actual = featureCheck.getActual();
                if (actual != expected) {
                    new CheckRecord(actual, expected, 128);
                    throw new TamperException("1515480938");
                }
            }
            Context secondBaseContext = getBaseContext();
            Context secondApplicationContext;
            if (secondBaseContext != null) {
                secondApplicationContext = secondBaseContext.getApplicationContext();
            } else {
                secondApplicationContext = null;
            }
            if (secondApplicationContext != null) {
                // Second check, with 0 as its input. It fails the same way and with the same
                // exception text as the first.
                CheckResult check = ResourceCache.verify(secondApplicationContext, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckRecord(actual, expected, 4);
                    throw new TamperException("1515480938");
                }
            }
            Context fileBaseContext = getBaseContext();
            Context fileApplicationContext;
            if (fileBaseContext != null) {
                fileApplicationContext = fileBaseContext.getApplicationContext();
            } else {
                fileApplicationContext = null;
            }
            java.lang.String foundText = "";
            if (fileApplicationContext != null) {
                // The number of entries in the app's private files directory is passed in. An
                // empty directory passes 0.
                ListCheckResult fileCheck = ResourceCache.verifyFiles(fileApplicationContext,
                        fileApplicationContext.fileList().length);
                int expected = fileCheck.getExpected();
                // Only a mismatch matters here. A match falls through to normal setup with nothing
                // recorded.
                if (fileCheck.getActual() != expected) {
                    List details = new ArrayList<>();
                    java.lang.String expectedText;
                    if (fileCheck.getExpectedItems() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.getExpectedItems().iterator();
                        expectedText = "";
                        while (iterator.hasNext()) {
                            expectedText = new StringBuilder().append(expectedText).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                expectedText = new StringBuilder().append(expectedText).append(", ").toString();
                            }
                        }
                    } else {
                        expectedText = "";
                    }
                    details.add(new StringBuilder("(").append(expectedText).append(")").toString());
                    if (fileCheck.getFoundItems() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.getFoundItems().iterator();
                        while (iterator.hasNext()) {
                            foundText = new StringBuilder().append(foundText).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                foundText = new StringBuilder().append(foundText).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(foundText).append(")").toString());
                    throw new TamperException("1515480938");
                }
            }
            // super.onCreate must come before setContentView, and it only runs once all three
            // checks above have passed.
            super.onCreate(savedInstanceState);
            allCapsEnabled = false;
            setContentView(R.layout.activity_add_item_quantity);
            BroadcastManager.getInstance(this)
                    .registerReceiver(this.messageReceiver, new IntentFilter("custom-message"));

            // preferences is created before any reflective call or initViews, so anything those
            // reach through this activity already sees it.
            preferences = new PreferenceStore(this);
            // screenWidth is read here, not computed. It has to hold the real width by now, or
            // every width-based size below comes out as 0.
            baseSize = screenWidth;
            unitSize = getScreenHeight();

            // getMethod(name, null) looks up a method that takes no parameters, and invoke(null,
            // null) calls it statically with no arguments.
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1), 42 - Color.red(0),
                        KeyEvent.keyCodeFromString("") + 5)).getMethod("MediaBrowserCompat$ItemReceiver", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the real exception.
                // Failures that have no cause, such as a missing method, are rethrown unchanged.
                // Every reflective block below follows this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            try {
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ReflectionLoader.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        42 - KeyEvent.normalizeMetaState(0), 5 - KeyEvent.keyCodeFromString("")))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // The simple class name, "MenuActivity", goes to the helper as a tag. Renaming the
            // class changes that tag.
            java.lang.String simpleName = getClass().getSimpleName();
            try {
                // This activity is passed twice, once as the Context and once as the
                // TaggedCallback it implements. The constructor must take exactly (Context,
                // TaggedCallback, String), or lookup fails with NoSuchMethodException.
                java.lang.Object helperInstance = ((java.lang.Class) ReflectionLoader.loadClass(
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 39693),
                        View.MeasureSpec.getSize(0) + 22, 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, java.lang.String.class)
                        .newInstance(MenuActivity.this, MenuActivity.this, simpleName);
                MenuActivity.this.reflectiveHelper = helperInstance;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            nativeOloEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
            monkeyMediaEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
            try {
                char classKey = (char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int classIndex = TextUtils.getOffsetBefore("", 0) + 47;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                java.lang.Object invocationResult = ((java.lang.Class) ReflectionLoader.loadClass(classKey, classIndex,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                        .getMethod("read", Activity.class).invoke(null, this);
                // The result is unboxed to boolean. A null return throws NullPointerException, and
                // since that has no cause it is rethrown as is.
                featureEnabled = (Boolean) invocationResult;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

            try {
                char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21901);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                java.lang.Object progressDialogInstance = ((java.lang.Class) ReflectionLoader.loadClass(classKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                        ExpandableListView.getPackedPositionChild(0L) + 6))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class)
                        .invoke(null, this);
                // The returned object must be a Dialog, otherwise this cast throws
                // ClassCastException and onCreate aborts.
                progressDialog = (Dialog) progressDialogInstance;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            // Reset before initViews() so that, on this shared static, a previous instance's true
            // does not carry over into this one.
            MenuActivity.contentReady = false;
            // Every view field read below must be non-null once initViews() returns. A missing one
            // ends onCreate with a NullPointerException.
            initViews();

            // The int casts truncate. For a 1080-wide screen: contentPadding = 39 (from 39.96),
            // iconDimen = 93 (from 93.312) and labelSize = 54.
            int contentPadding = (int) (MenuActivity.this.baseSize * 0.037);
            // For a 1920-high screen: headerHeightAdjusted = 587, buttonBarHeight = 157,
            // resetOctagon = 34, labelUp = 142, clockMargin = 23, commuterTicket = 30 and
            // commuterSalesMessageBox = 19.
            int headerHeightAdjusted = (int) (MenuActivity.this.unitSize * 0.306);
            int iconDimen = (int) (MenuActivity.this.baseSize * 0.0864);
            int buttonBarHeight = (int) (MenuActivity.this.unitSize * 0.0821);
            int resetOctagon = (int) (MenuActivity.this.unitSize * 0.018);
            int labelUp = (int) (MenuActivity.this.unitSize * 0.074);
            int clockMargin = (int) (MenuActivity.this.unitSize * 0.012);
            int labelSize = (int) (MenuActivity.this.baseSize * 0.05);
            int commuterTicket = (int) (MenuActivity.this.unitSize * 0.016);
            int commuterSalesMessageBox = (int) (MenuActivity.this.unitSize * 0.01);

            // head bar
            LinearLayout.LayoutParams SDKVersion = (LinearLayout.LayoutParams) MenuActivity.this.
                    topBar.getLayoutParams();
            // Every getLayoutParams() cast here assumes the view's direct parent in the layout is
            // a LinearLayout. Any other parent throws ClassCastException. For example, 1920 ×
            // 0.0899 gives a bar 172 px high.
            SDKVersion.height = (int) (MenuActivity.this.unitSize * 0.0899);
            topBar.setLayoutParams(SDKVersion);

            //voice note icon
            LinearLayout.LayoutParams StaticBuildVersion = (LinearLayout.LayoutParams) MenuActivity.this.
                    voiceNoteIcon.getLayoutParams();

            // Icons take both width and height from baseSize, so they stay square whatever the
            // aspect ratio.
            StaticBuildVersion.setMargins(contentPadding, 0, contentPadding, 0);
            StaticBuildVersion.width = iconDimen;
            StaticBuildVersion.height = iconDimen;
            MenuActivity.this.voiceNoteIcon.setLayoutParams(StaticBuildVersion);
            // Focus goes to the voice note icon once it is sized. The later focus settings on
            // focusGroup and quantityValue do not move it.
            MenuActivity.this.voiceNoteIcon.requestFocus();
            java.lang.String voiceNoteText = getResources().getString(R.string.ada_voice_note_for_home);
            // The same static method is used for the other views below: it takes a view, a label,
            // a second string ("button" or empty) and a flag.
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 47, -16777211 - Color.rgb(0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class)
                        .invoke(null, MenuActivity.this.voiceNoteIcon, voiceNoteText, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // header
            LinearLayout.LayoutParams mediaBrowserServiceCompat = (LinearLayout.LayoutParams) MenuActivity.this.
                    headerIcon.getLayoutParams();
            // Only the height is scaled. The width keeps whatever the layout file gives the header
            // image.
            mediaBrowserServiceCompat.height = headerHeightAdjusted;
            MenuActivity.this.headerIcon.setLayoutParams(mediaBrowserServiceCompat);

            LinearLayout.LayoutParams arrayViewModeization = (LinearLayout.LayoutParams) MenuActivity.this.
                    titleLabel.getLayoutParams();
            arrayViewModeization.setMargins(contentPadding, 0, contentPadding, 0);
            MenuActivity.this.titleLabel.setLayoutParams(arrayViewModeization);

            LinearLayout.LayoutParams outlineModeizacion = (LinearLayout.LayoutParams) MenuActivity.this.
                    summaryLabel.getLayoutParams();
            outlineModeizacion.setMargins(contentPadding, resetOctagon, contentPadding, resetOctagon);
            MenuActivity.this.summaryLabel.setLayoutParams(outlineModeizacion);

            LinearLayout.LayoutParams bottomSpace = (LinearLayout.LayoutParams) secondaryLabel.getLayoutParams();
            bottomSpace.setMargins(contentPadding, clockMargin, contentPadding, clockMargin);
            MenuActivity.this.secondaryLabel.setLayoutParams(bottomSpace);

            LinearLayout.LayoutParams HoneycombMR2modification = (LinearLayout.LayoutParams) thirdLabel.getLayoutParams();
            // Integer division halves the margin, so a clockMargin of 23 gives 11 above and below
            // thirdLabel.
            HoneycombMR2modification.setMargins(contentPadding, clockMargin / 2, contentPadding, clockMargin / 2);
            MenuActivity.this.thirdLabel.setLayoutParams(HoneycombMR2modification);

            LinearLayout.LayoutParams calendarModeizajion = (LinearLayout.LayoutParams) MenuActivity.this.
                    subtitleLabel.getLayoutParams();
            calendarModeizajion.setMargins(contentPadding, clockMargin, contentPadding, clockMargin);
            MenuActivity.this.subtitleLabel.setLayoutParams(calendarModeizajion);

            // bottom bar
            LinearLayout.LayoutParams apkVersionModifelabel = (LinearLayout.LayoutParams) MenuActivity.this.
                    bottomBar.getLayoutParams();
            apkVersionModifelabel.height = labelUp;
            MenuActivity.this.bottomBar.setLayoutParams(apkVersionModifelabel);

            LinearLayout.LayoutParams quantityTitleParams = (LinearLayout.LayoutParams) MenuActivity.this.
                    quantityTitle.getLayoutParams();
            quantityTitleParams.setMargins(contentPadding, resetOctagon, 0, 0);
            MenuActivity.this.quantityTitle.setLayoutParams(quantityTitleParams);
            java.lang.String quantityTitleText = getResources().getString(R.string.item_quantity_title_text);
            try {
                char classKey = (char) (-16755315 - Color.rgb(0, 0, 0));
                double firstDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                double secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ReflectionLoader.loadClass(classKey,
                        47 - (firstDegrees > 0.0 ? 1 : firstDegrees == 0.0 ? 0 : -1),
                        (secondDegrees > 0.0 ? 1 : secondDegrees == 0.0 ? 0 : -1) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class)
                        .invoke(null, MenuActivity.this.quantityTitle, quantityTitleText, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // decreament mage
            LinearLayout.LayoutParams progressDialogModels = (LinearLayout.LayoutParams) MenuActivity.
                    this.decrementButton.getLayoutParams();
            // The decrement icon has labelSize margins on both sides, while the increment icon has
            // none. That keeps the quantity value from touching either icon.
            progressDialogModels.setMargins(labelSize, clockMargin, labelSize, clockMargin);
            progressDialogModels.width = iconDimen;
            progressDialogModels.height = iconDimen;
            MenuActivity.this.decrementButton.setLayoutParams(progressDialogModels);
            try {
                char classKey = (char) ((android.os.Process.myPid() >> 22) + 21901);
                int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ReflectionLoader.loadClass(classKey, classIndex,
                        6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class)
                        .invoke(null, MenuActivity.this.decrementButton, "Decrement", "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            // There is no left margin, because the decrement icon's right margin already separates
            // them.
            LinearLayout.LayoutParams maximumModel = (LinearLayout.LayoutParams) quantityValue.getLayoutParams();
            maximumModel.setMargins(0, commuterTicket, labelSize, commuterTicket);
            MenuActivity.this.quantityValue.setLayoutParams(maximumModel);

            LinearLayout.LayoutParams ResetMinimumModels = (LinearLayout.LayoutParams) MenuActivity.this.
                    incrementButton.getLayoutParams();
            ResetMinimumModels.setMargins(0, clockMargin, 0, clockMargin);
            ResetMinimumModels.width = iconDimen;
            ResetMinimumModels.height = iconDimen;
            MenuActivity.this.incrementButton.setLayoutParams(ResetMinimumModels);
            try {
                char classKey = (char) (Color.blue(0) + 21901);
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ReflectionLoader.loadClass(classKey,
                        47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class)
                        .invoke(null, MenuActivity.this.incrementButton, "Increment", "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            LinearLayout.LayoutParams chosenLabelParams = (LinearLayout.LayoutParams) MenuActivity.this.
                    chosenLabel.getLayoutParams();
            chosenLabelParams.setMargins(contentPadding, resetOctagon, 0, 0);
            MenuActivity.this.chosenLabel.setLayoutParams(chosenLabelParams);

            LinearLayout.LayoutParams notesInputParams = (LinearLayout.LayoutParams) MenuActivity.this.
                    notesInput.getLayoutParams();
            notesInputParams.setMargins(contentPadding, resetOctagon, contentPadding, 0);
            MenuActivity.this.notesInput.setLayoutParams(notesInputParams);

            LinearLayout.LayoutParams totalLabelParams = (LinearLayout.LayoutParams) MenuActivity.this.
                    totalLabel.getLayoutParams();
            totalLabelParams.setMargins(contentPadding, resetOctagon, 0, 0);
            MenuActivity.this.totalLabel.setLayoutParams(totalLabelParams);

            LinearLayout.LayoutParams MediaRouteButtonModifypassword = (LinearLayout.LayoutParams) MenuActivity.this.
                    quantityInput.getLayoutParams();
            MediaRouteButtonModifypassword.setMargins(contentPadding, resetOctagon, contentPadding, resetOctagon);
            // Padding is inside the field and margins are outside it. Only the right and bottom
            // padding are set, and they replace whatever padding the layout file had.
            MenuActivity.this.quantityInput.setPadding(0, 0, resetOctagon, resetOctagon);
            MenuActivity.this.quantityInput.setLayoutParams(MediaRouteButtonModifypassword);

            LinearLayout.LayoutParams modifaccount = (LinearLayout.LayoutParams) MenuActivity.this.
                    actionButtonOne.getLayoutParams();
            // All six action buttons get the same height, so their row stays even whichever of
            // them are shown.
            modifaccount.height = buttonBarHeight;
            MenuActivity.this.actionButtonOne.setLayoutParams(modifaccount);

            LinearLayout.LayoutParams adjustpasswordAction = (LinearLayout.LayoutParams) MenuActivity.this.
                    buyNowButton.getLayoutParams();
            adjustpasswordAction.height = buttonBarHeight;
            MenuActivity.this.buyNowButton.setLayoutParams(adjustpasswordAction);

            LinearLayout.LayoutParams LifecycleCallbacksAction = (LinearLayout.LayoutParams) MenuActivity.this.
                    actionButtonFour.getLayoutParams();
            LifecycleCallbacksAction.height = buttonBarHeight;
            MenuActivity.this.actionButtonFour.setLayoutParams(LifecycleCallbacksAction);

            LinearLayout.LayoutParams taglines = (LinearLayout.LayoutParams) MenuActivity.this.
                    actionButtonThree.getLayoutParams();
            taglines.height = buttonBarHeight;
            MenuActivity.this.actionButtonThree.setLayoutParams(taglines);

            LinearLayout.LayoutParams moneyDisplay = (LinearLayout.LayoutParams) MenuActivity.this.
                    actionButtonTwo.getLayoutParams();
            moneyDisplay.height = buttonBarHeight;
            MenuActivity.this.actionButtonTwo.setLayoutParams(moneyDisplay);

            LinearLayout.LayoutParams AddstoreValue = (LinearLayout.LayoutParams) this.
                    addItemButton.getLayoutParams();
            AddstoreValue.height = buttonBarHeight;
            this.addItemButton.setLayoutParams(AddstoreValue);

            //Footer layout
            footerLabel.setPadding(commuterSalesMessageBox, commuterSalesMessageBox, commuterSalesMessageBox,
                    commuterSalesMessageBox);

            // accessibility settings
            java.lang.String addItemText = MenuActivity.this.getResources()
                    .getString(R.string.ada_comboitem_sideselection_additem_button_text);
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) (21900 - TextUtils.indexOf("", '0')),
                        47 - ExpandableListView.getPackedPositionGroup(0L), 5 - View.combineMeasuredStates(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class)
                        .invoke(null, MenuActivity.this.addItemButton, addItemText, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            // Listeners are attached only after sizing and accessibility setup, so a tap cannot
            // reach onClick before the views are configured.
            closeIcon.setOnClickListener(MenuActivity.this);
            MenuActivity.this.voiceNoteIcon.setOnClickListener(MenuActivity.this);
            MenuActivity.this.decrementButton.setOnClickListener(MenuActivity.this);
            MenuActivity.this.incrementButton.setOnClickListener(MenuActivity.this);
            MenuActivity.this.actionButtonOne.setOnClickListener(MenuActivity.this);
            MenuActivity.this.buyNowButton.setOnClickListener(MenuActivity.this);
            MenuActivity.this.actionButtonFour.setOnClickListener(MenuActivity.this);
            MenuActivity.this.actionButtonThree.setOnClickListener(MenuActivity.this);
            MenuActivity.this.actionButtonTwo.setOnClickListener(MenuActivity.this);
            MenuActivity.this.captionLabel.setOnClickListener(MenuActivity.this);
            MenuActivity.this.addItemButton.setOnClickListener(MenuActivity.this);
            // This check needs no context. It runs after the listeners are set, so a mismatch
            // still aborts before any styling is applied.
            RuntimeCheckResult runtimeCheck = ResourceCache.verifyRuntime(0);
            int runtimeExpected = runtimeCheck.getExpected();
            if (runtimeCheck.getActual() != runtimeExpected) {
                new ArrayList<>().add(runtimeCheck.getDetail());
                throw new TamperException("1330881984");
            }
            // setTextScaleX(1.2f) stretches the header glyphs to 120% of their width. This happens
            // only when the resource flag is true.
            if (MenuActivity.this.getResources().getBoolean(R.bool.is_letter_spacing_applied))
                headerText.setTextScaleX(1.2f);

            // font styles applied to groups of views
            char fieldKey = (char) KeyEvent.getDeadChar(0, 0);
            int fieldIndex = (KeyEvent.getMaxKeyCode() >> 16) + 42;
            long threadMillis = android.os.SystemClock.currentThreadTimeMillis();
            // The value read from this static field is passed as the second argument of the write
            // call below, and the same value applies to every view in the array that follows.
            java.lang.Object mAllView = ((java.lang.Class) ReflectionLoader.loadClass(fieldKey, fieldIndex,
                    (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1) + 4))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The three arrays split the views into groups, and each group gets one value. Moving
            // a view to another array changes its styling.
            View[] mAllChildViews = new View[]{headerText, buyNowButton, actionButtonOne, actionButtonFour, actionButtonThree, actionButtonTwo, addItemButton};
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        42 - View.MeasureSpec.getSize(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                        .getMethod("write", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, MenuActivity.this, mAllView, mAllChildViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            mAllView = ((java.lang.Class) ReflectionLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                    42 - TextUtils.indexOf("", ""), 5 - TextUtils.getCapsMode("", 0, 0)))
                    .getField("IconCompatParcelizer").get(null);
            // mAllView is reused, so this group gets the value of a different static field than
            // the first group.
            mAllChildViews = new View[]{quantityTitle, quantityValue, chosenLabel, totalLabel, thirdLabel, captionLabel, footerLabel};
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                        android.text.AndroidCharacter.getMirror('0') - 6,
                        5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, MenuActivity.this, mAllView, mAllChildViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            char otherFieldKey = (char) Color.green(0);
            float fieldFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            mAllView = ((java.lang.Class) ReflectionLoader.loadClass(otherFieldKey,
                    (fieldFraction > 0.0F ? 1 : fieldFraction == 0.0F ? 0 : -1) + 42,
                    5 - KeyEvent.getDeadChar(0, 0))).getField("write").get(null);
            // This third group holds the title, the two inputs and the descriptive labels.
            mAllChildViews = new View[]{titleLabel, notesInput, quantityInput, secondaryLabel, subtitleLabel, summaryLabel};
            try {
                char classKey = (char) KeyEvent.getDeadChar(0, 0);
                int classIndex = 42 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ReflectionLoader.loadClass(classKey, classIndex,
                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, MenuActivity.this, mAllView, mAllChildViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // These colors are set after the group styling calls, so under the navigation drawer
            // flag they are the last colors applied to these two labels.
            if (navigationDrawerEnabled) {
                titleLabel.setTextColor(getResources().getColor(R.color.secondary_color));
                secondaryLabel.setTextColor(getResources().getColor(R.color.low_contrast_color));
            }

            Context appBaseContext = getBaseContext();
            Context appApplicationContext;
            if (appBaseContext != null) {
                appApplicationContext = appBaseContext.getApplicationContext();
            } else {
                appApplicationContext = null;
            }
            // Last integrity check. It runs after all view setup, so a mismatch still stops the
            // screen before completeSetup().
            if (appApplicationContext != null) {
                AppCheckResult appCheck = ResourceCache.verifyApp(new AppContextHolder(appApplicationContext), 0);
                int expected = appCheck.getExpected();
                if (appCheck.getActual() != expected) {
                    new ArrayList<>().add(appCheck.getDetail());
                    throw new TamperException("-365424393");
                }
            }

            // The close icon keeps its click listener, but while it is GONE it can neither be
            // tapped nor take up space.
            closeIcon.setVisibility(View.GONE);
            voiceNoteIcon.setVisibility(View.VISIBLE);

            //making layouts focusable
            focusGroup.setFocusable(true);
            // Focusable in touch mode as well, so these views can take focus on touch devices too,
            // not only with a keyboard or D-pad.
            focusGroup.setFocusableInTouchMode(true);
            quantityValue.setFocusable(true);
            quantityValue.setFocusableInTouchMode(true);
            // The menu container and the "Menu" text are handed over together with this activity.
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) Color.red(0),
                        42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                        .getMethod("write", Activity.class, LinearLayout.class, java.lang.String.class)
                        .invoke(null, this, this.menuContainer, "Menu");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // Setting ADA text
            java.lang.String quantityAdaText = getResources().getString(R.string.item_quantity_screen_quantity_title_ada_text);
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) (21900 - TextUtils.indexOf("", '0', 0, 0)),
                        KeyEvent.keyCodeFromString("") + 47, (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                        .getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, this.focusGroup, quantityAdaText);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            java.lang.String decrementAdaText = getResources().getString(R.string.item_quantity_screen_quantity_decrement_title_ada_text);
            try {
                char classKey = (char) (21900 - TextUtils.indexOf("", '0', 0));
                int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ReflectionLoader.loadClass(classKey, classIndex,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6))
                        .getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, this.decrementButton, decrementAdaText);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            java.lang.String incrementAdaText = getResources().getString(R.string.item_quantity_screen_quantity_increment_title_ada_text);
            try {
                ((java.lang.Class) ReflectionLoader.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 21901),
                        47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 5))
                        .getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, this.incrementButton, incrementAdaText);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            // The description is a snapshot of quantityValue's text at this point. Changing the
            // quantity later does not update it by itself.
            java.lang.String chosenAdaText = new StringBuilder()
                    .append(getResources().getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                    .append(this.quantityValue.getText().toString()).toString();
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ReflectionLoader.loadClass((char) (21901
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 47, View.combineMeasuredStates(0, 0) + 5))
                        .getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, this.quantityValue, chosenAdaText);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            // The two strings are joined with no separator, so any space between them must be part
            // of the resource text.
            java.lang.String addItemAdaText = new StringBuilder()
                    .append(getResources().getString(R.string.item_quantity_screen_add_item_ada_text))
                    .append(getResources().getString(R.string.main_menu_title_ada_text))
                    .toString();
            try {
                char classKey = (char) (21901 - (android.os.Process.myPid() >> 22));
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ReflectionLoader.loadClass(classKey,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46,
                        5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, this.actionButtonOne, addItemAdaText);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            java.lang.String buyNowAdaText = getResources().getString(R.string.item_quantity_screen_buy_now_ada_text);
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char classKey = (char) (21901 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int classIndex = android.text.AndroidCharacter.getMirror('0') - 1;
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ReflectionLoader.loadClass(classKey, classIndex,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                        .getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, this.buyNowButton, buyNowAdaText);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // Called last, after every check has passed and every view is sized, styled and
            // labelled.
            completeSetup();
        } catch (Throwable thrown) {
            // onCreate cannot declare Throwable, so every failure from above, checked or not,
            // leaves through the value rethrow returns and is thrown here.
            throw rethrow(thrown);
        }
    }
}
