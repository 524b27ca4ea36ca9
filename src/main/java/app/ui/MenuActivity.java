package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;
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
import android.view.ViewConfiguration;
import java.util.Iterator;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import org.json.JSONArray;
import org.json.JSONException;
import android.os.SystemClock;
import android.widget.Toast;
import android.os.Looper;
import android.os.Message;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import java.lang.reflect.Method;
import android.view.ViewGroup.LayoutParams;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.AbstractMap;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import java.util.Objects;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler, OrderListener, ActionListener {

    public static class ThemedLinkSpan extends ClickableSpan {
        Activity activity;
        private boolean isUnderLine = true;

        public ThemedLinkSpan(Activity activity) {
            this.activity = activity;
            // The constructor always turns the underline off, so these links are drawn in the
            // navigation bar text color with no underline. Clicks do nothing.
            this.isUnderLine = false;
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            drawState.setUnderlineText(this.isUnderLine);
            drawState.setColor(this.activity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Scroll listener that clears the focused view once the user starts a touch scroll
     */
    public final class ScrollFocusListener implements AbsListView.OnScrollListener {
        /**
         * Activity whose focused view is cleared
         */
        private MenuActivity owner;

        /**
         * An inner class captures the enclosing activity, so this listener can only be created
         * from inside a MenuActivity instance.
         */
        protected ScrollFocusListener() {
            /*
             * Get a reference to the activity that instantiated this listener so that it may be
             * used later
             */
            this.owner = MenuActivity.this;
        }

        @Override
        public final void onScroll(
                final AbsListView view,
                final int firstVisibleItem,
                final int visibleItemCount,
                final int totalItemCount) {
        }

        @Override
        public final void onScrollStateChanged(
                final AbsListView view, final int scrollState) {
            // Focus is cleared only when a finger-driven scroll begins. Idle and fling state
            // changes leave the focused view alone.
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                View current = this.owner.getCurrentFocus();
                if (current != null) {
                    current.clearFocus();
                }
            }
        }
    }

    final class ModifierEntry {
        java.lang.String groupCategory;
        List<ModifierGroup> groups;

        ModifierEntry(java.lang.String str, List list) {
            // Delegates with a marker byte that the private constructor ignores.
            this(str, list, (byte) 0);
        }

        /**
         * Stores the given list itself, not a copy, so later changes to the caller's list show up
         * in this entry.
         */
        private ModifierEntry(java.lang.String str, List<ModifierGroup> list, byte marker) {
            this.groupCategory = str;
            this.groups = list;
        }
    }

    private static TextView inflatedLabel;
    private static boolean leakCleanupDone;
    private static TextView keptLabel;
    public static TextView sharedTextView;
    public static ArrayList<java.lang.String> selectedIds;
    private static boolean backPressedEnabled;
    private static TextView checkedLabel;
    private static boolean contentViewSet;
    private static int expandedFormat;
    private static TextView decorTextView;
    TextView creditTextView;
    public ProductRecord productRecord;
    public PreferenceStore preferenceStore;
    DataLoaderHost categoryAdapter;
    public EditText searchInput;
    public TextView statusLabel;
    public EditText noteInput;
    List<ModifierGroup> categoryList;
    private List<MenuCategory> menuCategories;
    private ModifierGroupAdapter groupAdapter;
    private java.lang.String adapterKey;
    private int allowCollapseCount;
    private int stackCount;
    private long attachTime;
    private boolean uniformSizeFromConfig;
    private boolean defaultSizing;
    private boolean backgroundEnabled;
    private LinearLayout backgroundLayout;
    private ImageView baselineImage;
    private ImageView baselineChildImage;
    private ProgressDialog loadingDialog;
    private int checkMarkIndex;
    private Place compoundPlace;
    private ArrayList<ModifierGroup> modifierGroupList;
    private double compoundTintValue;
    List<ModifierGroup> groupList;
    private java.lang.Object contentTag;
    private CateringModifiersAdapter modifiersAdapter;
    private TextView paddingText;
    private View defaultActionView;
    private RelativeLayout dividerContainer;
    private Options options;
    private ImageView dropDownImage;
    private int dropDownOffset;
    private java.lang.String dropDownLabel;
    private boolean firstBaselineAtTop;
    private IconSettings iconSettings;
    private boolean groupDividerEnabled;
    private long nonEmbeddedTabs;
    private OrderDetails orderDetails;
    private TextView horizontalLabel;
    Handler hoverHandler;
    private Button iconButton;
    private int imageIndex;
    private LinearLayout imageLayout;
    private ImageView resourceImage;
    private java.lang.String imageUri;
    private Button itemButton;
    private LinearLayout bottomLayout;
    private ArrayList<ModifierGroup> lineGroups;
    private Button menuButton;
    private long menuPreparedTime;
    private boolean dismissPending;
    ConcurrentHashMap<java.lang.String, List<ModifierGroup>> groupsByKey;
    private Place clickPlace;
    private long orientationTime;
    private View overflowView;
    private Dialog overflowDialog;
    private LinearLayout overlayLayout;
    private boolean paddingEnabled;
    private PopupStyle popupStyle;
    private double popupValue;
    private TextView popupText;
    private int presenterIndex;
    private Button primaryButton;
    private Place promptPlace;
    private boolean providerEnabled;
    private LinearLayout selectorLayout;
    private boolean shortcutEnabled;
    private LinearLayout splitLayout;
    private boolean tintBackground;
    private JSONObject buttonTint;
    private java.lang.String buttonTintMode;
    private long compoundTintTime;
    private TextView compoundTintTextView;
    private LinearLayout imageTintLayout;
    private boolean imageTintEnabled;
    private List<ModifierGroup> selectedGroups;
    private LinearLayout classifierLayout;
    private ImageView futureImage;
    private Button metricsButton;
    private boolean textSizeReady;
    private TextView title;
    private ResultPayload transitionResult;
    private LinearLayout typefaceLayout;
    private Button verticalButton;
    private java.lang.String visibilityLabel;
    CountDownLatch windowLatch;
    private LinearLayout windowTitleLayout;
    private java.lang.String uiOptions = "";
    private boolean allCapsEnabled = false;
    private boolean overflowDescriptionSet = false;
    private boolean textAppearanceSet = false;
    private boolean backgroundTintModeSet = false;
    private MenuCallbackRegistry menuCallbacks = new MenuCallbackRegistry();
    private java.lang.String optionalTitle = "";
    private JSONObject stackedBackground = new JSONObject();
    private boolean presetSizesUniform = false;
    private boolean dropDownBackgroundSet = false;
    private boolean chooserModelEnabled = false;
    private java.lang.String checkableTag = "";
    private ActionModeRunner actionModeRunner = null;
    private java.lang.String largestChildTag = "";
    private boolean customSelectionMode = false;
    private List<MenuItem2> precomputedItems = new ArrayList<>();
    private List<MenuItem2> expandedItems = new ArrayList<>();
    private boolean expandedOverflowDrawn = false;
    private boolean initialActivityCounted = false;
    private java.lang.String logoTag = "";
    private double showDividersValue = 0.0d;
    private double gravityValue = 0.0d;
    private CategoryExpandableAdapter.SelectionCallback popupResultReceiver = new CategorySelectionHandler();

    // Updates the credit label with the amount formatted by a class resolved at runtime
    private BroadcastReceiver creditReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                // The "booleanValue" extra must be present, since equalsIgnoreCase is called on it
                // directly and a missing extra throws NullPointerException out of onReceive. The
                // match ignores case, and a value matching neither flag leaves the label
                // unchanged.
                if (intent.getStringExtra("booleanValue").equalsIgnoreCase("allOptionCreditBoolean")) {
                    double doubleExtra = intent.getDoubleExtra("value", 0.0d);
                    // Zero or a negative amount shows the "credit used" text instead of an amount.
                    if (doubleExtra > 0.0d) {
                        TextView creditView = MenuActivity.this.creditTextView;
                        StringBuilder sb = new StringBuilder();
                        java.lang.String amount;
                        try {
                            java.lang.Object[] objArr = {java.lang.Double.valueOf(doubleExtra)};
                            amount = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((char) 0, 42, 5))
                                    .getMethod("read", java.lang.Object.class).invoke(null, objArr);
                        } catch (Throwable th) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // formatter's own exception. Lookup or access failures have no cause
                            // and are rethrown as they are.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        creditView.setText(sb.append(amount).append(" ")
                                .append(MenuActivity.this.getResources().getString(R.string.combo_credit_remaining))
                                .toString());
                        return;
                    }
                    MenuActivity.this.creditTextView.setText(MenuActivity.this.getResources().getString(R.string.combo_credit_used));
                    return;
                }
                if (intent.getStringExtra("booleanValue").equalsIgnoreCase("allCreditBoolean")) {
                    double doubleExtra2 = intent.getDoubleExtra("value", 0.0d);
                    double doubleExtra3 = intent.getDoubleExtra("optionCreditValue", 0.0d);
                    // Only "value" decides the branch, but a positive value shows the sum of both
                    // extras, e.g. value 3.5 with optionCreditValue 1.5 formats 5.0.
                    if (doubleExtra2 > 0.0d) {
                        TextView creditView2 = MenuActivity.this.creditTextView;
                        StringBuilder sb2 = new StringBuilder();
                        java.lang.String str;
                        try {
                            java.lang.Object[] objArr2 = {java.lang.Double.valueOf(doubleExtra2 + doubleExtra3)};
                            str = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((char) 0, 42, 5))
                                    .getMethod("read", java.lang.Object.class).invoke(null, objArr2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        creditView2.setText(sb2.append(str).append(" ")
                                .append(MenuActivity.this.getResources().getString(R.string.combo_credit_remaining))
                                .toString());
                        return;
                    }
                    // When "value" is zero or less, only the option credit is shown, even if it is
                    // zero too.
                    double optionCredit = intent.getDoubleExtra("optionCreditValue", 0.0d);
                    TextView creditView3 = MenuActivity.this.creditTextView;
                    StringBuilder sb3 = new StringBuilder();
                    java.lang.String optionAmount;
                    try {
                        java.lang.Object[] objArr3 = {java.lang.Double.valueOf(optionCredit)};
                        optionAmount = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((char) 0, 42, 5))
                                .getMethod("read", java.lang.Object.class).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    creditView3.setText(sb3.append(optionAmount).append(" ")
                            .append(MenuActivity.this.getResources().getString(R.string.combo_credit_remaining))
                            .toString());
                }
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }

        // The type parameter is erased at runtime, so this cast never fails and the original
        // Throwable, checked or not, leaves the method undeclared. It never returns; the
        // RuntimeException return type only lets callers write "throw".
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            throw (T) th;
        }
    };

    // Maps the items on a background scheduler, collects them and runs the completion action
    static void collectItemsInBackground(MenuActivity activity, List items) {
        // The runtime guard must pass before any stream is built; a mismatch throws GuardViolation
        // and nothing is scheduled.
        GuardResult guardResult = RuntimeGuard.check(0);
        int expected = guardResult.expectedValue();
        if (guardResult.actualValue() != expected) {
            new ArrayList<>().add(guardResult.details());
            throw new GuardViolation("-1628789122");
        }
        ArrayList collected = new ArrayList<>();
        ActionModeRunner runner = activity.actionModeRunner;
        // A null list fails here, on the calling thread, rather than later on the scheduler.
        if (items == null) {
            throw new NullPointerException("source is null");
        }
        DataStream source = new IterableStream<>(items);
        // Each stage goes through the onAssembly hook, which may replace it. The hook is read
        // again before every stage because it can be null or differ between reads.
        StreamHook hook = StreamPlugins.Hooks.onAssembly;
        DataStream sourceStream = hook != null ? (DataStream) StreamPlugins.Hooks.apply(hook, source) : source;
        ItemMapper mapper = new ItemMapper();
        DataStream mapped = new MappedStream<>(sourceStream, mapper);
        StreamHook hook2 = StreamPlugins.Hooks.onAssembly;
        if (hook2 != null) {
            mapped = (DataStream) StreamPlugins.Hooks.apply(hook2, mapped);
        }
        // Iterating and mapping the items run on the background scheduler, not on the calling
        // thread.
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        DataStream subscribed = new SubscribeOnStream<>(mapped, scheduler);
        StreamHook hook3 = StreamPlugins.Hooks.onAssembly;
        DataStream subscribedStream = hook3 != null ? (DataStream) StreamPlugins.Hooks.apply(hook3, subscribed) : subscribed;
        ItemCollector collector = new ItemCollector(collected);
        // The collector and the completion action share the same list, so the action sees every
        // mapped item once the stream completes.
        DataStream collecting = new CollectingStream<>(subscribedStream, collector);
        StreamHook hook4 = StreamPlugins.Hooks.onAssembly;
        DataStream collectingStream = hook4 != null ? (DataStream) StreamPlugins.Hooks.apply(hook4, collecting) : collecting;
        CollectedItemsAction completion = new CollectedItemsAction(activity, collected);
        // The completion action sits in the on-complete slot, so it runs only after all items are
        // collected. The subscription is handed to actionModeRunner.
        runner.add(collectingStream.doOnEvents(Callbacks.emptyConsumer(), Callbacks.emptyConsumer(), completion,
                Callbacks.EMPTY_ACTION)
                .subscribe(Callbacks.emptyConsumer(), Callbacks.MISSING_ERROR_HANDLER, Callbacks.EMPTY_ACTION,
                Callbacks.emptyConsumer()));
    }

    /**
     * Shows the overflow dialog or a new non-cancelable progress dialog, depending on the same
     * flags hideLoadingDialog checks.
     */
    private void showLoadingDialog() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // The context check runs only when an application context can be reached. The general
            // guard check below always runs, and both use the same violation code.
            if (applicationContext != null) {
                ContextGuardResult contextResult = RuntimeGuard.checkContext(new ContextGuardSource(applicationContext), 0);
                int contextExpected = contextResult.expectedValue();
                if (contextResult.actualValue() != contextExpected) {
                    new ArrayList<>().add(contextResult.details());
                    throw new GuardViolation("110302386");
                }
            }
            GuardResult guardResult = RuntimeGuard.check(0);
            int expected = guardResult.expectedValue();
            if (guardResult.actualValue() != expected) {
                new ArrayList<>().add(guardResult.details());
                throw new GuardViolation("110302386");
            }
            // With both flags set, the stored overflow dialog is reused and no progress dialog is
            // created.
            if (this.imageTintEnabled && this.textSizeReady) {
                // A dialog is never shown while the activity is finishing, since Android rejects
                // windows for a finishing activity, or while allCapsEnabled is set.
                if (this.overflowDialog != null && !isFinishing() && !this.allCapsEnabled) {
                    this.overflowDialog.show();
                }
            } else {
                try {
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] objArr = {this, R.string.loading_title_label, R.string.loading_text_label};
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve((char) 0, 42, 5))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Each call replaces the stored dialog, so a dialog still showing from an
                    // earlier call is no longer reachable by hideLoadingDialog.
                    this.loadingDialog = dialog;
                    // The user cannot dismiss the dialog with back or an outside tap, so only
                    // hideLoadingDialog closes it.
                    dialog.setCancelable(false);
                    this.loadingDialog.setCanceledOnTouchOutside(false);
                    if (!isFinishing() && !this.allCapsEnabled) {
                        this.loadingDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Checks the same flags as showLoadingDialog to find the dialog that was shown. If the flags
     * change between the two calls, the other dialog stays up.
     */
    private void hideLoadingDialog() {
        // Nothing is dismissed while the activity is finishing.
        if (!isFinishing()) {
            if (this.imageTintEnabled && this.textSizeReady) {
                Dialog dialog = this.overflowDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.overflowDialog.dismiss();
                }
            } else {
                try {
                    if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                        this.loadingDialog.dismiss();
                        // Clearing the reference makes later calls no-ops until another dialog is
                        // shown. The overflow dialog is kept so it can be shown again.
                        this.loadingDialog = null;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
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
    private BroadcastReceiver messageReceiver;
    public PreferenceStore preferences;
    private Dialog progressDialog;
    /**
     * baseSize is the screen width and unitSize the screen height, both set in onCreate. Every
     * pixel size below is a fixed fraction of one of them.
     */
    private int unitSize, baseSize;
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
            isCustomSelectionEnabled = nativeOloEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
            isTextAppearanceSet = monkeyMediaEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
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
    public static TextView descriptionView;
    public static TextView useDescriptionView;

    private static TextView slideMenuTitleView;
    static TextView itemPriceView;
    private static TextView itemHintView;

    static boolean isEditItem;
    static boolean isEditItemOlo;

    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView;
    private ImageView slideMenuHomeImageView;
    private ImageView minusButtonImageView;
    private ImageView plusButtonImageView;
    ImageView menuImageView;
    ExpandableListView itemQuantityListView;
    private RecordData2 recordData;

    TextView optionCreditText;

    private boolean hasOptionCredit;
    private boolean hasAllOptionCredit;
    private boolean hasBothOptionCredits;

    public static  ArrayList<String> menuItemNames;
    private TextView alcoholContentAlertView;
    public TextView quantityValueView;
    private TextView quantityTitleView;
    private TextView priceAndCaloriesView;

    private LinearLayout addButtonLayout;
    private LinearLayout optionCreditLayout;
    private LinearLayout mayWeSuggestLayout;
    private LinearLayout orderProgressLayout;
    private LinearLayout quantityTitleLayout;
    private LinearLayout quantityLayout;
    private LinearLayout detailLayout;
    private LinearLayout descriptionLayout;
    LinearLayout menuImageBackgroundLayout;
    private View headerView;
    private View footerView;

    public CheckInHeader checkInHeader;
    DataLoaderHost dataLoaderHost;

    private TextView headerTitleView;
    public EditText specialInstructionEditText;
    public EditText recipientNameEditText;
    private TextView specialInstructionTitleView;

    private Button updateButton;
    private Button comboAddItemButton;

    private Button addToOrderButton;
    private Button orderNowButton;
    private int maxQuantityValue;
    private int minQuantityValue;

    private String visibilityText;

    private String recipientName;
    private String menuName;
    private String menuDescription;
    private String itemPrice;

    private ArrayList<ModifierGroup> lineCategories;
    private ArrayList<ModifierGroup> relativeCategories;
    private List<ModifierGroup> selectedCategories;

    private ResultPayload basketItem;
    private SearchPayload comboBasket;
    private Options comboItem;
    private ItemDetail itemDetail;

    private int itemPositionToDelete;
    private boolean isFromMayWeSuggest;
    private long minQuantity;
    private long maxQuantity;
    private boolean isComboFlow;
    private boolean isComboItemSelection;

    private int allowCollapse;
    private int presenter;
    private boolean hasTabContainer;
    private boolean hasMenuItemClick;
    private boolean hasMenuCallbacks;
    private double optionCredit;
    private double allOptionCredit;

    private boolean isTextAppearanceSet = false;
    private boolean isUpdateMode = false;
    private ObjectLoader objectLoader = new ObjectLoader();
    private JSONObject itemJson = new JSONObject();
    private boolean isCustomSelectionEnabled = false;
    private long basketLineId;
    private boolean isComboEnabled = false;
    private boolean isFromCategoryGroup = false;
    private String comboItemId = "";
    private long comboGroupPosition;
    private long comboChildPosition;
    private double basePriceTotal = 0.0;
    private double comboTotal = 0.0;
    private BroadcastReceiver broadcastReceiver;

    /**
     * Pairs a group name with its categories. The two-argument constructor takes a raw List, so
     * element types are not checked. The byte argument only selects the private overload.
     */
    final class CategoryGroup {
        String name;
        List<ModifierGroup> categories;

        CategoryGroup(String name, List list) {
            this(name, list, (byte) 0);
        }

        private CategoryGroup(String name, List<ModifierGroup> categories, byte b) {
            this.name = name;
            this.categories = categories;
        }
    }

    /**
     * component initialization.
     */
    private void initViews() {
        try {
            VolleySingleton.getInstance(this).initialize();

            //-----------------------------  Intialisations for all category lists----------------
            lineCategories = new ArrayList<ModifierGroup>();
            selectedCategories = new ArrayList<ModifierGroup>();
            relativeCategories = new ArrayList<ModifierGroup>();
            // menuItemNames is static and shared; each call starts it over as an empty list.
            menuItemNames = new ArrayList<String>();
            categoryList = new ArrayList<ModifierGroup>();
            new ArrayList<>();
            //-----------------------------------------------------------------------------------

            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
            menuNameView = slideMenuTitleView = (TextView) findViewById(R.id.slideMenuTitleTextView); // the item's name shows in the title
            slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            alcoholContentAlertView=(TextView)findViewById(R.id.alocoholContentAlertTextView);
            // Header and footer are inflated without a parent, so their views are found through
            // headerView and footerView, not through the activity's findViewById.
            headerView = LayoutInflater.from(this).inflate(R.layout.add_item_header, null);
            footerView = LayoutInflater.from(this).inflate(R.layout.add_item_footer, null);

            detailLayout = (LinearLayout) headerView.findViewById(R.id.detailLayout);
            descriptionLayout = (LinearLayout) headerView.findViewById(R.id.descriptionlayout);

            menuImageView = (ImageView) headerView.findViewById(R.id.menuImageView);
            menuImageBackgroundLayout = (LinearLayout) headerView.findViewById(R.id.menuImageBackgroundLinearLayout);
            descriptionView = (TextView) headerView.findViewById(R.id.descriptionTextView);
            useDescriptionView = (TextView) headerView.findViewById(R.id.useDescription);
            priceAndCaloriesView = (TextView) headerView.findViewById(R.id.priceAndCaloriesTextView);
            quantityLayout = (LinearLayout) headerView.findViewById(R.id.quantityLayout);
            quantityTitleLayout = (LinearLayout) headerView.findViewById(R.id.quantityTitleLayout);
            quantityTitleView = (TextView) headerView.findViewById(R.id.quantityTitleTextView);
            minusButtonImageView = (ImageView) headerView.findViewById(R.id.minusButtonImageView);
            quantityValueView = (TextView) headerView.findViewById(R.id.quantityValueTextView);
            // Focusable in touch mode so the quantity field can take focus. ScrollFocusListener
            // clears that focus again on a touch scroll.
            quantityValueView.setFocusable(true);
            quantityValueView.setFocusableInTouchMode(true);
            plusButtonImageView = (ImageView) headerView.findViewById(R.id.plusButtonImageView);

            headerTitleView = (TextView) footerView.findViewById(R.id.headerTitleTextView);
            // Unlike its neighbours, the list comes from the activity layout, not the footer.
            itemQuantityListView = (ExpandableListView) findViewById(R.id.itemQuantityRecyclerView);
            recipientNameEditText = (EditText) footerView.findViewById(R.id.recipientNameEditText);
            specialInstructionTitleView = (TextView) footerView.findViewById(R.id.specialInstructionTitleTextView);
            specialInstructionEditText = (EditText) footerView.findViewById(R.id.specialInstructionEditText);
            addItemButton = (Button) findViewById(R.id.addItemButtonTextView);
            buyNowButton = (Button) findViewById(R.id.buyNowButtonTextView);
            findViewById(R.id.recipientNameLabelTV);
            findViewById(R.id.specialInstructionLabelTV);
            findViewById(R.id.recipientNameLabelTV);
            bottomLayout= (LinearLayout) findViewById(R.id.bottomLayout);
            addButtonLayout = (LinearLayout) findViewById(R.id.addButtonLayout);
            updateButton = (Button) findViewById(R.id.updateButtonTextView);
            comboAddItemButton = (Button) findViewById(R.id.comboAddItemButtonTextView);
            mayWeSuggestLayout = (LinearLayout) findViewById(R.id.mayWeSuggestFlowLayout);
            addToOrderButton = (Button) findViewById(R.id.addToOrderButton);
            orderNowButton = (Button) findViewById(R.id.orderNowButton);
            optionCreditLayout = (LinearLayout) findViewById(R.id.optionCreditLayout);
            optionCreditText = (TextView) findViewById(R.id.optionCreditText);
            itemPriceView = (TextView) headerView.findViewById(R.id.itemPriceTextView);
            itemHintView = (TextView) headerView.findViewById(R.id.itemHintTextView);
            orderProgressLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);
            // The screen's sizing and labelling in onCreate read these views under their earlier
            // names; they are the views found above.
            topBar = slideMenuLayout;
            voiceNoteIcon = slideMenuImageView;
            closeIcon = slideMenuHomeImageView;
            titleLabel = headerTitleView;
            headerIcon = menuImageView;
            headerText = itemPriceView;
            summaryLabel = descriptionView;
            secondaryLabel = priceAndCaloriesView;
            thirdLabel = itemHintView;
            subtitleLabel = useDescriptionView;
            chosenLabel = optionCreditText;
            captionLabel = alcoholAlert = alcoholContentAlertView; // its click hides it as alcoholAlert
            quantityTitle = quantityTitleView;
            quantityValue = quantityValueView;
            decrementButton = minusButtonImageView;
            incrementButton = plusButtonImageView;
            focusGroup = quantityLayout;
            menuContainer = detailLayout;
            totalLabel = specialInstructionTitleView;
            footerLabel = headerTitleView;
            notesInput = specialInstructionEditText;
            quantityInput = recipientNameEditText;
            bottomBar = bottomLayout;
            actionButtonOne = addItemButton;
            actionButtonTwo = updateButton;
            actionButtonThree = comboAddItemButton;
            actionButtonFour = addToOrderButton;
            primaryButton = addItemButton;
            quantityText = quantityTextView = totalText = quantityValueView;
            recipientField = recipientNameEditText;
            commentField = specialInstructionEditText;
            categories = lineCategories;
            preferenceStore = preferencestore = xAppStore = prefs = preferences;
            appPreferences = new AppPreferences(this);
            // The second initViews (initOpenDiningViews) reads the same list, header, footer and
            // fields under its names.
            expandableList = itemQuantityListView;
            listHeader = headerView;
            listFooter = footerView;
            priceView = itemPriceView;
            shortcutInput = specialInstructionEditText;
            countLabel = specialInstructionTitleView;
            expandedInput = recipientNameEditText;
            itemCountView = quantityValueView;
            previousCategories = new ArrayList<ModifierGroup>();
            // The ordering platform flags read by the add buttons: the native ordering flow is
            // the long-quantity one, the MM flow the one that needs preparing.
            useLongQuantity = nativeOloEnabled;
            needsPrepare = monkeyMediaEnabled;

            // Without record data, the recipient name stays null, and the flags and
            // stackedBackground keep their defaults.
            recordData = getStoreData();
            if (recordData != null) {
                recipientName = recordData.title;
                if (!TextUtils.isEmpty(recipientName))
                    recipientName = getString(R.string.add_item_recipient_name_hint_text);
                stackedBackground = recordData.stackedBackground;
                // A null Boolean in the record reads as false.
                hasTabContainer = recordData.tabContainer == null ? false : recordData.tabContainer;
                hasMenuItemClick = recordData.menuItemClick == null ? false : recordData.menuItemClick;

                hasMenuCallbacks = recordData.menuCallbacks == null ? false : recordData.menuCallbacks;
            }

            if (getIntent() != null) {
                isEditItem=getIntent().getBooleanExtra("isEditItem",false);

                isEditItemOlo=getIntent().getBooleanExtra("isEditItemOlo",false);

                // Absent extras fall back to 0 or false. The credits start at 0, and only the
                // combo paths below can replace them from the menu JSON.
                itemPositionToDelete = getIntent().getIntExtra("itemPositiontoDelete",0);
                isFromMayWeSuggest = getIntent().getBooleanExtra("isFromMayWesuggest", false);
                minQuantity = getIntent().getLongExtra("itemminquantity", 0);
                maxQuantity = getIntent().getLongExtra("itemmaxquantity", 0);
                basketLineId = getIntent().getLongExtra("product_basket_id",0);
                getIntent().getLongExtra("selected_product_id",0);
                getIntent().getExtras().getSerializable("olo_selected_edit_product");

                basketItem =(ResultPayload) getIntent().getSerializableExtra("Basket_Item");
                isFromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
                getIntent().getStringExtra("categoryGroupName");
                isComboEnabled = getIntent().getBooleanExtra("combo_enable", false);
                // getStringExtra returns null when the extra is absent, which replaces the ""
                // default. Every equals check against it then fails.
                comboItemId=getIntent().getStringExtra("comboItemId");
                comboGroupPosition = getIntent().getLongExtra("comboGroupPosition", 0);
                comboChildPosition = getIntent().getLongExtra("comboChildPosition", 0);
                getIntent().getLongExtra("optionQuantity", 0);
                optionCredit = getIntent().getDoubleExtra("optionCredit", 0);
                allOptionCredit = getIntent().getDoubleExtra("allOptionCredit", 0);
                isComboFlow = getIntent().getBooleanExtra("ComboFlow", false);
                getIntent().getStringExtra("BackgroundImageUrl");
                menuName = getIntent().getStringExtra("MenuName");
                if (!TextUtils.isEmpty(menuName)) menuNameView.setText(menuName);
                menuDescription = getIntent().getStringExtra("MenuDescription");
                defaultDescription = menuDescription;
                itemPrice = getIntent().getStringExtra("itemprice");
                basketItem = (ResultPayload) getIntent().getSerializableExtra("Basket_Item");
                comboBasket = (SearchPayload) getIntent().getSerializableExtra("ComboBasket");
                isEditItem = getIntent().getBooleanExtra("isEditItem", false);
                comboItem = (Options) getIntent().getSerializableExtra("comboItem");
            }

            // Outside the combo flow, selection mode turns on only when the loaded class's static
            // MediaDescriptionCompat field is set and its menuJson is non-null. The field is read
            // separately for each check.
            if (!isComboFlow && ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    ImageFormat.getBitsPerPixel(0) + 43, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                    .getField("MediaDescriptionCompat").get(null) != null &&
                    ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42, 5 - Color.argb(0, 0, 0, 0)))
                            .getField("MediaDescriptionCompat").get(null)).menuJson != null)
                isComboItemSelection = true;

            // isComboFlow takes precedence. Selection mode is switched off, and the spent credit
            // comes from the stored basket response instead of the in-memory combo orders.
            if (isComboFlow) {
                isComboItemSelection = false;
                String itemId = getSelectedMenuItemId();
                JSONObject itemObject = new JSONObject();
                char loaderChar = (char) Drawable.resolveOpacity(0, 0);
                int loaderIndex = (KeyEvent.getMaxKeyCode() >> 16) + 42;
                float zeroLength = PointF.length(0.0F, 0.0F);

                if (((Class<?>) ReflectionLoader.loadClass(loaderChar, loaderIndex,
                        (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 5))
                        .getField("MediaDescriptionCompat").get(null) != null &&
                        ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.keyCodeFromString(""),
                                42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getField("MediaDescriptionCompat").get(null)).menuJson != null){

                    char menuLoaderChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int menuLoaderIndex = 42 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float menuZeroLength = PointF.length(0.0F, 0.0F);
                    String menuString = ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass(menuLoaderChar, menuLoaderIndex,
                            (menuZeroLength > 0.0F ? 1 : menuZeroLength == 0.0F ? 0 : -1) + 5))
                            .getField("MediaDescriptionCompat").get(null)).menuJson;

                    // With no menu JSON, itemObject stays empty and both credits keep the values
                    // from the intent.
                    if (!TextUtils.isEmpty(menuString)) {
                        try {
                            JSONObject menuResponseObject = new JSONObject(menuString);
                            JSONArray menuArray = menuResponseObject.optJSONArray("menu");

                            if (menuArray != null && menuArray.length() > 0) {
                                for (int i = 0; i < menuArray.length(); i++) {
                                    JSONObject menuObject = menuArray.optJSONObject(i);
                                    JSONArray itemsArray = menuObject.optJSONArray("items");

                                    if (itemsArray != null && itemsArray.length() > 0) {
                                        for (int j = 0; j < itemsArray.length(); j++) {
                                            JSONObject objMyItem = itemsArray.optJSONObject(j);
                                            String idMyItem = objMyItem.optString("id");

                                            // break leaves only the items loop, so a later menu
                                            // holding the same id replaces itemObject and the last
                                            // match wins. With no match, itemObject stays empty
                                            // and its item_slots lookup below returns null.
                                            if (itemId.equals(idMyItem)) {
                                                itemObject = objMyItem;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                // A slot entry whose item equals comboItemId replaces the credits passed in the
                // intent. With no match, the intent values stay.
                JSONArray itemSlotsArray = itemObject.optJSONArray("item_slots");

                if (itemSlotsArray != null && itemSlotsArray.length() > 0) {
                    for (int i = 0; i < itemSlotsArray.length(); i++) {
                        JSONObject itemSlotsObject = itemSlotsArray.optJSONObject(i);
                        JSONArray itemsArray = itemSlotsObject.optJSONArray("items");

                        if (itemsArray != null && itemsArray.length() > 0) {
                            for (int j = 0; j < itemsArray.length(); j++) {
                                JSONObject objItem = itemsArray.optJSONObject(j);
                                String idItem = objItem.optString("item");

                                if (idItem.equals(comboItemId)) {
                                    objItem.optLong("opt_qty");
                                    // optDouble yields NaN when the key is missing or not numeric.
                                    // NaN fails every "> 0" test below, so such an entry counts as
                                    // no credit. The break ends only the inner loop, so a later
                                    // slot listing the same item overwrites both credits.
                                    optionCredit = objItem.optDouble("opt_credit");
                                    allOptionCredit = objItem.optDouble("all_opt_credit");
                                    break;
                                }
                            }
                        }
                    }
                }

                try {
                    // With nothing stored, getString returns its default, which is not valid JSON.
                    // The JSONException is caught below and basePriceTotal stays 0.
                    if (preferences.sharedPreferences.getString("creditBasketResponse", "") != null) {
                        JSONObject creditResponseObject = new JSONObject(preferences.sharedPreferences.getString("creditBasketResponse", ""));
                        JSONArray itemArray = creditResponseObject.optJSONArray("items");
                        JSONArray optionsArray = null;

                        if (itemArray != null && itemArray.length() > 0) {
                            for (int i = 0; i < itemArray.length(); i++) {
                                JSONObject itemObject1 = itemArray.optJSONObject(i);
                                String menuItemId = itemObject1.optString("menuitem");

                                // Only the basket entry whose menuitem equals comboItemId and
                                // whose index equals ComboSession.selectedItemPosition supplies
                                // options. A null comboItemId never matches.
                                if (menuItemId.equals(comboItemId) && ComboSession.selectedItemPosition == i) {
                                    optionsArray = itemObject1.optJSONArray("options");
                                    break;
                                }
                            }
                        }

                        if (optionsArray != null && optionsArray.length() > 0) {
                            for (int i = 0; i < optionsArray.length(); i++) {
                                JSONObject optionObject = optionsArray.optJSONObject(i);
                                // Each option adds its base price once. A "level" of double adds
                                // it a second time; otherwise a quantity above 1 adds the extra
                                // units. For base_price 1.50: level double gives 3.00, quantity 3
                                // gives 1.50 + (4.50 - 1.50) = 4.50, and quantity 0 or 1 gives
                                // 1.50. A missing base_price makes getDouble throw, which ends the
                                // loop and keeps the partial total.
                                basePriceTotal += optionObject.getDouble("base_price");

                                // "level" is checked first, so for an option that carries both
                                // keys the quantity is never counted.
                                if (optionObject.has("level")) {
                                    if (optionObject.optString("level") != null && optionObject.optString("level").equalsIgnoreCase("double")) {
                                        basePriceTotal += optionObject.getDouble("base_price");
                                    }
                                } else if (optionObject.has("quantity")) {
                                    if (optionObject.optLong("quantity") != 0 && optionObject.optLong("quantity") != 1) {
                                        basePriceTotal += (optionObject.getDouble("base_price") * optionObject.optLong("quantity")) - optionObject.getDouble("base_price");
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The flags are exclusive: when both credits are above 0, only
                // hasBothOptionCredits is set. Zero, negative or NaN credits set no flag, and the
                // credit layout is hidden.
                if (optionCredit > 0 && allOptionCredit > 0) {
                    hasBothOptionCredits = true;
                } else if (optionCredit > 0) {
                    hasOptionCredit = true;
                } else if (allOptionCredit > 0) {
                    hasAllOptionCredit = true;
                }

                if (hasOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (-1
                                - ExpandableListView.getPackedPositionChild(0L)),
                                (android.os.Process.myPid() >> 22) + 42, View.MeasureSpec.getSize(0) + 5))
                                .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                    } catch (Throwable e) {
                        // The reflective call wraps anything the target throws. Rethrowing the
                        // cause lets the original exception reach the outer catch, and an
                        // exception without a cause is rethrown as is. Every reflective call in
                        // this method follows the same pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));

                } else if (hasAllOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    // The remaining shared credit is the all-option credit minus what the stored
                    // basket options already cost, e.g. 5.00 - 3.50 = 1.50 shown as remaining. At
                    // exactly 0 the remaining text shows zero; below 0 the "used" message replaces
                    // it.
                    double balanceCredit = allOptionCredit - basePriceTotal;

                    if (balanceCredit >= 0) {
                        String creditText;
                        try {
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    42 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                                    4 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    } else
                        optionCreditText.setText(getResources().getString(R.string.combo_credit_used));
                } else if (hasBothOptionCredits) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    double balanceCredit = allOptionCredit - basePriceTotal;

                    // This test is strictly above 0. The per-option credit plus the leftover
                    // shared credit is shown, e.g. 2.00 + (5.00 - 3.50) = 3.50; otherwise only the
                    // per-option credit is shown.
                    if (balanceCredit > 0) {
                        String creditText;
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    42 - ExpandableListView.getPackedPositionGroup(0L),
                                    4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit + balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));

                    } else {
                        String creditText;
                        try {
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                    42 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.argb(0, 0, 0, 0) + 5))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    }
                } else
                    optionCreditLayout.setVisibility(View.GONE);
            } else if (isComboItemSelection) {
                // Looks up the item and its slot credits as in the combo flow, but the spent
                // amount comes from ComboSelectionState.comboOrders.
                String itemId = getSelectedMenuItemId();
                JSONObject itemObject = new JSONObject();
                char loaderChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();

                if (((Class<?>) ReflectionLoader.loadClass(loaderChar, 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        View.MeasureSpec.getMode(0) + 5)).getField("MediaDescriptionCompat").get(null) != null &&
                        ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.normalizeMetaState(0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 42, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                                .getField("MediaDescriptionCompat").get(null)).menuJson != null){

                    char menuLoaderChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String menuString = ((AttributeEntry) ((Class<?>) ReflectionLoader.loadClass(menuLoaderChar,
                            43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            MotionEvent.axisFromString("") + 6)).getField("MediaDescriptionCompat").get(null)).menuJson;

                    if (!TextUtils.isEmpty(menuString)) {
                        try {
                            JSONObject menuResponseObject = new JSONObject(menuString);
                            JSONArray menuArray = menuResponseObject.optJSONArray("menu");

                            if (menuArray != null && menuArray.length() > 0) {
                                for (int i = 0; i < menuArray.length(); i++) {
                                    JSONObject menuObject = menuArray.optJSONObject(i);
                                    JSONArray itemsArray = menuObject.optJSONArray("items");

                                    if (itemsArray != null && itemsArray.length() > 0) {
                                        for (int j = 0; j < itemsArray.length(); j++) {
                                            JSONObject objMyItem = itemsArray.optJSONObject(j);
                                            String idMyItem = objMyItem.optString("id");

                                            if (itemId.equals(idMyItem)) {
                                                itemObject = objMyItem;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                JSONArray itemSlotsArray = itemObject.optJSONArray("item_slots");

                if (itemSlotsArray != null && itemSlotsArray.length() > 0) {
                    for (int i = 0; i < itemSlotsArray.length(); i++) {
                        JSONObject itemSlotsObject = itemSlotsArray.optJSONObject(i);
                        JSONArray itemsArray = itemSlotsObject.optJSONArray("items");

                        if (itemsArray != null && itemsArray.length() > 0) {
                            for (int j = 0; j < itemsArray.length(); j++) {
                                JSONObject objItem = itemsArray.optJSONObject(j);
                                String idItem = objItem.optString("item");

                                if (idItem.equals(comboItemId)) {
                                    objItem.optLong("opt_qty");
                                    optionCredit = objItem.optDouble("opt_credit");
                                    allOptionCredit = objItem.optDouble("all_opt_credit");
                                    break;
                                }
                            }
                        }
                    }
                }
                List<Order.Option> comboOptions =  new ArrayList<Order.Option>();
                boolean updateComboOptions = false;

                // only the first order at the selected combo position is taken
                Iterator<Order> orderIterator = ComboSelectionState.comboOrders.iterator();
                while (orderIterator.hasNext()) {
                    Order currentOrder = orderIterator.next();

                    // An order matches only when both its group and child positions equal those
                    // from the intent.
                    if (currentOrder.groupPosition == comboGroupPosition && currentOrder.childPosition == comboChildPosition) {
                        comboOptions = currentOrder.options;
                        updateComboOptions = true;
                        break;
                    }
                }

                // With no matching order, or a match without options, comboTotal stays 0 and the
                // full credit is shown.
                if (updateComboOptions && (comboOptions != null && comboOptions.size() > 0)) {
                    for (int j = 0; j < comboOptions.size(); j++) {
                        // Same pricing as the stored-basket path, but taken from the in-memory
                        // combo orders: the price counts once, again for level double, or
                        // (quantity - 1) extra units when quantityMode is quantityEnabled. For
                        // price 1.25 and quantity "3": 1.25 + (3.75 - 1.25) = 3.75. The quantity
                        // string goes through Double.parseDouble, so a non-numeric value throws
                        // NumberFormatException, which is not caught here.
                        comboTotal += comboOptions.get(j).price;

                        // A non-empty level other than double counts the price once and skips the
                        // quantity rule.
                        if (comboOptions.get(j).level != null && !comboOptions.get(j).level.equalsIgnoreCase("")) {
                            if (comboOptions.get(j).level.equalsIgnoreCase("double")) {
                                comboTotal += comboOptions.get(j).price;
                            }
                        } else if (comboOptions.get(j).quantityMode != null && !comboOptions.get(j).quantityMode.equalsIgnoreCase("")) {
                            if (comboOptions.get(j).quantityMode.equalsIgnoreCase("quantityEnabled")) {
                                if (comboOptions.get(j).quantity != null && !comboOptions.get(j).quantity.equalsIgnoreCase("") &&
                                        !comboOptions.get(j).quantity.equalsIgnoreCase("0") && !comboOptions.get(j).quantity.equalsIgnoreCase("1")) {
                                    comboTotal += ((Double.parseDouble(comboOptions.get(j).quantity) * comboOptions.get(j).price) - comboOptions.get(j).price);
                                }
                            }
                        }
                    }
                }

                if (optionCredit > 0 && allOptionCredit > 0) {
                    hasBothOptionCredits = true;
                } else if (optionCredit > 0) {
                    hasOptionCredit = true;
                } else if (allOptionCredit > 0) {
                    hasAllOptionCredit = true;
                }

                if (hasOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                ImageFormat.getBitsPerPixel(0) + 43,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else if (hasAllOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    // Same balance rule as the combo flow, but the spent amount is comboTotal from
                    // the in-memory combo orders.
                    double balanceCredit = allOptionCredit - comboTotal;

                    if (balanceCredit >= 0) {
                        String creditText;
                        try {
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                    View.MeasureSpec.getMode(0) + 42, 5 - Color.red(0)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    } else
                        optionCreditText.setText(getResources().getString(R.string.combo_credit_used));
                } else if (hasBothOptionCredits) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    double balanceCredit = allOptionCredit - comboTotal;

                    if (balanceCredit > 0) {
                        String creditText;
                        try {
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) Color.argb(0, 0, 0, 0),
                                    43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 5))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit + balanceCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    } else {
                        String creditText;
                        try {
                            creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    KeyEvent.normalizeMetaState(0) + 42, 5 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                    }
                } else
                    optionCreditLayout.setVisibility(View.GONE);
            }

            if (isComboFlow) {
                // DataLoaderHost receives the remaining shared credit, not the full one, e.g. 5.00
                // - 3.50 hands over 1.50. The flags were set from the full value above, so a fully
                // spent credit still counts as hasAllOptionCredit.
                allOptionCredit = allOptionCredit - basePriceTotal;
                categoryAdapter = adapter = dataLoaderHost = new DataLoaderHost(this, lineCategories, hasTabContainer, allowCollapse, presenter, optionCredit, allOptionCredit, hasAllOptionCredit, hasBothOptionCredits);
            } else if (isComboItemSelection) {
                // Same reduction as the combo flow, using comboTotal as the spent amount.
                allOptionCredit = allOptionCredit - comboTotal;
                categoryAdapter = adapter = dataLoaderHost = new DataLoaderHost(this, lineCategories, hasTabContainer, allowCollapse, presenter, optionCredit, allOptionCredit, hasAllOptionCredit, hasBothOptionCredits);
                // Cleared once the host is built, so isComboItemSelection does not stay set after
                // initialization.
                isComboItemSelection = false;
            } else {
                // Outside both combo paths the credits come straight from the intent, with nothing
                // subtracted.
                if (optionCredit > 0 && allOptionCredit > 0) {
                    hasBothOptionCredits = true;
                } else if (optionCredit > 0) {
                    hasOptionCredit = true;
                } else if (allOptionCredit > 0) {
                    hasAllOptionCredit = true;
                }

                // Built after the flags are set, because the host takes them as constructor
                // arguments.
                categoryAdapter = adapter = dataLoaderHost = new DataLoaderHost(this, lineCategories, hasTabContainer, allowCollapse, presenter, optionCredit, allOptionCredit, hasAllOptionCredit, hasBothOptionCredits);

                if (hasOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) (48
                                - android.text.AndroidCharacter.getMirror('0')), ImageFormat.getBitsPerPixel(0) + 43,
                                5 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("read", Object.class).invoke(null, new Object[]{optionCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else if (hasAllOptionCredit) {
                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) Color.green(0),
                                42 - View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0) + 5))
                                .getMethod("read", Object.class).invoke(null, new Object[]{allOptionCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else if (hasBothOptionCredits) {
                    // Both credits are shown as one sum, e.g. 2.00 + 5.00 = 7.00.
                    double balanceCredit = optionCredit + allOptionCredit;

                    optionCreditLayout.setVisibility(View.VISIBLE);
                    String creditText;
                    try {
                        creditText = (String) ((Class<?>) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 42,
                                5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("read", Object.class).invoke(null, new Object[]{balanceCredit});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionCreditText.setText(creditText + " " + getResources().getString(R.string.combo_credit_remaining));
                } else
                    optionCreditLayout.setVisibility(View.GONE);
            }

            // The quantity bounds come from integer resources, separate from the item limits read
            // from the intent: the quantity buttons' upper bound and their step.
            maxQuantityOverride = maxQuantityValue = getResources().getInteger(R.integer.maxQuantityValue);
            quantityStep = minQuantityValue = getResources().getInteger(R.integer.minQuantityValue);

            String checkin = preferences.sharedPreferences.getString("Store", "");
            if (checkin != null) {
                checkInHeader = objectLoader.fromJson(checkin, CheckInHeader.class);
            }

            // Suggestions replace the bottom bar; exactly one of the two is visible.
            if (isFromMayWeSuggest) {
                mayWeSuggestLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            } else {
                mayWeSuggestLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
            }

            if (isUpdateMode) {
                if (isEditItem) {
                    addButtonLayout.setVisibility(View.GONE);
                    updateButton.setVisibility(View.VISIBLE);
                } else {
                    addButtonLayout.setVisibility(View.VISIBLE);
                    updateButton.setVisibility(View.GONE);
                }
            } else {
                addButtonLayout.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.GONE);
            }

            // Invoked reflectively on the slide menu title with two empty strings and true.
            try {
                ((Class<?>) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 21902),
                        46 - ExpandableListView.getPackedPositionChild(0L), 5 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{MenuActivity.slideMenuTitleView, "", "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This block sets the default buttons. The combo block below runs afterwards and
            // overrides the buyNow, addItem and update visibility when isComboEnabled is set.
            if (!isCustomSelectionEnabled && !isTextAppearanceSet) {
                updateButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                addItemButton.setVisibility(View.VISIBLE);
            } else if (isEditItem || isEditItemOlo) {
                updateButton.setText(getResources().getString(R.string.edit_basket_update_button_label));
                updateButton.setVisibility(View.VISIBLE);
                buyNowButton.setVisibility(View.GONE);
                addItemButton.setVisibility(View.GONE);
                String updateText = getResources().getString(R.string.ada_combo_updatebasket_text) +
                        getResources().getString(R.string.basket_text);
                try {
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class<?>) ReflectionLoader.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                            + 21900), 47 - TextUtils.getOffsetAfter("", 0), 5 - Color.alpha(0)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{updateButton, updateText, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                updateButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                addItemButton.setVisibility(View.VISIBLE);
                String updateLabel = getResources().getString(R.string.edit_basket_update_button_label);
                try {
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ReflectionLoader.loadClass((char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 21901),
                            47 - TextUtils.indexOf("", "", 0, 0),
                            5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{updateButton, updateLabel, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Combo items hide the detail section and both purchase buttons. The combo flow then
            // offers only update; any other combo item offers only the combo add button.
            if (isComboEnabled) {
                detailLayout.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.GONE);
                addItemButton.setVisibility(View.GONE);
                descriptionLayout.setVisibility(View.VISIBLE);

                if (isComboFlow) {
                    updateButton.setVisibility(View.VISIBLE);
                    comboAddItemButton.setVisibility(View.GONE);
                    String updateText = getResources().getString(R.string.ada_combo_updatebasket_text) +
                            getResources().getString(R.string.basket_text);
                    try {
                        ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{updateButton, updateText, "", false});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    updateButton.setVisibility(View.GONE);
                    comboAddItemButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

	private List<ModifierGroup> previousCategories;
	private ArrayList<ModifierGroup> categories;
	DataLoaderHost adapter;
	private String filter = "";
	private boolean filtering = false;
	private SearchPayload searchPayload;

	private static TextView highlightView;

        public final class ScrollListener implements AbsListView.OnScrollListener {

            private MenuActivity owner = MenuActivity.this;

            protected ScrollListener() {

            }

            @Override
            public final void onScrollStateChanged(AbsListView absListView, int i) {
                // State 1 is SCROLL_STATE_TOUCH_SCROLL. The focused view, such as the search
                // field, loses focus as soon as the user drags the list.
                if (1 == i) {
                    View currentFocus = this.owner.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
            }

            @Override
            public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
            }
        }

	/**
	 * Returns the first category, in list order, that passes the selection test, has a maximum
	 * (max, as the parser sets it), and has more options picked than that maximum. Returns null if
	 * none does.
	 */
	private ModifierGroup findSelectable() {
		try {
			for (int i = 0; i < categories.size(); i++) {
				ModifierGroup modifier = categories.get(i);
				// && binds tighter than ||, so adapter.isSelectable(i) alone admits a category
				// even when it is unavailable or filtered out.
				if ((!filtering || modifier.filterEnabled) && modifier.available
						|| adapter.hasSelection(i)) {
					// The literal text "null" counts as a missing maximum, the same as an empty one.
					if (!TextUtils.isEmpty(modifier.max)
							&& modifier.max != null
							&& !modifier.max.equalsIgnoreCase("null")) {
						// A quantity-enabled group in open dining mode is never returned from this
						// branch; its items' quantities are only read.
						if (getResources().getBoolean(
								R.bool.is_open_dining_enabled)
								&& modifier.categoryType
										.equalsIgnoreCase("quantityEnabled")) {
							for (MenuItem2 item : modifier.items) {
								 int quantity = item.quantity;
							}
						} else {
							String idText = modifier.max;
							int index;
							// the parser class is resolved reflectively at runtime
							try {
								Object[] args = {idText};
								long uptimeMillis = SystemClock.uptimeMillis();
								float complexToFloat = TypedValue.complexToFloat(0);
								// The reflected result is unboxed to int, so a null return would
								// throw NullPointerException.
								index = (Integer) ((Class<?>) ClassResolver.resolve(
										(char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
										(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42,
										(ViewConfiguration.getTouchSlop() >> 8) + 5))
										.getMethod("write", String.class).invoke(null, args);
							} catch (Throwable e) {
								// Method.invoke wraps exceptions thrown by the target in
								// InvocationTargetException. Rethrowing the cause surfaces the
								// original exception. Failures with no cause are rethrown
								// unchanged.
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							// More options picked than the maximum: the group is out of range.
							if (index >= 0 && index < adapter.countSelected(i)) {
								return modifier;
							}
						}
					}
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the first category whose selection count is still below its limit, or null if none
	 * is. While filtering, only categories tagged with the selected size are considered.
	 */
	private ModifierGroup findMatching() {
		try {
			String requiredItem = "";
			boolean findRequiredItem = false;
			// look up the selected size, if any
			if (filtering) {
				for (int i = 0; i < categories.size(); i++) {
					ModifierGroup modifier = categories.get(i);
					if (modifier.name.equals("Size")) {
						if (modifier.items != null && modifier.items.size() > 0) {
							for (MenuItem2 item : modifier.items) {
								// A required item with an empty selection is marked "true" here,
								// mutating the item. That item then becomes the selected size.
								if (item.isDefault
										&& TextUtils
												.isEmpty(item.defaultValue)) {
									item.defaultValue = "true";
								}
								if (item.defaultValue
										.equalsIgnoreCase("true")) {
									requiredItem = item.text;
									findRequiredItem = true;
									break;
								}
							}
						}
						// Only the first group named "Size" is examined.
						break;
					}
				}
			}

			for (int i = 0; i < categories.size(); i++) {
				ModifierGroup modifier = categories.get(i);
				previousCategories.size();
				int min = 0;
				if ((!TextUtils.isEmpty(modifier.value) && !modifier.value
						.equalsIgnoreCase("null"))) {
					// A non-numeric value throws NumberFormatException. A positive min admits the
					// group even when it is unavailable.
					min = Integer.valueOf(modifier.value);
				}
				// while filtering by size, only categories tagged with the selected size are checked
				if (filtering && findRequiredItem && modifier.tags != null
						&& modifier.tags.size() > 0) {
					for (int a = 0; a < modifier.tags.size(); a++) {
						if (modifier.tags.get(a).equalsIgnoreCase(requiredItem)) {
							if (((!filtering || modifier.filterEnabled)
									&& modifier.available
									|| min > 0
									|| adapter.hasSelection(i))
									&& (modifier.available || !TextUtils.isEmpty(modifier.value))) {
								String limitText = modifier.value;
								int limit;
								try {
									Object[] args = {limitText};
									char classKey = (char) View.resolveSizeAndState(0, 0, 0);
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									float maxVolume = AudioTrack.getMaxVolume();
									limit = (Integer) ((Class<?>) ClassResolver.resolve(classKey,
											42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
											(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
											.getMethod("write", String.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// A negative limit skips the group.
								if (limit >= 0) {
									// quantity-enabled groups count the quantities of their items
									int itemCount = 0;
									if (getResources().getBoolean(
											R.bool.is_open_dining_enabled)
											&& modifier.categoryType
													.equalsIgnoreCase("quantityEnabled")) {
										for (MenuItem2 item : modifier.items) {
											if (item.quantity > 0) {
												itemCount += item.quantity;
											}
										}
									} else {
										List<MenuItem2> items = modifier.items;
										try {
											Object[] args = new Object[2];
											args[1] = items;
											args[0] = this;
											long uptimeMillis = SystemClock.uptimeMillis();
											itemCount = (Integer) ((Class<?>) ClassResolver.resolve(
													(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
													42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
													5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
													.getMethod("IconCompatParcelizer", Context.class, List.class)
													.invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}

									adapter.countSelected(i);
									// A group is returned only if both the counted selections and
									// the adapter's count are below the limit. For example, with
									// limit 2 and one item of quantity 1, 1 < 2, so the group is
									// returned if the adapter's count is also under 2.
									if (itemCount < limit) {
										if (adapter.countSelected(i) < limit) {
											return modifier;
										}
									}

								}
							}
						}
					}
				} else if ((modifier.available || min > 0
						|| adapter.hasSelection(i))
						&& (modifier.available || !TextUtils.isEmpty(modifier.value))) {
					String limitText = modifier.value;
					int limit;
					try {
						Object[] args = {limitText};
						float complexToFloat = TypedValue.complexToFloat(0);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						long threadTimeMillis = SystemClock.currentThreadTimeMillis();
						limit = (Integer) ((Class<?>) ClassResolver.resolve(
								(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
								(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
								6 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)))
								.getMethod("write", String.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (limit >= 0) {
						// quantity-enabled groups count the quantities of their items
						int itemCount = 0;
						if (getResources().getBoolean(
								R.bool.is_open_dining_enabled)
								&& modifier.categoryType
										.equalsIgnoreCase("quantityEnabled")) {
							for (MenuItem2 item : modifier.items) {
								if (item.quantity > 0) {
									itemCount += item.quantity;
								}
							}
						} else {
							List<MenuItem2> items = modifier.items;
							try {
								Object[] args = new Object[2];
								args[1] = items;
								args[0] = this;
								char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
								long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
								itemCount = (Integer) ((Class<?>) ClassResolver.resolve(classKey,
										41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
										5 - TextUtils.getOffsetAfter("", 0)))
										.getMethod("IconCompatParcelizer", Context.class, List.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}

						adapter.countSelected(i);
						if (itemCount < limit) {
							if (adapter.countSelected(i) < limit) {
								return modifier;
							}
						}
					}
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Copies each item's extras from the previous list onto the new one, replaces the previous
	 * list's contents, and returns the validation result. Groups are paired by position and
	 * checked by name. The old group must have at least as many items as the new one, or get
	 * throws IndexOutOfBoundsException.
	 */
	private boolean refreshCategories() {
		boolean refresh = false;
		List<ModifierGroup> categoryList = new ArrayList<ModifierGroup>();
		if (!filtering) {
			categoryList = adapter.categories;
		} else {
			categoryList.addAll(categories);
		}

		List<ModifierGroup> newList = new ArrayList<ModifierGroup>(
				previousCategories);
		for (int i = 0; i < categoryList.size(); i++) {
			ModifierGroup temp = categoryList.get(i);
			if (newList.size() > i) {
				ModifierGroup tempModifierGroup = newList.get(i);
				if (temp.name.equals(tempModifierGroup.name)) {
					List<MenuItem2> categoryItems = temp.items;
					List<MenuItem2> menuItems = tempModifierGroup.items;
					for (int itemIdx = 0; itemIdx < categoryItems.size(); itemIdx++) {
						categoryItems.get(itemIdx).extras = menuItems.get(
								itemIdx).extras != null ? menuItems.get(itemIdx).extras
								: new ArrayList<>();
					}
				}
			}
		}

		previousCategories.clear();
		previousCategories.addAll(categoryList);
		// Validation runs on the list after it has been replaced.
		refresh = MenuActivity.checkGroups(this, previousCategories);
		return refresh;
	}
    public EditText commentField;
    private DeliveryAddress deliveryAddress;
    private java.lang.Object target;
    private ResultPayload resultPayload;
    private List<OrderItem> orderItems;
    public TextView quantityText;
    private int quantity;
    private int quantityStep;
    /**
     * In the quantity buttons these two bounds apply only when they are positive, and only when
     * useLongQuantity is set.
     */
    private long maxQuantityOverride;
    private Place firstSection;
    private Place secondSection;
    private Place primarySection;
    private java.lang.String menuId;
    private TextView alcoholAlert;
    private long orderKey;
    private long menuKey;
    private boolean buyNowFlag;
    /**
     * Static, so it is shared by every instance. It chooses between firstSection and secondSection
     * modifiers after a quantity change.
     */
    private static boolean showPrompt;
    /**
     * Static, so its value outlives a single screen. While it is true, the add-to-order gate lets
     * the item through without validation.
     */
    private static boolean needsRefresh;
    private static TextView headerTitle;
    private ModifierGroupAdapter modifierGroupAdapter;
    public EditText recipientField;
    private boolean finishOnHome = false;
    private java.lang.String logoText = "";
    private boolean useLongQuantity = false;
    TextView summaryText;
    private boolean validateOnUpdate = false;
    private boolean needsPrepare = false;
    private boolean addToOrderPending = false;

    /**
     * A span that changes only how the text is drawn: no underline, in the navigation bar text
     * colour. Its click handler does nothing.
     */
    public static class ActivityLinkSpan extends ClickableSpan {
        private boolean underlined;
        Activity hostActivity;

        public ActivityLinkSpan(Activity activity) {
            underlined = false;
            hostActivity = activity;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setUnderlineText(underlined);
            textPaint.setColor(hostActivity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
        }

        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * Dispatches on the tapped view's id. Each branch carries out at most one action and then
     * returns or ends.
     */
    @Override
    public void onClick(View view) {
        // Failures of the reflective helper calls are passed on unchecked.
        try {
            int id = view.getId() == R.id.updateButtonTextView && !validateOnUpdate ? R.id.addItemButtonTextView : view.getId();
            if (id == R.id.slideMenuImageView) {
                onBackPressed();
                return;
            }
            if (id != R.id.slideMenuCartImageView) {
                if (id == R.id.slideMenuHomeImageView) {
                    if (finishOnHome) {
                        onBackPressed();
                        // This closes the current screen and then the instance held in
                        // CategoryActivity.currentActivity. That static reference must not be null
                        // whenever finishOnHome is set.
                        CategoryActivity.currentActivity.finish();
                        return;
                    }
                    try {
                        java.lang.Object[] args = {this};
                        ((java.lang.Class) RunageInit.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                TextUtils.indexOf("", "", 0, 0) + 42, TextUtils.getOffsetAfter("", 0) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        // The reflective invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause brings out the original
                        // exception. When there is no cause, for example when the method cannot be
                        // found, the reflection error itself is thrown. Every helper call below
                        // handles failures in this same way.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (id == R.id.minusButtonImageView) {
                    if (useLongQuantity) {
                        // In long-quantity mode the lower bound is minQuantity when it is
                        // positive, and quantityStep otherwise. Nothing is shown when the bound is
                        // reached. For example, with minQuantity 0 and step 2, "4" becomes "2",
                        // and "2" stays as it is. Text that is not an integer makes parseInt throw
                        // NumberFormatException, which leaves onClick unchecked.
                        long currentQuantity = quantity = Integer.parseInt(quantityText.getText().toString());
                        long minimum = this.minQuantity;
                        if (currentQuantity > (minimum <= 0L ? this.quantityStep : minimum)) {
                            int newQuantity = quantity - this.quantityStep;
                            quantityText.setText(java.lang.String.valueOf(newQuantity));
                            TextView label = quantityText;
                            // The description is the quantity title string with the new number
                            // appended. It goes to the helper together with the quantity label.
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                ((java.lang.Class) RunageInit.loadClass((char) (21900 - TextUtils.lastIndexOf("", '0', 0)),
                                        46 - ImageFormat.getBitsPerPixel(0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // In the normal mode the floor is the step itself. For example, with step
                        // 1, "3" becomes "2", while "1" stays and shows the toast. Toast duration
                        // 0 is Toast.LENGTH_SHORT.
                        int parseInt = Integer.parseInt(quantityText.getText().toString());
                        quantity = parseInt;
                        int step = this.quantityStep;
                        if (parseInt > step) {
                            int newQuantity = parseInt - step;
                            quantityText.setText(Integer.toString(newQuantity));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char keyChar = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901);
                                int start = TextUtils.lastIndexOf("", '0', 0, 0) + 48;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // The text says "1" whatever quantityStep is. Duration 0 is
                            // Toast.LENGTH_SHORT.
                            Toast.makeText(getApplicationContext(), "Minimum 1 quantity is limit", 0).show();
                        }
                    }
                    // updateQuantity gets the shown text whether or not it changed, so a tap at
                    // the bound still passes the current value on.
                    saveQuantity(quantityText.getText().toString());
                    Place section = this.primarySection;
                    // A primary section whose first group is named "group quantity" (any case) is
                    // refreshed through the group adapter instead of the modifiers adapter. The
                    // size check keeps get(0) from failing on an empty group list.
                    if (section != null && section.groups.size() > 0
                            && this.primarySection.groups.get(0).name.equalsIgnoreCase("group quantity")) {
                        applyGroupQuantity();
                        modifierGroupAdapter.notifyDataSetChanged();
                        return;
                    }
                    Place section1 = this.primarySection;
                    if (section1 != null && section1.modifiers.size() > 0) {
                        // The static showPrompt flag chooses whose modifiers the adapter shows.
                        // The list is swapped before notifyDataSetChanged so that the redraw uses
                        // the new list.
                        if (showPrompt) {
                            modifiersAdapter.modifiers = firstSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        } else {
                            modifiersAdapter.modifiers = secondSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        }
                        // needsRefresh is cleared after a quantity change. While it is false and a
                        // modifiers adapter exists, the add-to-order buttons stop with the
                        // "minimum 1 option" message.
                        needsRefresh = false;
                        refreshSummary();
                        return;
                    }
                } else if (id == R.id.plusButtonImageView) {
                    if (useLongQuantity) {
                        long currentQuantity = quantity = Integer.parseInt(quantityText.getText().toString());
                        long maximum = this.maxQuantityOverride;
                        // In long-quantity mode the upper bound is maxQuantityOverride when it is
                        // positive, and maxQuantity otherwise. For example, with override 0,
                        // maxQuantity 10 and step 1, "9" becomes "10", and "10" stays without a
                        // message.
                        if (currentQuantity < (maximum <= 0L ? maxQuantity : maximum)) {
                            int newQuantity = quantity + this.quantityStep;
                            quantityText.setText(java.lang.String.valueOf(newQuantity));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                char keyChar = (char) (21901 - TextUtils.getCapsMode("", 0, 0));
                                int start = 47 - View.resolveSizeAndState(0, 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        int parseInt = Integer.parseInt(quantityText.getText().toString());
                        quantity = parseInt;
                        // The normal mode checks against maxQuantity alone. maxQuantityOverride
                        // plays no part here.
                        if (parseInt < maxQuantity) {
                            int newQuantity = parseInt + this.quantityStep;
                            quantityText.setText(Integer.toString(newQuantity));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) RunageInit.loadClass(keyChar,
                                        47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "") + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // At the limit the unchanged value is written back and its description
                            // is passed on again. After that the toast names maxQuantity.
                            quantityText.setText(Integer.toString(parseInt));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(quantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                ((java.lang.Class) RunageInit.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 47,
                                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Toast.makeText(getApplicationContext(),
                                    new StringBuilder().append("Maximum ").append(maxQuantity)
                                    .append(" quantity is limit").toString(), 0).show();
                        }
                    }
                    saveQuantity(quantityText.getText().toString());
                    Place section = this.primarySection;
                    if (section != null && section.groups.size() > 0
                            && this.primarySection.groups.get(0).name.equalsIgnoreCase("group quantity")) {
                        applyGroupQuantity();
                        // On the plus path the group adapter's refresh() runs before it is
                        // notified.
                        modifierGroupAdapter.notifyDataSetChanged();
                        modifierGroupAdapter.notifyDataSetChanged();
                        return;
                    }
                    Place section1 = this.primarySection;
                    if (section1 != null && section1.modifiers.size() > 0) {
                        if (showPrompt) {
                            modifiersAdapter.modifiers = firstSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        } else {
                            modifiersAdapter.modifiers = secondSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        }
                        needsRefresh = false;
                        refreshSummary();
                        return;
                    }
                } else {
                    // This is the fallback count shown in selection messages when a group has no
                    // usable minimum.
                    java.lang.String defaultCount = "1";
                    if (id == R.id.updateButtonTextView) {
                        // Only with validateOnUpdate does the update button come here; otherwise it goes the add button's way.
                        if (validateOnUpdate) {
                            saveQuantity(quantityText.getText().toString());
                            saveSpecialInstruction(commentField.getText().toString().trim());
                            // Its result only decides whether saveModifierGroups runs. The range
                            // checks below run even when nothing is selected.
                            boolean hasSelections = collectSelections();
                            // This is always true here, because this branch is only reached for
                            // updateButtonTextView.
                            buyNowFlag = id == R.id.updateButtonTextView;
                            ModifierGroup belowMinimum = findMatching();
                            ModifierGroup outOfRange = findSelectable();
                            // The below-minimum check comes first, so when one group is below its
                            // minimum and another is out of range, only the minimum message is
                            // shown. Each tap shows at most one message.
                            if (belowMinimum == null) {
                                if (outOfRange == null) {
                                    if (hasSelections) {
                                        buildItemGroups(categories);
                                    }
                                    MenuItem2 selectedItem = findSelectedItem2();
                                    DeliveryAddress address = this.deliveryAddress;
                                    // itemId is copied only when both the address and a selected
                                    // item exist. Otherwise the address keeps its previous itemId.
                                    if (address != null && selectedItem != null) {
                                        address.itemId = selectedItem.id;
                                    }
                                    prepareBasketItem();
                                    try {
                                        ((java.lang.Class) RunageInit.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                                TextUtils.getOffsetBefore("", 0) + 17,
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                                .getMethod("read", null).invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The ordering mode is switched to OPENDINING before the
                                    // order-id check below, and both outcomes of that check use
                                    // it.
                                    ActivityState.OrderingProvider orderingMode = ActivityState.OrderingProvider.OPENDINING;
                                    try {
                                        java.lang.Object[] args = {orderingMode};
                                        char keyChar = (char) TextUtils.indexOf("", "", 0);
                                        int start = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                5 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                ActivityState.OrderingProvider.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // If the gateway already holds a non-empty order id, the item
                                    // goes to the existing-order call with the location id and the
                                    // saved email. Otherwise the basket call is made with the
                                    // delivery address, the stored BasketID and the search token.
                                    if (((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (View.resolveSize(0, 0) + 21901),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
                                            Gravity.getAbsoluteGravity(0, 0) + 5))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId()
                                            != null && !TextUtils.isEmpty(((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (21901
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8)), 47 - Color.green(0),
                                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId())) {
                                        // The tag is set before the call, so anything the call
                                        // triggers already sees the new value.
                                        this.checkableTag = "put_update_basket_item_open_dining_tag";
                                        java.lang.Object receiver = target;
                                        java.lang.String locationId = ((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (View.MeasureSpec.getMode(0)
                                                + 21901), 47 - (ViewConfiguration.getTouchSlop() >> 8),
                                                5 - TextUtils.indexOf("", "")))
                                                .getField("setHideOnContentScrollEnabled").get(null)).getLocation().getId();
                                        // If no email has been stored, an empty string is passed
                                        // on.
                                        java.lang.String email = preferences.sharedPreferences.getString("emailaddress",
                                                "");
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = email;
                                            args[0] = locationId;
                                            ((java.lang.Class) RunageInit.loadClass((char) (View.resolveSize(0, 0) + 39692),
                                                    22 - TextUtils.getOffsetBefore("", 0),
                                                    Drawable.resolveOpacity(0, 0) + 5))
                                                    .getMethod("ComponentActivity$3", java.lang.String.class,
                                                    java.lang.String.class).invoke(receiver, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    java.lang.Object receiver = target;
                                    DeliveryAddress address1 = this.deliveryAddress;
                                    // If no basket id has been stored, an empty string is sent.
                                    java.lang.String basketId = preferences.sharedPreferences.getString("BasketID",
                                            "");
                                    // searchPayload is read here without a null check, so it must
                                    // be set before this path runs.
                                    java.lang.String token = searchPayload.token;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = token;
                                        args[1] = basketId;
                                        args[0] = address1;
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((java.lang.Class) RunageInit.loadClass((char) ((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) + 39691),
                                                22 - TextUtils.getOffsetAfter("", 0),
                                                4 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("IconCompatParcelizer", DeliveryAddress.class, java.lang.String.class,
                                                java.lang.String.class).invoke(receiver, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // An empty minSelection falls back to "1". For example, min "",
                                // max "3" and name "Toppings" give "Please select between 1 and 3
                                // options for Toppings".
                                java.lang.String message = new StringBuilder().append("Please select between ")
                                        .append(!TextUtils.isEmpty(outOfRange.min) ? outOfRange.min : defaultCount)
                                        .append(" and ").append(outOfRange.max)
                                        .append(" options for ").append(outOfRange.name).toString();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = message;
                                    args[0] = this;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((java.lang.Class) RunageInit.loadClass((char) (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1), 41 - MotionEvent.axisFromString(""),
                                            4 - MotionEvent.axisFromString("")))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // A minSelection that is empty or the literal text "null" (any case)
                            // falls back to "1". For example, min "2" and name "Sauce" give
                            // "Please select minimum 2 options for Sauce".
                            java.lang.String message = new StringBuilder().append("Please select minimum ")
                                    .append(!TextUtils.isEmpty(belowMinimum.min)
                                    && !belowMinimum.min.equalsIgnoreCase("null") ? belowMinimum.min : defaultCount)
                                    .append(" options for ").append(belowMinimum.name).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = message;
                                args[0] = this;
                                ((java.lang.Class) RunageInit.loadClass((char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                        TextUtils.indexOf("", "", 0) + 42, 5 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (id != R.id.buyNowButtonTextView
                            && id != R.id.addItemButtonTextView) {
                        if (id == R.id.addToOrderButton) {
                            // addToOrderButton clears addToOrderPending, while orderNowButton sets
                            // it. Apart from that, both go through the same gate below.
                            addToOrderPending = false;
                            // The gate works in this order. With no adapters and no pending
                            // refresh, the item is added at once. A pending refresh adds it
                            // without validation. An existing modifiers adapter stops with a
                            // message. Otherwise validateSelections decides, and a failed check
                            // simply ends the tap.
                            if (modifiersAdapter == null && modifierGroupAdapter == null && !needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (modifiersAdapter != null) {
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "Please select minimum 1 option in Menu Item";
                                    args[0] = this;
                                    char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    ((java.lang.Class) RunageInit.loadClass(keyChar,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 42, 5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            if (validateSelections()) {
                                addToOrder();
                                return;
                            }
                        } else {
                            if (id == R.id.alocoholContentAlertTextView) {
                                // Visibility 8 is View.GONE, so the alert also gives up its space
                                // in the layout.
                                alcoholAlert.setVisibility(8);
                                try {
                                    java.lang.Object[] args = {this};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    ((java.lang.Class) RunageInit.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            42 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                            .getMethod("write", Activity.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Any id not matched above, other than orderNowButton and
                            // comboAddItemButtonTextView, falls through to the read, MM-mode and
                            // addToOrder sequence after this block.
                            if (id != R.id.orderNowButton) {
                                if (id == R.id.comboAddItemButtonTextView) {
                                    boolean loggedIn;
                                    try {
                                        java.lang.Object[] args = {this};
                                        loggedIn = (Boolean) ((java.lang.Class) RunageInit.loadClass((char) View.resolveSize(0,
                                                0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                                                Color.blue(0) + 5))
                                                .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The login check is a Boolean returned by the helper and
                                    // unboxed here. When it is false, the block after this if runs
                                    // instead.
                                    if (loggedIn) {
                                        saveSpecialInstruction(commentField.getText()
                                                .toString().trim());
                                        // Combo items are always recorded with quantity "1",
                                        // whatever the quantity field shows.
                                        saveQuantity("1");
                                        collectSelections();
                                        ModifierGroup belowMinimum = findMatching();
                                        ModifierGroup outOfRange = findSelectable();
                                        if (belowMinimum == null) {
                                            if (outOfRange == null) {
                                                MenuItem2 selectedItem = findSelectedItem2();
                                                DeliveryAddress address = this.deliveryAddress;
                                                if (address != null && selectedItem != null) {
                                                    address.itemId = selectedItem.id;
                                                }
                                                // Options are gathered group by group in the order
                                                // of categories, and within each group in option
                                                // order.
                                                List<Order.Option> selectedOptions = new ArrayList<>();
                                                java.lang.String sizeId = "";
                                                for (ModifierGroup group : categories) {
                                                    for (MenuItem2 option : group.options) {
                                                        double price = option.price;
                                                        java.lang.String value;
                                                        java.lang.String quantityItemId;
                                                        java.lang.String mode;
                                                        java.lang.String portion;
                                                        java.lang.String groupName;
                                                        java.lang.String placement;
                                                        // Works out the option's fields from the kind of group it belongs to.
                                                        resolve: {
                                                            // Size options never become order options, because
                                                            // value stays empty. The id of a selected size goes
                                                            // into sizeId instead, and if several sizes are
                                                            // selected the last one in the list wins.
                                                            if (group.name.equalsIgnoreCase("Size")) {
                                                                // A default option with an empty selected state is
                                                                // marked "true" here. This changes the option object
                                                                // itself, so the choice is still there the next time
                                                                // the groups are read.
                                                                if (option.isDefault
                                                                        && TextUtils.isEmpty(option.defaultValue)) {
                                                                    option.defaultValue = "true";
                                                                }
                                                                if (option.defaultValue.equalsIgnoreCase("true")) {
                                                                    sizeId = java.lang.String.valueOf(option.id);
                                                                }
                                                                value = "";
                                                                groupName = "";
                                                            } else {
                                                                // In quantityEnabled groups the option's count is
                                                                // the value. A count of zero or less leaves the
                                                                // value empty, so that option is dropped below.
                                                                if (group.categoryType.equalsIgnoreCase("quantityEnabled")) {
                                                                    groupName = group.name;
                                                                    quantityItemId = java.lang.String.valueOf(option.id);
                                                                    if (option.quantity > 0) {
                                                                        value = java.lang.String.valueOf(option.quantity);
                                                                        mode = "quantityEnabled";
                                                                        portion = "";
                                                                    } else {
                                                                        value = "";
                                                                        mode = "quantityEnabled";
                                                                        portion = "";
                                                                    }
                                                                    placement = "";
                                                                    break resolve;
                                                                }
                                                                // With no side, the value is the option id only when
                                                                // the option is selected. The placement name is
                                                                // looked up in group.placements at placementIndex,
                                                                // and only when that index is zero or more and the
                                                                // option is selected. A negative index means no
                                                                // placement.
                                                                if (TextUtils.isEmpty(option.side)) {
                                                                    groupName = group.name;
                                                                    if (option.isDefault
                                                                            && TextUtils.isEmpty(option.defaultValue)) {
                                                                        option.defaultValue = "true";
                                                                    }
                                                                    value = option.defaultValue.equalsIgnoreCase("true")
                                                                            ? java.lang.String.valueOf(option.id) : "";
                                                                    if (option.checkedIndex >= 0) {
                                                                        if (option.isDefault
                                                                                && TextUtils.isEmpty(option.defaultValue)) {
                                                                            option.defaultValue = "true";
                                                                        }
                                                                        if (option.defaultValue.equalsIgnoreCase("true")) {
                                                                            placement = group.levelInfo.levels.get(option.checkedIndex).name;
                                                                        } else {
                                                                            placement = "";
                                                                        }
                                                                    } else {
                                                                        placement = "";
                                                                    }
                                                                    mode = "";
                                                                    quantityItemId = "";
                                                                    portion = "";
                                                                    break resolve;
                                                                }
                                                                // An option with a side is always sent with its id,
                                                                // whatever its selected state. A side of "whole"
                                                                // (any case) is reported under the group name. Any
                                                                // other side, for example "left", becomes the
                                                                // groupName itself.
                                                                groupName = option.side;
                                                                value = java.lang.String.valueOf(option.id);
                                                                if (groupName.equalsIgnoreCase("whole")) {
                                                                    groupName = group.name;
                                                                }
                                                                // Portion is sent only for groups with usesPortion.
                                                                // Other sided options fall through to the shared
                                                                // reset below with an empty portion.
                                                                if (group.usesPortion) {
                                                                    portion = option.portion;
                                                                    mode = "";
                                                                    quantityItemId = "";
                                                                    placement = "";
                                                                    break resolve;
                                                                }
                                                            }
                                                            // This reset is reached by Size options and by sided
                                                            // options in groups without portions. Java needs
                                                            // every one of these locals definitely assigned
                                                            // after the labeled block, and the paths that did
                                                            // not break out have left some of them unset.
                                                            mode = "";
                                                            portion = "";
                                                            quantityItemId = "";
                                                            placement = "";
                                                        }
                                                        // Only options whose value came out non-empty are
                                                        // added to the order.
                                                        if (!value.isEmpty()) {
                                                            Order.Option orderItemOption = new Order.Option();
                                                            orderItemOption.groupName = groupName;
                                                            orderItemOption.quantityItemId = quantityItemId;
                                                            orderItemOption.value = value;
                                                            orderItemOption.placement = placement;
                                                            orderItemOption.portion = portion;
                                                            orderItemOption.mode = mode;
                                                            orderItemOption.price = price;
                                                            selectedOptions.add(orderItemOption);
                                                            // For a group that does not allow multiple choices,
                                                            // the first option that produced a value ends the
                                                            // scan of that group. For example, with options A
                                                            // (not selected) and B (selected) followed by C
                                                            // (selected), A is skipped, B is added, and C is
                                                            // never looked at.
                                                            if (!group.multiselect) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                Order order = new Order();
                                                order.key = orderKey;
                                                order.menuKey = menuKey;
                                                order.comboId = ComboSelectionState.currentComboId;
                                                order.menuId = menuId;
                                                order.label = logoText;
                                                order.sizeId = sizeId;
                                                order.options = selectedOptions;
                                                // The comment is trimmed, so surrounding whitespace
                                                // never reaches the order.
                                                order.comment = commentField.getText().toString()
                                                        .trim();
                                                // Only the first order with this key is removed, and
                                                // the loop stops right after remove(), because going
                                                // on with a for-each loop over a standard java.util
                                                // list after remove() throws
                                                // ConcurrentModificationException. The new order is
                                                // then added at the end, so an edited combo item
                                                // replaces its earlier entry instead of being listed
                                                // twice.
                                                for (Order existing : ComboSelectionState.comboOrders) {
                                                    if (existing.key == orderKey) {
                                                        ComboSelectionState.comboOrders.remove(existing);
                                                        break;
                                                    }
                                                }
                                                ComboSelectionState.comboOrders.add(order);
                                                // This flag is raised only after the list has been
                                                // updated, just before the screen closes.
                                                ComboSelectionState.ordersChanged = true;
                                                finish();
                                                return;
                                            }
                                            java.lang.String message = new StringBuilder().append("Please select between ")
                                                    .append(!TextUtils.isEmpty(outOfRange.min) ? outOfRange.min
                                                    : defaultCount).append(" and ")
                                                    .append(outOfRange.max)
                                                    .append(" options for ").append(outOfRange.name)
                                                    .toString();
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = message;
                                                args[0] = this;
                                                char keyChar = (char) View.MeasureSpec.getMode(0);
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                ((java.lang.Class) RunageInit.loadClass(keyChar,
                                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                                        Color.alpha(0) + 5))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                        Context.class, java.lang.String.class).invoke(null, args);
                                                return;
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        java.lang.String message = new StringBuilder().append("Please select minimum ")
                                                .append(!TextUtils.isEmpty(belowMinimum.min)
                                                && !belowMinimum.min.equalsIgnoreCase("null") ? belowMinimum.min : defaultCount)
                                                .append(" options for ").append(belowMinimum.name)
                                                .toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) (android.os.Process.myPid() >> 22),
                                                    41 - android.os.Process.getGidForName(""),
                                                    (ViewConfiguration.getTouchSlop() >> 8) + 5))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // When not logged in, the helper receives only this activity,
                                    // and the tap ends there.
                                    try {
                                        java.lang.Object[] args = {this};
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((java.lang.Class) RunageInit.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                4 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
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
                                try {
                                    char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((java.lang.Class) RunageInit.loadClass(keyChar,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16,
                                            5 - TextUtils.getOffsetAfter("", 0))).getMethod("read", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ActivityState.OrderingProvider orderingMode = ActivityState.OrderingProvider.MM;
                                boolean isBuyNow;
                                try {
                                    java.lang.Object[] args = {orderingMode};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    ((java.lang.Class) RunageInit.loadClass((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 17,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            ActivityState.OrderingProvider.class).invoke(null, args);
                                    // This is always false. Taps on buyNowButtonTextView go to the
                                    // other branch, so every tap that arrives here clears
                                    // buyNowFlag before addToOrder runs.
                                    isBuyNow = id == R.id.buyNowButtonTextView;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                buyNowFlag = isBuyNow;
                                addToOrder();
                                return;
                            }
                            // orderNowButton marks an add as pending and then goes through the
                            // same gate as addToOrderButton.
                            addToOrderPending = true;
                            if (modifiersAdapter == null && modifierGroupAdapter == null && !needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (modifiersAdapter != null) {
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "Please select minimum 1 option in Menu Item";
                                    args[0] = this;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((java.lang.Class) RunageInit.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            42 - View.resolveSizeAndState(0, 0, 0),
                                            TextUtils.getOffsetBefore("", 0) + 5))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            if (validateSelections()) {
                                addToOrder();
                                return;
                            }
                        }
                    } else {
                        if (id == R.id.buyNowButtonTextView) {
                            // The two buttons each pass their own action string, the fixed value 3
                            // and the button's text to the helper. "clicked" and "label" are used
                            // when either string is null.
                            java.lang.String action = getResources()
                                    .getString(R.string.buy_now_action);
                            java.lang.String buttonText = primaryButton.getText().toString();
                            java.lang.String actionName = action == null ? "clicked" : action;
                            try {
                                java.lang.String labelText = buttonText == null ? "label" : buttonText;
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = labelText;
                                args[2] = actionName;
                                args[1] = 3;
                                args[0] = this;
                                ((java.lang.Class) RunageInit.loadClass((char) (View.combineMeasuredStates(0, 0) + 21901),
                                        TextUtils.indexOf("", "", 0, 0) + 47,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
                                        .getMethod("write", Activity.class, int.class, java.lang.String.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String action = getResources()
                                    .getString(R.string.add_to_basket_action);
                            java.lang.String buttonText = primaryButton.getText().toString();
                            java.lang.String actionName = action == null ? "clicked" : action;
                            try {
                                java.lang.String labelText = buttonText == null ? "label" : buttonText;
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = labelText;
                                args[2] = actionName;
                                args[1] = 3;
                                args[0] = this;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((java.lang.Class) RunageInit.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900),
                                        47 - (ViewConfiguration.getTapTimeout() >> 16),
                                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("write", Activity.class, int.class, java.lang.String.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The login check comes after the tap has been passed to the helper, so
                        // that call happens even for users who are not logged in.
                        boolean loggedIn;
                        try {
                            java.lang.Object[] args = {this};
                            loggedIn = (Boolean) ((java.lang.Class) RunageInit.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                    42 - View.combineMeasuredStates(0, 0), 4 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (loggedIn && currentPlace != null) { // a catering item's Add: the catering order, for its option picked (else the item)
                            place = hasSelection ? currentPlace.children.get(selectedChildPosition) : currentPlace;
                            submitCateringOrder();
                            return;
                        }
                        if (loggedIn) {
                            if (useLongQuantity) {
                                saveQuantity(quantityText.getText().toString());
                                // The recipient is stored with commit(), which writes
                                // synchronously before the validation and submission below.
                                java.lang.String recipient = recipientField.getText().toString().trim();
                                preferences.sharedPreferences.edit()
                                        .putString("recipient", recipient).commit();
                                boolean hasSelections = collectSelections();
                                saveSpecialInstruction(commentField.getText().toString()
                                        .trim());
                                ModifierGroup belowMinimum = findMatching();
                                ModifierGroup outOfRange = findSelectable();
                                buyNowFlag = id == R.id.buyNowButtonTextView;
                                if (belowMinimum != null) {
                                    // The specific messages need minSelection, maxCount and
                                    // requiredCount all to be non-null. Otherwise the generic
                                    // minimum message further down is used.
                                    if (belowMinimum.min != null && belowMinimum.max != null
                                            && belowMinimum.min != null) {
                                        // When the maximum equals the required count (string
                                        // compare, any case), an exact number is asked for. For
                                        // example, "2" and "2" with name "Sides" give "Please
                                        // select 2 Sides". When they differ, "Please select up to"
                                        // with maxCount is shown.
                                        if (belowMinimum.max.equalsIgnoreCase(belowMinimum.min)) {
                                            java.lang.String message = new StringBuilder().append("Please select ")
                                                    .append(belowMinimum.min).append(" ")
                                                    .append(belowMinimum.name).toString();
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = message;
                                                args[0] = this;
                                                ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                                        42 - (android.os.Process.myPid() >> 22),
                                                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                        Context.class, java.lang.String.class).invoke(null, args);
                                                return;
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        java.lang.String message = new StringBuilder().append("Please select up to ")
                                                .append(belowMinimum.max).append(" ")
                                                .append(belowMinimum.name).toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) View.getDefaultSize(0, 0),
                                                    TextUtils.getOffsetAfter("", 0) + 42,
                                                    TextUtils.indexOf("", "", 0, 0) + 5))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    java.lang.String message = new StringBuilder().append("Please select minimum ")
                                            .append(!TextUtils.isEmpty(belowMinimum.min)
                                            && !belowMinimum.min.equalsIgnoreCase("null") ? belowMinimum.min : defaultCount)
                                            .append(" options for ").append(belowMinimum.name)
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = message;
                                        args[0] = this;
                                        ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24), 41 - TextUtils.lastIndexOf("", '0'),
                                                View.MeasureSpec.getSize(0) + 5))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                java.lang.String.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                if (outOfRange != null) {
                                    java.lang.String message = new StringBuilder().append("Please select between ")
                                            .append(!TextUtils.isEmpty(outOfRange.min) ? outOfRange.min : defaultCount)
                                            .append(" and ").append(outOfRange.max)
                                            .append(" options for ").append(outOfRange.name)
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = message;
                                        args[0] = this;
                                        char keyChar = (char) TextUtils.getOffsetBefore("", 0);
                                        int start = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                java.lang.String.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // With no selections collected, this path ends without submitting
                                // anything.
                                if (hasSelections) {
                                    // The existing list is cleared and refilled, so any holder of
                                    // the same list sees the new items. A new list is made only
                                    // when none exists yet.
                                    List<OrderItem> currentItems = this.orderItems;
                                    if (currentItems == null) {
                                        this.orderItems = new ArrayList<>();
                                    } else {
                                        currentItems.clear();
                                    }
                                    List<ModifierGroup> groups = this.selectedCategories;
                                    List<OrderItem> items = this.orderItems;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = items;
                                        args[0] = groups;
                                        ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                Color.argb(0, 0, 0, 0) + 42, 5 - KeyEvent.normalizeMetaState(0)))
                                                .getMethod("read", List.class, List.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // If no product id has been stored, an empty string is sent.
                                    addToBasket(preferences.sharedPreferences.getString("productid",
                                            ""), this.orderItems);
                                    return;
                                }
                            } else {
                                // Without long quantities, the is_open_dining_enabled resource
                                // flag picks the open-dining flow. Otherwise needsPrepare picks
                                // the MM flow.
                                if (getResources()
                                        .getBoolean(R.bool.is_open_dining_enabled)) {
                                    saveQuantity(quantityText.getText().toString());
                                    saveSpecialInstruction(commentField.getText()
                                            .toString().trim());
                                    boolean hasSelections = collectSelections();
                                    buyNowFlag = id == R.id.buyNowButtonTextView;
                                    ModifierGroup belowMinimum = findMatching();
                                    ModifierGroup outOfRange = findSelectable();
                                    if (belowMinimum == null) {
                                        if (outOfRange == null) {
                                            if (hasSelections) {
                                                buildItemGroups(categories);
                                            }
                                            MenuItem2 selectedItem = findSelectedItem2();
                                            DeliveryAddress address = this.deliveryAddress;
                                            if (address != null && selectedItem != null) {
                                                address.itemId = selectedItem.id;
                                            }
                                            prepareBasketItem();
                                            try {
                                                ((java.lang.Class) RunageInit.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0)
                                                        + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 17,
                                                        5 - TextUtils.getOffsetBefore("", 0))).getMethod("read", null)
                                                        .invoke(null, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            ActivityState.OrderingProvider orderingMode = ActivityState.OrderingProvider.OPENDINING;
                                            try {
                                                java.lang.Object[] args = {orderingMode};
                                                char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                ((java.lang.Class) RunageInit.loadClass(keyChar,
                                                        (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1) + 17,
                                                        (android.os.Process.myTid() >> 22) + 5))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        ActivityState.OrderingProvider.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                                    >> 16) + 21901),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                                                    ImageFormat.getBitsPerPixel(0) + 6))
                                                    .getField("setHideOnContentScrollEnabled").get(null))
                                                    .getOrderId() != null
                                                    && !TextUtils.isEmpty(((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                                    >> 16) + 21901),
                                                    47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    View.combineMeasuredStates(0, 0) + 5))
                                                    .getField("setHideOnContentScrollEnabled").get(null))
                                                    .getOrderId())) {
                                                // This tag differs from the one on the update
                                                // button, so the two existing-order requests can be
                                                // told apart.
                                                this.checkableTag = "add_item_to_existing_order_open_dining_tag";
                                                java.lang.Object receiver = target;
                                                java.lang.String locationId = ((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (21901
                                                        - Drawable.resolveOpacity(0, 0)),
                                                        46 - TextUtils.indexOf("", '0', 0, 0),
                                                        5 - Drawable.resolveOpacity(0, 0)))
                                                        .getField("setHideOnContentScrollEnabled").get(null)).getLocation()
                                                        .getId();
                                                java.lang.String email = preferences.sharedPreferences.getString("emailaddress",
                                                        "");
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = email;
                                                    args[0] = locationId;
                                                    ((java.lang.Class) RunageInit.loadClass((char) (TextUtils.getOffsetAfter("", 0)
                                                            + 39692), Color.rgb(0, 0, 0) + 16777238,
                                                            (android.os.Process.myPid() >> 22) + 5))
                                                            .getMethod("ComponentActivity$3", java.lang.String.class,
                                                            java.lang.String.class).invoke(receiver, args);
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                            // Unlike the update button's basket call, this one
                                            // passes no search token.
                                            java.lang.Object receiver = target;
                                            DeliveryAddress address1 = this.deliveryAddress;
                                            java.lang.String basketId = preferences.sharedPreferences.getString("BasketID",
                                                    "");
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = basketId;
                                                args[0] = address1;
                                                char keyChar = (char) (39692 - View.combineMeasuredStates(0, 0));
                                                int start = KeyEvent.getDeadChar(0, 0) + 22;
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                        + 4))
                                                        .getMethod("IconCompatParcelizer", DeliveryAddress.class,
                                                        java.lang.String.class).invoke(receiver, args);
                                                return;
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        java.lang.String message = new StringBuilder().append("Please select between ")
                                                .append(!TextUtils.isEmpty(outOfRange.min) ? outOfRange.min : defaultCount)
                                                .append(" and ").append(outOfRange.max)
                                                .append(" options for ").append(outOfRange.name)
                                                .toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                                    42 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    4 - TextUtils.indexOf("", '0')))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    java.lang.String message = new StringBuilder().append("Please select minimum ")
                                            .append(!TextUtils.isEmpty(belowMinimum.min)
                                            && !belowMinimum.min.equalsIgnoreCase("null") ? belowMinimum.min : defaultCount)
                                            .append(" options for ").append(belowMinimum.name)
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = message;
                                        args[0] = this;
                                        ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                                42 - (ViewConfiguration.getTouchSlop() >> 8),
                                                KeyEvent.getDeadChar(0, 0) + 5))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                java.lang.String.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // If open dining is off and needsPrepare is false, the tap ends
                                // with no further action.
                                if (needsPrepare) {
                                    try {
                                        char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", null)
                                                .invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    ActivityState.OrderingProvider orderingMode = ActivityState.OrderingProvider.MM;
                                    try {
                                        java.lang.Object[] args = {orderingMode};
                                        char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int start = View.MeasureSpec.getSize(0) + 17;
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                ActivityState.OrderingProvider.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The quantity is stored after the mode has been switched to
                                    // MM and before the add-to-order gate below.
                                    saveQuantity(quantityText.getText().toString());
                                    buyNowFlag = id == R.id.buyNowButtonTextView;
                                    if (modifiersAdapter == null && modifierGroupAdapter == null
                                            && !needsRefresh) {
                                        addToOrder();
                                        return;
                                    }
                                    if (needsRefresh) {
                                        addToOrder();
                                        return;
                                    }
                                    if (modifiersAdapter != null) {
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = "Please select minimum 1 option in Menu Item";
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                    42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    if (validateSelections()) {
                                        addToOrder();
                                        return;
                                    }
                                }
                            }
                        } else {
                            // When not logged in, only the helper is called with this activity,
                            // and nothing is added.
                            try {
                                java.lang.Object[] args = {this};
                                ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        42 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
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
        } catch (Throwable throwable) {
            // All Throwables rethrown by the helper calls are passed on here without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    private Place menuSection;

    /**
     * Returns true only if at least one group is checked and the last one checked passes. It stops
     * at the first group that fails, after showing a message. A null or empty option list returns
     * false.
     */
    private boolean validateSelections() {
        try {
            Context mContext = getBaseContext();
            if (mContext != null && mContext.getApplicationContext() != null) {
                // A count mismatch here aborts the whole validation through the exception, before
                // any group is looked at.
                CountResult applicationValue = SettingsStore.write(mContext.getApplicationContext(), 1212799026);
                if (applicationValue.getExpectedCount() != applicationValue.getActualCount())
                {
                    ValidationFailure validationFailure = new ValidationFailure(applicationValue.getActualCount(), applicationValue.getExpectedCount(), 512);
                    throw new SettingsException("1212799026");
                }

            }
            boolean isValid = false;
            String checkOutBtnText = "";
            int min = 0, max = 0;
            if (menuSection.optionGroups != null && !menuSection.optionGroups.isEmpty()) {
                for (MixedRecord item : menuSection.optionGroups) {
                    // Numbers are parsed by a method of the class that ClassDecoder loads
                    try {
                        Object[] args = {item.maxSelection};
                        // Both limits are parsed for every group, whatever its type. A non-numeric
                        // minSelection or maxSelection fails even for types that are skipped
                        // later.
                        max = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // The reflected call wraps errors from the invoked method. The cause is
                        // thrown instead, so callers see the parse error itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {item.minSelection};
                        min = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<ModifierItem> productADDModifier = item.modifiers;
                    if (item.type.equalsIgnoreCase("checkbox")) {
                        // This is a string comparison, so a value like "01" falls through to the
                        // numeric branch below. There it is not above 1, so it changes nothing.
                        if (item.maxSelection.equalsIgnoreCase("1")) {
                            // A single-choice checkbox group needs exactly one selection; zero or
                            // two both fail.
                            if (item.selectedCount != 1)
                            {
                                checkOutBtnText = " Please select minimum " + min + " options for " + item.name;
                                showMessage(checkOutBtnText);
                                isValid = false;
                                break;
                            } else {
                                if (item.type.equalsIgnoreCase("checkbox")) {
                                    for (ModifierItem ml : productADDModifier) {
                                        if (Math.round(Float.parseFloat(String.valueOf(ml.quantity))) > 0) {
                                            Float.parseFloat(String.valueOf(ml.quantity));
                                        }
                                    }

                                }
                            }

                        } else {
                            if (Integer.parseInt(item.maxSelection) > 1) {
                                if (Integer.parseInt(item.maxSelection) < item.selectedCount) {
                                    checkOutBtnText = " Please select between " + min + " and " + max + " for " + item.name;
                                    showMessage(checkOutBtnText);
                                    isValid = false;
                                    break;
                                } else {
                                    for (ModifierItem ml : productADDModifier) {
                                        if (Math.round(Float.parseFloat(String.valueOf(ml.quantity))) > 0) {
                                            Float.parseFloat(String.valueOf(ml.quantity));
                                            // Here a group passes only if some modifier's quantity
                                            // rounds to at least 1. The continue below skips the
                                            // plain pass at the end of the loop body.
                                            isValid = true;
                                        }
                                    }

                                }
                            }
                            continue;
                        }
                    } else if (item.type.equalsIgnoreCase("dropdown")) {

                        // A dropdown group must have exactly maxSelection items selected, no fewer
                        // and no more.
                        if (Integer.parseInt(item.maxSelection) != item.selectedCount) {
                            checkOutBtnText = " Please select minimum " + min + " options for " + item.name;
                            showMessage(checkOutBtnText);
                            isValid = false;
                            break;
                        }
                    } else if (item.type.equalsIgnoreCase("group quantity")) {
                        try {
                            Object[] args = {item.maxQuantity};
                            max = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Per-unit limits are scaled by the item quantity, which must parse as an
                        // int. For example, maxQuantity 3 with quantity 2 gives a max of 6.
                        max = max * Integer.parseInt(quantityText.getText().toString());// count total qunatity for max
                        try {
                            Object[] args = {item.minQuantity};
                            min = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        min = min * Integer.parseInt(quantityText.getText().toString());// count total qunatity for min
                        int count = 0;
                        for (ModifierItem ml : productADDModifier) {
                            if (Math.round(Float.parseFloat(String.valueOf(ml.quantity))) > 0) {
                               // Each quantity is rounded before it is added. For example, 2.4 and
                               // 3.6 count as 2 + 4 = 6, and 2.5 rounds up to 3.
                               count += Math.round(Float.parseFloat(String.valueOf(ml.quantity)));

                            }
                        }
                        if (count < min)
                        {
                            checkOutBtnText = "Please select minimum " + min + "  quantity for " + item.name;
                            showMessage(checkOutBtnText);
                            isValid = false;
                            break;
                        } else if (max < count)
                        {
                            checkOutBtnText = "Please select maximum " + max + "  quantity for " + item.name;
                            showMessage(checkOutBtnText);
                            isValid = false;
                            break;
                        }
                    } else {
                        // Groups of other types are skipped and leave isValid unchanged.
                        continue;
                    }
                    isValid = true;
                }
            }
            return isValid;
        } catch (Throwable thrown) {
            // Checked throwables from the reflected calls leave through rethrow, so this method
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Shows the text through a method of the class that ClassDecoder loads
    private void showMessage(String text) throws Throwable {
        try {
            // The order of the arguments must match the (Context, String) parameter types looked
            // up below.
            Object[] args = new Object[2];
            args[1] = text;
            args[0] = this;
            ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    ExpandableListView expandableList;
    public EditText shortcutInput;
    public EditText expandedInput;
    public TextView itemCountView;
    private TextView countLabel;
    private Button actionButton;
    private TextView priceView;
    private String priceText;
    private boolean showQuantity;
    private boolean showHintField;
    private static boolean showDetails;
    private TextView hintTitle;
    private String hint;
    private View listHeader;
    private View listFooter;
    private boolean expandOnStart;
    private String description = "";
    private Place savedMenuSection;
    /**
     * Static, so every instance shares this view: the title (slideMenuTitleView), which initViews finds
     * and writes the MenuName extra into whenever it is not empty.
     */
    static TextView menuNameView;
    private static TextView menuDescriptionView;
    Handler handler;
    private boolean hasComboSlots = false;
    private static int savedPosition;
    /** The longest special instruction the second initViews lets the field take (0: unset). */
    private long specialInstructionsMaxLength;

    /**
     * Initialize all the views: the screen's second initViews, kept under this name. It reads the
     * views that initViews finds under its own names (joined there), and nothing calls it: onCreate
     * calls initViews alone (see the README).
     */
    private void initOpenDiningViews() {
        // Expects expandableList, adapter, listHeader, listFooter, priceView and the static text
        // views to be set already. Any Throwable raised here, including the integrity exception,
        // is passed to rethrow and whatever that returns is thrown.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Stops here when the two integrity values differ.
            if (applicationContext != null) {
                IntegrityState state = IntegrityCheck.state(applicationContext, 0);
                int expected = state.expectedValue();
                int actual = state.actualValue();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new IntegrityException("-1339421318");
                }
            }

            this.expandableList.setAdapter(this.adapter);
            /* add both header and footer */
            this.expandableList.addHeaderView(this.listHeader);
            this.expandableList.addFooterView(this.listFooter);
            this.expandableList.setOnScrollListener(new ScrollFocusListener());
            // Read the extras the screen was started with.
            if (getIntent() != null) {
                this.menuName = getIntent().getStringExtra("MenuName");
                getIntent().getStringExtra("maximum_price");
                getIntent().getStringExtra("front_end_description");
                this.description = getIntent().getStringExtra("description");
                if (!TextUtils.isEmpty(this.menuName)) {
                    menuNameView.setText(this.menuName);
                }
                // The same catering_item extra is read twice, so menuSection and savedMenuSection
                // start as the same deserialized object.
                this.menuSection = (Place) getIntent().getSerializableExtra("catering_item");
                getIntent().getSerializableExtra("olo_product");
                this.savedMenuSection = (Place) getIntent().getSerializableExtra("catering_item");
                // Everything from here through the description handling runs only when the open
                // dining flag resource is true. Otherwise only the hint, quantity and list
                // listener setup below apply.
                if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    this.actionModeRunner = new ActionModeRunner();
                    this.groupsByKey = new ConcurrentHashMap<>();
                    this.handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(final Message msg) {
                        }
                    };
                    loadSelection();
                    this.menuDescription = getIntent().getStringExtra("MenuDescription");
                    if (!TextUtils.isEmpty(this.menuDescription)) {
                        menuDescriptionView.setVisibility(View.VISIBLE);
                        menuDescriptionView.setText(this.menuDescription);
                        TextView view = menuDescriptionView;
                        String text = this.menuDescription;
                        // Resolves the helper class and calls its write(View, String) method.
                        try {
                            Object[] args = new Object[2];
                            args[1] = text;
                            args[0] = view;
                            char key = (char) (21901 - ExpandableListView.getPackedPositionGroup(0L));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) DeviceTokenStore.lookup(key,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the called method in an
                            // InvocationTargetException. Rethrowing its cause makes the helper's
                            // own exception surface. Failures with no cause, such as a missing
                            // class or method, are rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    this.priceText = getIntent().getStringExtra("itemprice");
                    if (!TextUtils.isEmpty(this.priceText)) {
                        this.priceView.setVisibility(View.VISIBLE);
                        if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            // The price extra is shown as HTML, while the helper receives the same
                            // text with the markup removed. For example, "<b>$5</b>" is displayed
                            // bold and passed as "$5".
                            this.priceView.setText(Html.fromHtml(this.priceText));
                            TextView view = this.priceView;
                            String text = Html.fromHtml(this.priceText).toString();
                            try {
                                Object[] args = new Object[2];
                                args[1] = text;
                                args[0] = view;
                                char key = (char) (21901 - (KeyEvent.getMaxKeyCode() >> 16));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) DeviceTokenStore.lookup(key,
                                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        5 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("write", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            this.priceView.setText(this.priceText);
                            TextView view = this.priceView;
                            String text = this.priceText;
                            try {
                                Object[] args = new Object[2];
                                args[1] = text;
                                args[0] = view;
                                ((Class) DeviceTokenStore.lookup((char) (TextUtils.getCapsMode("", 0, 0) + 21901),
                                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        5 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("write", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    } else {
                        this.priceView.setVisibility(View.GONE);
                    }
                    if (showDetails) {
                        // A null or empty value is shown as an empty field. resultPayload must be
                        // non-null whenever showDetails is true.
                        this.shortcutInput.setText(!TextUtils.isEmpty(this.resultPayload.shortcut) ? this.resultPayload.shortcut : "");
                        this.expandedInput.setText(!TextUtils.isEmpty(this.resultPayload.expandedText) ? this.resultPayload.expandedText : "");
                        // Concatenating with "" turns the count into its decimal text, for example
                        // 3 becomes "3".
                        this.itemCountView.setText(this.resultPayload.itemCount + "");
                    }
                    if (showDetails) {
                        String stepDesc = "";
                        boolean showStepDesc = false;
                        int comboSlotIndex = 0;
                        final String comboItemId = getIntent().getStringExtra("comboId");
                        JSONObject currentMenuJson = new JSONObject();
                        String productId = null;
                        if (this.searchPayload != null && this.searchPayload.entries != null && this.searchPayload.entries.size() > 0) {
                            for (int i = 0; i < this.searchPayload.entries.size(); i++) {
                                final RecordEntry nameInfo = this.searchPayload.entries.get(i);
                                // The first preference whose key matches the comboId extra,
                                // ignoring case, supplies the product id. If the extra is null,
                                // nothing matches and productId stays null.
                                if (nameInfo.key.equalsIgnoreCase(comboItemId)) {
                                    productId = nameInfo.value;
                                    break;
                                }
                            }
                        }
                        if (this.hasComboSlots) {
                            final String slotIndex = getIntent().getStringExtra("comboSlotIndex");
                            // A null or empty comboSlotIndex extra leaves the index at 0. A
                            // non-numeric value makes parseInt throw NumberFormatException, which
                            // leaves initViews.
                            if (slotIndex != null && !slotIndex.equalsIgnoreCase("") && !slotIndex.isEmpty()) {
                                comboSlotIndex = Integer.parseInt(slotIndex);
                            }
                            String menuJson = "";
                            // The menu JSON is taken from the resolved class's static field only
                            // when both the field and its json are non-null. Otherwise menuJson
                            // stays empty and no slot description is found.
                            if (((Class) DeviceTokenStore.lookup((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    -16777174 - Color.rgb(0, 0, 0), -16777211 - Color.rgb(0, 0, 0)))
                                    .getField("MediaDescriptionCompat").get(null) != null
                                    && ((AttributeEntry) ((Class) DeviceTokenStore.lookup((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), 90 - AndroidCharacter.getMirror('0'),
                                    5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getField("MediaDescriptionCompat").get(null)).menuJson != null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                menuJson = ((AttributeEntry) ((Class) DeviceTokenStore.lookup((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        Drawable.resolveOpacity(0, 0) + 42, View.resolveSize(0, 0) + 5))
                                        .getField("MediaDescriptionCompat").get(null)).menuJson;
                            }
                            if (!TextUtils.isEmpty(menuJson)) {
                                try {
                                    final JSONObject obj = new JSONObject(menuJson);
                                    final JSONArray menuJsonArray = obj.optJSONArray("menu");
                                    if (menuJsonArray != null && menuJsonArray.length() > 0) {
                                        for (int j = 0; j < menuJsonArray.length(); j++) {
                                            final JSONObject menuObj = menuJsonArray.optJSONObject(j);
                                            final JSONArray menuJsonItemArray = menuObj.optJSONArray("items");
                                            if (menuJsonItemArray != null && menuJsonItemArray.length() > 0) {
                                                for (int k = 0; k < menuJsonItemArray.length(); k++) {
                                                    final JSONObject menuItemObj = menuJsonItemArray.optJSONObject(k);
                                                    final String currentItemId = menuItemObj.optString("id");
                                                    // The break leaves only the item loop, so later
                                                    // menus are still scanned and the last matching item
                                                    // wins. When productId is null, no item matches.
                                                    if (productId != null && productId.equals(currentItemId)) {
                                                        currentMenuJson = menuItemObj;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A parse failure is printed and otherwise ignored.
                                    // currentMenuJson keeps any match found before the failure, or
                                    // else the empty object. With the empty object, item_slots is
                                    // null and use_step_description reads as false.
                                    e.printStackTrace();
                                }
                            }
                            final JSONArray jsonSlotArray = currentMenuJson.optJSONArray("item_slots");
                            showStepDesc = currentMenuJson.optBoolean("use_step_description");
                            if (jsonSlotArray != null && jsonSlotArray.length() > 0) {
                                // comboSlotIndex is a zero-based position in item_slots. Index 1
                                // picks the second slot's description.
                                final JSONObject jsonSlot = jsonSlotArray.optJSONObject(comboSlotIndex);
                                stepDesc = jsonSlot.optString("description");
                            }
                        }
                        // A combo item whose JSON sets use_step_description shows the slot
                        // description. Every other case falls back to the MenuDescription extra.
                        if (showStepDesc) {
                            if (!TextUtils.isEmpty(stepDesc) && stepDesc != null) {
                                // The text is set while the view is INVISIBLE so that it still
                                // takes part in layout. The posted Runnable runs after layout,
                                // when getLineCount reflects the real wrapping. A 5-line text gets
                                // the "More.." link at 3 lines, and a 2-line text is shown whole.
                                descriptionView.setVisibility(View.INVISIBLE);
                                descriptionView.setText(stepDesc);
                                final MenuActivity menu = this;
                                final String text = stepDesc;
                                descriptionView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Past the maximum number of lines we want to
                                        // display.
                                        if (descriptionView.getLineCount() > 3) {
                                            // Enable the more link.
                                            descriptionView.setVisibility(View.VISIBLE);
                                            linkify(menu,
                                                    descriptionView,
                                                    3, "More..", true);
                                        } else {
                                            descriptionView.setVisibility(View.VISIBLE);
                                            descriptionView.setText(text);
                                        }
                                    }
                                });
                            } else {
                                descriptionView.setVisibility(View.GONE);
                            }
                        } else {
                            if (!TextUtils.isEmpty(this.menuDescription) && this.menuDescription != null) {
                                descriptionView.setVisibility(View.INVISIBLE);
                                descriptionView.setText(this.menuDescription);
                                final MenuActivity menuActivity = this;
                                descriptionView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Past the maximum number of lines we want to
                                        // display.
                                        if (descriptionView.getLineCount() > 3) {
                                            // Enable the more link.
                                            descriptionView.setVisibility(View.VISIBLE);
                                            linkify(menuActivity,
                                                    descriptionView, 3,
                                                    "More..", true);
                                        } else {
                                            descriptionView.setVisibility(View.VISIBLE);
                                            descriptionView.setText(menuActivity.menuDescription);
                                        }
                                    }
                                });
                            } else {
                                descriptionView.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(this.description) && this.description != null) {
                            descriptionView.setVisibility(View.INVISIBLE);
                            descriptionView.setText(this.description);
                            final MenuActivity menuActivity = this;
                            descriptionView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Past the maximum number of lines we want to
                                    // display.
                                    if (descriptionView.getLineCount() > 3) {
                                        // Enable the more link.
                                        descriptionView
                                                .setVisibility(View.VISIBLE);
                                        linkify(menuActivity, descriptionView, 3, "More..", true);
                                    } else {
                                        descriptionView
                                                .setVisibility(View.VISIBLE);
                                        descriptionView.setText(menuActivity.description);
                                    }
                                }
                            });
                        } else {
                            descriptionView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            if (this.showHintField) {
                this.hintTitle.setVisibility(View.VISIBLE);
                this.expandedInput.setVisibility(View.VISIBLE);
                this.expandedInput.setHint(this.hint);
            }
            if (this.showQuantity) {
                this.countLabel.setVisibility(View.VISIBLE);
                this.shortcutInput.setVisibility(View.VISIBLE);
                // A quantity of 0 counts as unset and becomes 255. That value is used both in the
                // label text and as the length passed to the helper.
                if (this.specialInstructionsMaxLength == 0) {
                    this.specialInstructionsMaxLength = 255;
                }
                this.countLabel.setText(getResources().getString(
                        R.string.add_item_special_instruction_text, String
                                .valueOf(this.specialInstructionsMaxLength)));
                EditText input = this.shortcutInput;
                // The cast keeps only the low 32 bits of quantity.
                int maxLength = (int) this.specialInstructionsMaxLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = maxLength;
                    args[0] = input;
                    char key = (char) Drawable.resolveOpacity(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) DeviceTokenStore.lookup(key,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42,
                            5 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", EditText.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // ExpandableListView holds a single group click listener, so when open dining is
            // enabled the one set below replaces this one.
            this.expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    final List<Integer> expandedItemIndex = new ArrayList<>();
                    if (parent.isGroupExpanded(groupPosition)) {

                    } else {
                        MenuActivity.this.expandableList.deferNotifyDataSetChanged();

                    }
                    // Returning false leaves the click to the list, which then expands or
                    // collapses the group itself.
                    return false;
                }
            });

            if (getApplication().getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                // Every group starts collapsed, which matches the expand listener's starting state
                // of no selected group.
                for (int i = 0; i < this.adapter.getGroupCount(); i++) {
                    this.expandableList.collapseGroup(i);
                }
                final MenuActivity menuActivity = this;
                this.expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        if (parent.isGroupExpanded(groupPosition)) {
                        } else {
                            final List<Integer> expandedItemIndex = new ArrayList<>();
                            menuActivity.expandableList.deferNotifyDataSetChanged();
                        }
                        return false;
                    }
                });
                final MenuActivity menuActivity1 = menuActivity;
                this.expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    // -1 means no group has been expanded yet.
                    private int selectedGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Check to make
                        // sure user
                        // only make one
                        // item selection
                        // at a time
                        if (groupPosition != selectedGroup) {
                            // Expanding a different group collapses the one expanded before, so at
                            // most one group stays open. Expanding the same group again collapses
                            // nothing.
                            menuActivity1.expandableList.collapseGroup(selectedGroup);
                        }
                        selectedGroup = groupPosition;
                    }
                });
            }
            if (this.expandOnStart) {
                // Runs last, after the adapter and all list listeners are in place.
                refreshList();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


        public static class LinkSpan extends android.text.style.ClickableSpan {
            private boolean underline = true;
            android.app.Activity activity;

            public LinkSpan(android.app.Activity activity) {
                // The constructor overrides the field's default, so these links are never
                // underlined.
                this.underline = false;
                this.activity = activity;
            }

            @Override
            public void updateDrawState(android.text.TextPaint ds) {
                ds.setUnderlineText(underline);
                // The link colour is read from resources on each redraw, so it follows the current
                // theme.
                ds.setColor(activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.theme_one_color_navigation_bar_text));
            }

            @Override
            public void onClick(View widget) {}
        }

    /**
     * Pairs a group name with its modifier groups. The list passed in is kept as given, not
     * copied.
     */
    final class MenuGroup {
        java.lang.String name;
        List<ModifierGroup> items;

        MenuGroup(java.lang.String name, List<ModifierGroup> g) {
            this.name = name;
            this.items = g;
        }
    }
        private static boolean loaded;
        private static int selectedIndex;
        private static TextView messageView;
        public ProductRecord store;
        public PreferenceStore prefs;
        private ImageView imageView;
        private boolean resumed = false;
        private List<MenuItem2> visibleItems = new ArrayList<>();
        private List<MenuItem2> allItems = new ArrayList<>();

        private void loadSelection() {
            // A missing preference yields "", which fails JSON parsing. The empty catch then
            // leaves both lists as they were.
            String item1 = this.prefs.preferences.getString("SelectedItem", "");
            try {
                List<ModifierGroup> categories = ModifierParser.parse(new JSONObject(item1)).groups;
                if (categories != null && categories.size() > 0) {
                    // allItems is replaced only when at least one category exists, and only the
                    // first category's items are used.
                    this.allItems.clear();
                    allItems.addAll(categories.get(0).items);
                    for (MenuItem2 item : this.visibleItems) {

                    }

                }
                char c = (char) Color.argb(0, 0, 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                if (((AttributeEntry) ((Class) ReflectionLoader.load(c,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getField("MediaDescriptionCompat")
                                .get(null)).value != null) {
                    filterItems(findOptions());

                    if (this.visibleItems != null && this.visibleItems.size() > 0) {
                        this.visibleItems.isEmpty();
                    }
                }
            } catch (Exception e) {
                
            }
        }

        private void filterItems(Options options) {

            LabeledRange range = ResourceCache.load(0);
            int currentVersion = range.currentVersion();
            // Abort when the runtime integrity check fails
            if (range.storedVersion() != currentVersion) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(range.pendingChanges());
                throw new LookupFailure("-682306552");
            }
            
            // visibleItems is rebuilt from scratch on each call, so earlier results never remain.
            this.visibleItems.clear();
            // Null options or an empty id set mean no filtering, so every item is copied.
            if (options == null || options.ids == null || options.ids.isEmpty()) {
                if (this.allItems != null) {
                    this.visibleItems.addAll(this.allItems);
                }
            } else if (this.allItems != null && !this.allItems.isEmpty()) {
                for (MenuItem2 menuitem : this.allItems) {
                    // Null items are skipped. Kept items follow the order of allItems.
                    if (menuitem != null && options.ids.contains(menuitem.id)) {
                        this.visibleItems.add(menuitem);

                    }
                }
            }
        }

        private Options findOptions() {
            String findSelectedName = findSelectedName();
            // A null resultPayload or a non-numeric index throws here, outside the try, and so
            // escapes this method.
            int parseInt = this.resultPayload.index;
            String str = this.resultPayload.optionName;
            try {
                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (((AttributeEntry) ((Class) ReflectionLoader.load(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                        4 - ExpandableListView.getPackedPositionChild(0L))).getField("MediaDescriptionCompat").get(null)).value != null) {
                    ItemContainer parse = MenuResponseParser.parse(new JSONObject(((AttributeEntry) ((Class) ReflectionLoader.load((char) TextUtils.getTrimmedLength(""),
                            90 - android.text.AndroidCharacter.getMirror('0'), 5 - TextUtils.indexOf("", "", 0, 0)))
                            .getField("MediaDescriptionCompat").get(null)).value), "mobile-app");
                    if (parse.items != null && parse.items.size() > 0) {
                        for (int i = 0; i < parse.items.size(); i++) {
                            List<Catalog> list = parse.items.get(i).catalogs;
                            if (list != null && list.size() > 0) {
                                for (int i2 = 0; i2 < list.size(); i2++) {
                                    String str2 = list.get(i2).code;
                                    // Catalog codes are compared to the selected name without
                                    // regard to case. An empty selected name never matches, so the
                                    // result is then null.
                                    if (str2 != null && !TextUtils.isEmpty(str2) && str2.equalsIgnoreCase(findSelectedName)) {
                                        list.get(i2);
                                        List<Batch> list2 = list.get(i2).batches;
                                        if (list2 != null && !list2.isEmpty()) {
                                            // An index outside the batch list throws inside the
                                            // try, and the method then returns null.
                                            Batch batch = list2.get(parseInt);
                                            if (batch != null) {
                                                List<Options> list3 = batch.items;
                                                if (list3 != null) {
                                                    for (Options options1 : list3) {
                                                        // The first option whose name matches without regard
                                                        // to case wins. A null option name throws and is
                                                        // caught, which also yields null.
                                                        if (options1 != null && options1.name.equalsIgnoreCase(str)) {
                                                            return options1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Every failure ends in null, and filterItems treats null as "no filter, show all
                // items".
                e.printStackTrace();
            }
            return null;
        }

        private String findSelectedName() {
            // A null payload or key gives "", which makes this method return "" without searching.
            String trim = this.resultPayload != null && this.resultPayload.key != null ? this.resultPayload.key : "";
            if (this.searchPayload != null && this.searchPayload.entries != null && !this.searchPayload.entries.isEmpty() && !TextUtils.isEmpty(trim)) {
                for (RecordEntry next : this.searchPayload.entries) {
                    // Keys are compared without regard to case, and the first matching entry wins.
                    if (next.key.equalsIgnoreCase(trim)) {
                        return next.value;
                    }
                }
            }
            return "";
        }

    private void expandAllGroups() {
        if (allChoicesAdapter != null) {
            int count = allChoicesAdapter.getGroupCount();

            // Counts 1..count, so indices 0 through count-1 are expanded; a null adapter expands
            // nothing.
            for(int i = 1; i <= count; ++i) {
                expandableList.expandGroup(i - 1);
            }
        }

    }

        final class Group
        {
            String title;
            List<ModifierGroup> categories;

            Group(String title, List categories)
            {
                // The public constructor takes a raw List and passes it through without copying.
                this(title, categories, (byte) 0);
            }

            private Group(String title, List<ModifierGroup> categories, byte unused)
            {
                this.title = title;
                this.categories = categories;
            }
        }

        public static void linkify(final Activity activity, final TextView textView, final int maxLines, final String text, final boolean b) {
            try {
                // The tag is set only on the first call, so repeated calls keep the original text
                // rather than an already shortened one.
                if (textView.getTag() == null) {
                    textView.setTag(textView.getText());
                }
                try {
                    ((Class) ReflectionLoader.load((char) (21901 - Drawable.resolveOpacity(0, 0)),
                            47 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - Color.argb(0, 0, 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer",View.class,String.class,String.class,boolean.class).invoke(null,textView, text, "", false);
                } catch (Throwable th) {
                    // Rethrow the cause of a failed reflective call
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public final void onGlobalLayout() {
                        // The listener stays attached while the text is empty, so it fires again
                        // on a later layout once text has been set.
                        if (textView.getText().toString() == null || textView.getText().toString().isEmpty()) {
                            return;
                        }
                        // The listener is removed before any setText below, so the text changes
                        // this listener makes do not trigger it again.
                        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (maxLines == 0) {
                            int lineEnd = textView.getLayout().getLineEnd(0);
                            String n = "";
                            // When maxLines is 0, only the first line is kept, with room cut for
                            // the link text. For example, lineEnd 40 and text "More" (length 4)
                            // keep characters 0 to 36, then add " More". This line must be at
                            // least text.length() - 1 characters long, or the subsequence end is
                            // negative.
                            String finalText = n + textView.getText().subSequence(0, lineEnd - text.length() + 1) + " " +text;
                            textView.setText(finalText);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            // The appended plain string is parsed as HTML, then passed through
                            // styleLinks, and stored as SPANNABLE so LinkMovementMethod can handle
                            // clicks on it.
                            textView.setText(MenuActivity.linkify(activity, Html.fromHtml(textView.getText().toString()),textView, text, b), TextView.BufferType.SPANNABLE);
                        } else if (maxLines > 0 && textView.getLineCount() >= maxLines) {

                            // This is the same trim as the maxLines == 0 case, applied to the last
                            // allowed line (index maxLines - 1). It runs only when the layout
                            // already has at least maxLines lines.
                            int lineEnd2 = textView.getLayout().getLineEnd(maxLines - 1);
                            String str2 = "";
                            String finalText = str2 + textView.getText().subSequence(0, lineEnd2 - text.length() + 1) + " " + text;
                            textView.setText(finalText);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            textView.setText(MenuActivity.linkify(activity, Html.fromHtml(textView.getText().toString()),textView, text, b), TextView.BufferType.SPANNABLE);
                        } else {
                            // When the text fits within maxLines, nothing is cut and the link text
                            // is appended after the whole text.
                            int lineEnd3 = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                            String str3 = "";
                            String finalText = str3 +textView.getText().subSequence(0, lineEnd3) + " " + text;
                            new SpannableString(finalText);
                            textView.setText(finalText);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            textView.setText(MenuActivity.linkify(activity, Html.fromHtml(textView.getText().toString()),textView, text, b), TextView.BufferType.SPANNABLE);
                         }

                    }
                });
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }


        @Override
        public void onResume() {
            super.onResume();
            // resumed is true only between onPause and the next onResume.
            resumed = false;
        }
        @Override
        public void onStop() {
            super.onStop();
            // actionModeRunner starts as null, so it must be assigned whenever this resource flag
            // is true, or stop() fails.
            if (getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled)) {
                actionModeRunner.stop();
            }
            // The same cleanup runs in onDestroy. The null check makes the second run do nothing.
            if (this.imageView != null) {
                this.imageView.setBackground(null);
                this.imageView = null;
            }
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (this.imageView != null) {
                this.imageView.setBackground(null);
                this.imageView = null;
            }
        }
        @Override
        public void onPause() {
            // The check runs only when an application context is available, and before
            // super.onPause, so a failure throws before the pause is passed on.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                ContextRange takeFrom = ResourceCache.fetch(new ContextHolder(applicationContext), 0);
                int currentVersion = takeFrom.currentVersion();
                // Abort when the runtime integrity check fails
                if (takeFrom.storedVersion() != currentVersion) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(takeFrom.pendingChanges());
                    throw new LookupFailure("831385540");
                }
            }
            super.onPause();
            resumed = true;
        }

        private void openBasket(String str) {
            try {
                int b;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    b = 0;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.load((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getMethod("read", null).invoke(null, null);
                } catch (Throwable th) {
                    // A failing reflective call wraps the real exception. Rethrowing its cause
                    // means callers see the callee's exception instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object currentMode;
                try {
                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int classIndex = TextUtils.lastIndexOf("", '0', 0) + 18;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    currentMode = ((Class) ReflectionLoader.load(c, classIndex,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5)).getMethod("write", null)
                            .invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (currentMode == ActivityState.Kind.ORDER) {
                    // The default of 0 is kept unless the mode is ORDER. In ORDER mode, a missing
                    // or non-numeric "order_or_store_id" throws NumberFormatException, which
                    // leaves through rethrow.
                    b = Integer.parseInt(this.prefs.preferences.getString("order_or_store_id", ""));
                }
                // Earlier category and store-detail screens are finished so that only the new
                // CategoryActivity stays open, and finish() below closes this menu too.
                if (CategoryActivity.instance != null) {
                    CategoryActivity.instance.finish();
                }
                if (CategoryActivity.instance != null) {
                    CategoryActivity.instance.finish();
                }
                // commit() writes synchronously, so "basketCost" is stored before the next screen
                // starts.
                this.prefs.preferences.edit().putString("basketCost", str).commit();
                Intent intent = new Intent(this, CategoryActivity.class);
                intent.putExtra("storeId", getStoreId());
                intent.putExtra("IsEnableReviewBasketButton", true);
                intent.putExtra("store", store);
                intent.putExtra("Price", str);
                intent.putExtra("order_or_store_id", b);
                startActivity(intent);
                finish();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

    public TextView totalText;
    public EditText inputField;


    private boolean resetPending = false;
    private java.lang.String currentTag = "";


    private ArrayList<ModifierGroup> modifierGroups;
    private JSONObject basketJson;
    private MenuPresenter menuPresenter;


    /**
     * Dispatches a network response by its request tag; unknown tags are ignored. Any Throwable,
     * checked ones included, goes through rethrow so it can leave this method without being
     * declared.
     */
    @Override public final <T> void onSuccess(T rawResponse, java.lang.String tag) {
        try {
            JSONObject responseJson = null;

            switch (tag) {

                case "get_modifiers": {
                    hideLoadingDialog();
                    java.lang.String modifierJsonString = rawResponse.toString();

                    Context context = null;
                    Context baseContext = getBaseContext();
                    if (baseContext != null) {
                        context = baseContext.getApplicationContext();
                    }
                    // Throws when the two values of the check differ
                    if (context != null) {
                        // The check runs only when an application context can be reached; without
                        // one it is skipped and parsing goes ahead.
                        CheckResult checkResult = TamperCheck.run(new CheckSource(context), 0);
                        int expected = checkResult.expectedValue();
                        // A mismatch aborts the whole response, so the modifier list is never
                        // touched.
                        if (checkResult.actualValue() != expected) {
                            // The list is discarded; only the read call itself is evaluated.
                            new ArrayList<>().add(checkResult.read());
                            throw new TamperException("146332492");
                        }
                    }
                    hideLoadingDialog();

                    if(!TextUtils.isEmpty(modifierJsonString)){
                        try {

                            JSONObject js =  new JSONObject(modifierJsonString);

                            ChoiceConfig modifierGroup = ModifierParser.parse(js);

                            // The current groups are replaced only when the parsed response has at
                            // least one group. An empty string, bad JSON or zero groups leaves the
                            // shown list as it was and sends no change notice.
                            if(modifierGroup.groups.size()>0) {
                                // The list is refilled in place rather than swapped for a new
                                // instance.
                                modifierGroups.clear();
                                modifierGroups.addAll(modifierGroup.groups);
                                dataLoaderHost.applyDefaults(); // each option's pick starts as the default rule gives it (is_default_modifier_enable)
                                dataLoaderHost.notifyDataSetChanged();
                                refreshList();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }

                case "get_refresh_token_tag": {
                    try {
                        ((PaymentGateway) ((java.lang.Class) ClassTable.read((char) 21901, 47, 5))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .updateSession(new JSONObject(rawResponse.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This read runs even when the JSON above failed to parse; the failure is only
                    // logged.
                    java.lang.String accessToken = ((PaymentGateway) ((java.lang.Class) ClassTable.read((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).read().write();
                    // The email defaults to an empty string when it was never stored.
                    java.lang.String email = preferenceStore.sharedPreferences.getString("emailaddress", "");
                    try {
                        ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                .getMethod("ComponentActivity$3", java.lang.String.class, java.lang.String.class)
                                .invoke(target, accessToken, email);
                    } catch (Throwable e) {
                        // Rethrows the cause of a failed reflective call
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }

                case "get_auth_grant_tag": {
                    try {
                        JSONObject jsonObject = new JSONObject(rawResponse.toString());
                        // commit writes synchronously, so the grant is stored before any follow-up
                        // call below runs. If parsing fails, the follow-up still runs.
                        preferenceStore.sharedPreferences.edit().putString("saveODAccessToken", jsonObject.getString("authorizationGrant")).commit();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The follow-up depends on the tag of the request that needed the grant.
                    // Matching ignores case, and any other tag stops after saving the grant.
                    if(currentTag.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")){
                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("IconCompatParcelizer", DeliveryAddress.class, java.lang.String.class)
                                    .invoke(target, deliveryAddress, preferenceStore.sharedPreferences.getString("BasketID", ""));
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else if(currentTag.equalsIgnoreCase("post_orders_list_tag")){
                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class)
                                    .invoke(target, preferenceStore.sharedPreferences.getString("BasketID", ""));
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else if(currentTag.equalsIgnoreCase("put_update_basket_item_open_dining_tag")){
                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("IconCompatParcelizer", DeliveryAddress.class, java.lang.String.class,
                                            java.lang.String.class)
                                    .invoke(target, deliveryAddress, preferenceStore.sharedPreferences.getString("BasketID", ""),
                                            resultPayload.payloadValue);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                }

                case "post_create_basket_tag": {
                    hideLoadingDialog();

                    showLoadingDialog();
                    hideLoadingDialog();

                    try {
                        responseJson = new JSONObject(rawResponse.toString());
                        SearchPayload searchPayload = OrderParser3.Dispatcher.parsePayload(responseJson);
                        try {
                            ((java.lang.Class) ClassTable.read((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                    .invoke(null, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((java.lang.Class) ClassTable.read((char) 0, 42, 5))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class)
                                    .invoke(null, this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The old basket id is cleared first, so a response without an id leaves
                        // no stale one. Stored "A" with a response id of "B" gives "B"; with no id
                        // in the response, nothing is stored.
                        if (!TextUtils.isEmpty(preferenceStore.sharedPreferences.getString("BasketID", ""))) {
                            preferenceStore.sharedPreferences.edit().putString("BasketID", "").commit();
                        }

                        if (!TextUtils.isEmpty(searchPayload.basketId)) {
                            preferenceStore.sharedPreferences.edit().putString("BasketID", searchPayload.basketId).commit();
                        }

                        // Runs after the new id is stored, and the call below reads that same
                        // stored id.
                        updateBasketView();

                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("RemoteActionCompatParcelizer", java.lang.String.class, JSONObject.class)
                                    .invoke(target, preferenceStore.sharedPreferences.getString("BasketID", ""), basketJson);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case "delete_basket_item_tag": // the catering order's update (the stored basket's), answered as the add is
                case "add_product_to_basket_tag":

                    hideLoadingDialog();
                    // Only the add and edit cases clear resetPending; the open-dining cases leave
                    // it unchanged.
                    resetPending = false;
                    handleResponse(rawResponse.toString());
                    break;

                case "edit_product_to_basket_tag":

                    hideLoadingDialog();
                    resetPending = false;
                    handleResponse(rawResponse.toString());
                    break;

                case "post_orders_list_tag":
                    // This local shadows the basketJson field for the rest of the switch.
                    java.lang.String basketJson = rawResponse.toString();

                    hideLoadingDialog();
                    if(!TextUtils.isEmpty(basketJson)) {
                        try {
                            JSONObject orderJsonObject = new JSONObject(basketJson);
                            // The total text must be a plain integer. "12" gives 12, while "12.50"
                            // or an empty field throws NumberFormatException. That exception is
                            // not a JSONException, so it escapes to the outer catch and is
                            // rethrown.
                            int total = Integer.valueOf(totalText.getText().toString());
                            try {
                                ((java.lang.Class) ClassTable.read((char) 0, 42, 5))
                                        .getMethod("write", Context.class, int.class)
                                        .invoke(null, this, total);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A missing "total_amount" is passed on as an empty string by
                            // optString.
                            setTotalAmount(orderJsonObject.optString("total_amount"));

                        } catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    hideLoadingDialog();
                    break;
                case "add_item_to_existing_order_open_dining_tag":

                    hideLoadingDialog();
                    handleResponse(rawResponse.toString());
                    break;

                case "put_update_basket_item_open_dining_tag":
                    hideLoadingDialog();
                    handleResponse(rawResponse.toString());
                    break;

            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }
	private TextView textView;

    /**
     * Pairs a group name with its list of categories.
     */
    final class ItemGroup {
        String name;
        List<ModifierGroup> categories;

        /**
         * Accepts a raw List and delegates to the private constructor, whose byte argument is
         * ignored.
         */
        ItemGroup(String name, List list) {
            this(name, list, (byte) 0);
        }

        private ItemGroup(String name, List<ModifierGroup> category, byte unused) {
            this.name = name;
            this.categories = category;
        }

    }

    // Each tag's response is passed to a handler class that is resolved at runtime.
    @Override
    public final void setConnection(Object jsonBody, String refreshToken) {
        // Any Throwable raised below, checked or not, is routed through rethrow, so the method
        // declares no exceptions.
        try {
            // Runs before any tag is checked, so it still runs for a tag that matches no branch.
            // In that case it is the only effect.
            hideLoadingDialog();
            // Tags are compared ignoring case, and the first matching branch wins.
            if (refreshToken.equalsIgnoreCase("get_refresh_token_tag")) {
                try {
                    Object[] args = new Object[2];
                    // Element order must match the reflected parameter types (Context, Object), so
                    // this goes first and the response body second.
                    args[1] = jsonBody;
                    args[0] = this;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.lastIndexOf("", '0') + 43, 5 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            Object.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Throwing its cause surfaces the original failure.
                    // A throwable with no cause, such as a failed lookup, is thrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (refreshToken.equalsIgnoreCase("get_auth_grant_tag")) {
                Object handler = target;
                // A missing preference yields an empty string, not null.
                String email = prefs.preferences.getString("emailaddress", "");
                // The token and the account id are both read from the same static field, which is
                // fetched once for each value.
                String token = ((PaymentGateway) ((Class) ClassResolver.resolve((char) (21901 - View.resolveSizeAndState(0, 0, 0)),
                        47 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).getToken();
                char sessionKey = (char) (View.MeasureSpec.getMode(0) + 21901);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                String accountId = ((PaymentGateway) ((Class) ClassResolver.resolve(sessionKey,
                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getAccount().getId();
                try {
                    // The order email, token, account id must match the three String parameters of
                    // read. Swapping them would still pass the type check.
                    Object[] args = new Object[3];
                    args[2] = accountId;
                    args[1] = token;
                    args[0] = email;
                    char handlerKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39692);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(handlerKey, 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                            .getMethod("read", String.class, String.class, String.class)
                            .invoke(handler, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Adding and deleting a basket item share the last branch.
            if (!refreshToken.equalsIgnoreCase("add_product_to_basket_tag") && !refreshToken.equalsIgnoreCase("delete_basket_item_tag")) {
                if (refreshToken.equalsIgnoreCase("post_create_basket_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), 42 - TextUtils.indexOf("", "", 0),
                                4 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In this branch refreshState runs a second time, after the handler returns.
                    // It does not run again if the handler throws.
                    hideLoadingDialog();
                    return;
                }
                if (refreshToken.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                        // Unlike the create-basket and update branches, this one returns without a
                        // second refreshState.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (refreshToken.equalsIgnoreCase("post_orders_list_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0), 42 - Color.red(0),
                                android.os.Process.getGidForName("") + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (refreshToken.equalsIgnoreCase("put_update_basket_item_open_dining_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                42 - View.MeasureSpec.makeMeasureSpec(0, 0), View.getDefaultSize(0, 0) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs only after the handler completes normally.
                    hideLoadingDialog();
                    return;
                }
                if (refreshToken.equalsIgnoreCase("edit_product_to_basket_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) Color.blue(0),
                                42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    hideLoadingDialog();
                    return;
                }
            } else {
                // The add's flag is cleared before the handler runs, so it stays false even if the
                // handler throws, and Add can be tapped again.
                addedtobasket = false;
                try {
                    Object[] args = new Object[2];
                    args[1] = jsonBody;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getMode(0) + 42,
                            KeyEvent.keyCodeFromString("") + 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // The throw keyword marks this path as ending, so the compiler needs no return after
            // it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Preference keys shared with other screens that read the saved basket and add-more state.
     */
    private static final java.lang.String BASKET_ID = "BasketID";
    private static final java.lang.String ITEM_REQUEST = "catering_item_request";
    private static final java.lang.String ADD_MORE_CLICKED = "catering_add_more_clicked";
    private java.lang.Object targetObject;

    private double popupAmount;
    private boolean isLoading;
    public AppPreferences appPreferences;
    private boolean openStoreOnFinish = false;
    private boolean finishAfterSave;

    private static boolean sessionExpired;

    private static boolean offlineMode = false;

    private ModifierGroupAdapter modifierAdapter;
    /**
     * Holds the item request until a basket response in the MM phase stores it. It is reset to an
     * empty string afterwards.
     */
    private java.lang.String pendingItemRequest = "";

    /**
     * When false, the "errors" array is never checked and every response goes straight to basket
     * handling.
     */
    private boolean useErrorParsing = false;

    // Handles a basket response: reports the first error, or stores the basket and continues the order flow.
    private void handleResponse(java.lang.String response) {
        try {
            // Progress is hidden first so it is cleared on every path, including error returns and
            // empty responses.
            hideLoadingDialog();
            if (useErrorParsing) {
                // A body that is not JSON is only logged here and falls through to the main parse
                // below, which fails the same way and is logged again.
                try {
                    JSONObject responseObject = new JSONObject(response);
                    JSONArray errors = responseObject.optJSONArray("errors");
                    if (errors != null && errors.length() > 0) {
                        if (errors.length() > 0) {
                            JSONObject error = errors.optJSONObject(0);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = error;
                                args[0] = this;
                                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int i = TextUtils.indexOf("", '0') + 43;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((java.lang.Class) ClassLookup.read(c, i,
                                        4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        java.lang.Object.class).invoke(null, args);
                                // Only the first entry of "errors" is reported. Returning here
                                // skips all basket handling for this response.
                                return;
                            } catch (Throwable e) {
                                // A reflective call wraps the callee's exception, so its cause is
                                // rethrown to keep the original type. A lookup failure has no
                                // cause and is rethrown as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }

                } catch (JSONException ignored) {
                    ignored.printStackTrace();
                }
            }
            // A null or empty response does nothing beyond hiding progress.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    try {
                        ((java.lang.Class) ClassLookup.read((char) (TextUtils.lastIndexOf("", '0') + 1),
                                17 - TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0) + 5))
                                .getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object phase;
                    try {
                        phase = ((java.lang.Class) ClassLookup.read((char) Color.red(0), View.MeasureSpec.getSize(0) + 17,
                                4 - TextUtils.indexOf("", '0', 0))).getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The phase is read again after each preparatory call rather than cached, so
                    // each branch sees the value current at that point.
                    if (phase == ActivityState.OrderingProvider.MM) {
                        // This branch parses the whole response object as the basket, while the
                        // path below parses only its nested "basket" object.
                        SearchPayload basket = OrderParser3.Dispatcher.parsePayload(jsonObject);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = basket;
                            args[0] = this;
                            ((java.lang.Class) ClassLookup.read((char) (android.os.Process.myTid() >> 22),
                                    42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    4 - TextUtils.indexOf("", '0'))).getMethod("read", Context.class, SearchPayload.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each edit is committed on its own and synchronously, so the three values
                        // are written one after another rather than as one unit.
                        appPreferences.preferences.edit().putString(BASKET_ID, basket.basketId).commit();
                        appPreferences.preferences.edit().putBoolean(ADD_MORE_CLICKED, true).commit();
                        // The pending request is saved before the field is reset, so the next
                        // response cannot store the same request again.
                        appPreferences.preferences.edit().putString(ITEM_REQUEST, pendingItemRequest).commit();
                        pendingItemRequest = "";
                        return;
                    }

                    try {
                        ((java.lang.Class) ClassLookup.read((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 6)).getMethod("read", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        phase = ((java.lang.Class) ClassLookup.read((char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 17, 5 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // While isLoading is true, this phase skips everything below and only
                    // refreshes the basket through onBasketUpdated.
                    if (phase == ActivityState.OrderingProvider.OPENDINING) {
                        if (!isLoading) {
                            boolean canContinue;
                            try {
                                java.lang.Object[] args = {this};
                                // A null result would throw NullPointerException when unboxed into
                                // canContinue.
                                canContinue = (Boolean) ((java.lang.Class) ClassLookup.read((char) (-1
                                        - TextUtils.indexOf("", '0', 0)), 42 - TextUtils.indexOf("", "", 0, 0),
                                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // If the check fails, no progress is shown and control goes to the
                            // final call before the end of this branch.
                            if (canContinue) {
                                // Progress is shown again here because it was hidden at the start
                                // of this handler.
                                showLoadingDialog();
                                try {
                                    ((java.lang.Class) ClassLookup.read((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24), (ViewConfiguration.getScrollBarSize() >> 8) + 17,
                                            5 - View.combineMeasuredStates(0, 0))).getMethod("read", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ActivityState.OrderingProvider openDining = ActivityState.OrderingProvider.OPENDINING;
                                try {
                                    java.lang.Object[] args = {openDining};
                                    char phaseKey = (char) View.resolveSizeAndState(0, 0, 0);
                                    int phaseIndex = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((java.lang.Class) ClassLookup.read(phaseKey, phaseIndex,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            ActivityState.OrderingProvider.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                char gatewayKey = (char) (Color.blue(0) + 21901);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The email order path runs only when the reference is non-empty.
                                // Otherwise the stored basket ID is used instead.
                                if (((PaymentGateway) ((java.lang.Class) ClassLookup.read(gatewayKey,
                                        47 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                        .getField("setHideOnContentScrollEnabled").get(null)).getReference() != null
                                        && !TextUtils.isEmpty(((PaymentGateway) ((java.lang.Class) ClassLookup.read((char) (21901
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 47,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                                        .getField("setHideOnContentScrollEnabled").get(null)).getReference())) {
                                    // The tag is set before the fragment call so it is already in
                                    // place if that call throws.
                                    currentTag = "post_orders_list_tag";
                                    java.lang.Object emailOrderMenuFragment = targetObject;
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    java.lang.String billNumber = ((PaymentGateway) ((java.lang.Class) ClassLookup.read((char) ((uptimeMillis
                                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21900),
                                            46 - android.os.Process.getGidForName(""),
                                            KeyEvent.getDeadChar(0, 0) + 5))
                                            .getField("setHideOnContentScrollEnabled").get(null)).read().write();
                                    // If no email address was saved, an empty string is passed on.
                                    java.lang.String emailAddress = appPreferences.preferences.getString("emailaddress", "");
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = emailAddress;
                                        args[0] = billNumber;
                                        char fragmentKey = (char) ((android.os.Process.myTid() >> 22) + 39692);
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((java.lang.Class) ClassLookup.read(fragmentKey,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22,
                                                5 - View.combineMeasuredStates(0, 0)))
                                                .getMethod("ComponentActivity$3", java.lang.String.class,
                                                java.lang.String.class).invoke(emailOrderMenuFragment, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                java.lang.Object addMoreMenuFragment = targetObject;
                                // If no basket ID was saved, an empty string is passed on.
                                java.lang.String basketId = appPreferences.preferences.getString(BASKET_ID, "");
                                try {
                                    java.lang.Object[] args = {basketId};
                                    char fragmentKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 39692);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Boolean) ((java.lang.Class) ClassLookup.read(fragmentKey,
                                            21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            5 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class)
                                            .invoke(addMoreMenuFragment, args)).booleanValue();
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
                                java.lang.Object[] args = {this};
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassLookup.read((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        42 - (android.os.Process.myPid() >> 22),
                                        5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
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

                        // This is reached only when loading is already in progress.
                        onBasketUpdated();
                        return;
                    }

                    // This check comes after both phase branches, so saving and finishing only
                    // happens outside the MM and OPENDINING phases.
                    if (finishAfterSave) {
                        // The order screen is closed as well as this one, so going back from the
                        // store screen does not return to the order flow.
                        if (openStoreOnFinish) {
                            CategoryActivity.getInstance().finish();
                            Intent intent = new Intent(this, CategoryActivity.class);
                            intent.putExtra("Store", checkInHeader);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        finish();
                        return;
                    }

                    // A response without a nested "basket" object does nothing further. The
                    // progress indicator was already hidden at the start.
                    JSONObject basketObject = jsonObject.has("basket") ? jsonObject.optJSONObject("basket") : jsonObject; // the back end answers with the basket itself
                    if (basketObject != null) {
                        SearchPayload basket = OrderParser3.Dispatcher.parsePayload(basketObject);
                        // Both flags are static, so they are shared by every instance of this
                        // activity.
                        if (sessionExpired || offlineMode) {
                            onBasketUpdated();
                            return;
                        } else if (!isLoading) {
                            // The quantity is read from the on-screen text. Empty or non-numeric
                            // text throws NumberFormatException, which is not caught by the
                            // JSONException handler and leaves through sneakyThrow.
                            final int quantity = Integer.valueOf(quantityText.getText().toString()).intValue();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = quantity;
                                args[0] = this;
                                char quantityKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) ClassLookup.read(quantityKey,
                                        42 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                        4 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("write", Context.class, int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The parsed entries are passed on after the quantity call, so that
                            // call completes before the entries are written.
                            write(basket);
                            return;
                        } else {
                            onBasketUpdated();
                            return;
                        }
                    }
                    return;
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from the steps above leaves through sneakyThrow, including a cause
            // unwrapped from a reflective call, so handleResponse declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

	public PreferenceStore preferencestore;
	private RecordData2 recorddata2;

	private Object orderClient;
	private LinearLayout linearLayout;
	private boolean addedtobasket = false;

	private void addToBasket(final String productID, final List<OrderItem> orderItems) {
		try {
			// abort when the application context checks report a mismatch
			Context baseContext = getBaseContext();
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// Both context checks run before the basket flag is touched. A mismatch throws,
				// and this call sends nothing.
				IntegrityResult result = IntegrityChecker.check(new ContextHolder(applicationContext), 0);
				int expected = result.expectedValue();
				if (result.actualValue() != expected) {
					new ArrayList<>().add(result.describe());
					throw new IntegrityException("-2112749484");
				}
			}

			Context baseContext1 = getBaseContext();
			Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
			if (applicationContext1 != null) {
				ContextCheckResult result = IntegrityChecker.checkContext(applicationContext1, 0);
				int expected = result.expectedValue();
				int actual = result.actualValue();
				if (actual != expected) {
					new MismatchReport(actual, expected, 4);
					throw new IntegrityException("-2112749484");
				}
			}

			// Only one add at a time gets past here. The flag is set before any request; a refused
			// add or delete clears it (setConnection).
			if (!addedtobasket) {
				addedtobasket = true;

				JSONObject jsonobject = basketJson = new JSONObject(); // what the new basket gets once made
				JSONObject productobject = new JSONObject();
				JSONArray productsarray = new JSONArray();
				// A JSONException is swallowed, so the request can go out with a partial or empty
				// payload.
				try {
					productobject.put("productid", productID);
					// A missing preference is sent as an empty string, not omitted.
					productobject.put("quantity", preferencestore.preferences.getString("quantity", ""));
					productobject.put("specialinstructions", getSpecialInstruction());
					productobject.put("recipient", preferencestore.preferences.getString("recipient", ""));

					JSONArray choicearray = new JSONArray();
					// Null entries are skipped. A null list throws here, and that exception
					// reaches rethrow.
					for (OrderItem orderitem : orderItems) {

						if (orderitem == null) {
							continue;
						}

						JSONObject orderobject = new JSONObject();
						orderobject.put("choiceid", orderitem.id);
						orderobject.put("quantity", orderitem.quantity);

						// customfields is always sent as an empty array.
						orderobject.put("customfields", new JSONArray());

						choicearray.put(orderobject);
					}

					productobject.put("choices", choicearray);


					productsarray.put(productobject);
					jsonobject.put("products", productsarray);
				} catch (JSONException err) {
				}


				// A non-empty stored BasketID means the product is added to that basket and the
				// method returns. Otherwise a new basket is created below.
				if (!TextUtils.isEmpty(preferencestore.preferences.getString("BasketID", ""))) { // add to existing basket
					showLoadingDialog();
					try {
						Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time = clazz.getMethod("read");
						time.invoke(null);
					} catch (Throwable t) {
						// Unwrapping the cause rethrows the invoked method's own exception instead
						// of the reflection wrapper, so callers see the real failure type.
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					try {
						Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.Kind.class);
						time.invoke(null, ActivityState.Kind.ACTIVE);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					Object object = orderClient;
					String OrderString = preferencestore.preferences.getString("BasketID", "");
					if ((isEditItem || isEditItemOlo) && basketLineId > 0) { // the basket's edit: its line is replaced
						((OrderClient) object).MediaBrowserCompat$CustomActionResultReceiver(OrderString, basketLineId, jsonobject);
						return;
					}

					try {
						Class clazz = (Class) ReflectionHelper.loadClass((char) 39692, 22, 5);
						Method time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, JSONObject.class);
						// The Boolean result is discarded, but the cast still throws if the call
						// returns null or a non-Boolean.
						Object result = time.invoke(object, OrderString, jsonobject);
						((Boolean) result).booleanValue();
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					return;
				}

				// otherwise create new basket
				showLoadingDialog();
				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("read");
					time.invoke(null);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.Kind.class);
					time.invoke(null, ActivityState.Kind.ACTIVE);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				// serviceID is read before the second context check, so a null recorddata2 fails
				// here first.
				String serviceID = recorddata2.id;
				Context baseContext2 = getBaseContext();
				Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
				if (applicationContext2 != null) {
					IntegrityResult result = IntegrityChecker.check(new ContextHolder(applicationContext2), 0);
					int expected = result.expectedValue();
					if (result.actualValue() != expected) {
						new ArrayList<>().add(result.describe());
						throw new IntegrityException("-264269392");
					}
				}
				// commit() writes synchronously, so the cleared value is stored before the
				// new-basket request starts.
				preferencestore.preferences.edit().putString("mayWeSuggestEnabledStore", "").commit();

				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("read");
					time.invoke(null);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				Object Function;
				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("write");
					Function = time.invoke(null);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}
				// When the mode read back is IDLE, the read and the switch to ACTIVE are repeated
				// before the basket is created.
				if (Function == ActivityState.Kind.IDLE) {
					try {
						Class clazz2 = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time2 = clazz2.getMethod("read");
						time2.invoke(null);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					try {
						Class clazz2 = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time2 = clazz2.getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.Kind.class);
						time2.invoke(null, ActivityState.Kind.ACTIVE);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}
				}

				Object object = orderClient;
				Object token = ((Class) ReflectionHelper.loadClass((char) 65244, 12, 5)).getField("MediaSessionCompat$Token").get(null);

				Context context = this;
				Method time = null;
				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 42, 5);
					time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				Object mLifecycleOwner = null;
				try {
					mLifecycleOwner = time.invoke(null, context);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 39692, 22, 5);
					Method time2 = clazz.getMethod("write", String.class, String.class, String.class);
					Object result = time2.invoke(object, token, serviceID, mLifecycleOwner);
					((Boolean) result).booleanValue();
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}
			}
		} catch (Throwable undeclared) {
			// rethrow lets checked exceptions from the reflective calls escape a method that
			// declares none.
			throw rethrow(undeclared);
		}
	}

    private String orderData = "";
    private boolean isGroupDividerActive;
    private double totalPrice = 0.0;
    public TextView quantityTextView;
    public PreferenceStore xAppStore;

    /**
     * Applies the modifier groups of item selectedItemGroupIndex in group index, after both
     * package checks for index pass.
     */
    public final void selectItem(int index, int selectedItemGroupIndex) {
        try {
            // Integrity check of the running package
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                IntRange range = ResourceCache.checkRange(applicationContext, index, 0);
                int expected = range.expectedValue();
                int actual = range.actualValue();
                // On a mismatch the selection stops here with LookupFailure, before any group is
                // read. The IntegrityFailure object is only built, not thrown.
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 2);
                    throw new LookupFailure("451902788");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            String actualText = "";
            // With no application context both checks are skipped and the selection goes ahead.
            if (applicationContext2 != null) {
                ListRange listRange = ResourceCache.checkList(applicationContext2, index);
                int expected = listRange.expectedValue();
                if (listRange.actualValue() != expected) {
                    // Expected and actual items are each joined with ", " and put in parentheses,
                    // so ["a", "b"] becomes "(a, b)". An absent list gives "()".
                    List<String> details = new ArrayList<>();
                    String expectedText;
                    if (listRange.expectedItems() != null) {
                        Iterator<String> iterator = listRange.expectedItems().iterator();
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
                    if (listRange.actualItems() != null) {
                        Iterator<String> iterator = listRange.actualItems().iterator();
                        while (iterator.hasNext()) {
                            actualText = new StringBuilder().append(actualText).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                actualText = new StringBuilder().append(actualText).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(actualText).append(")").toString());
                    throw new LookupFailure("451902788");
                }
            }
            ModifierGroup group;
            try {
                // An out-of-range index leaves group null. Nothing is applied and only
                // receiver.refresh() runs.
                group = groups.get(index);
            } catch (Exception e) {
                e.printStackTrace();
                group = null;
            }
            if (group != null) {
                List<MenuItem2> items = group.items;
                if (items != null) {
                    MenuItem2 menuItem;
                    try {
                        // Same for an out-of-range item index: menuItem stays null and the
                        // modifier step is skipped.
                        menuItem = items.get(selectedItemGroupIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                        menuItem = null;
                    }
                    if (menuItem != null) {
                        List<ModifierGroup> modifierGroups = menuItem.modifiers;
                        try {
                            Object[] args = {modifierGroups};
                            ((Class) ClassResolver.resolve((char) (-1 - android.os.Process.getGidForName("")),
                                    42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    ImageFormat.getBitsPerPixel(0) + 6))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // A reflective invoke wraps whatever the target throws, so the cause
                            // is rethrown to surface the original exception. With no cause, the
                            // failure came from the lookup itself and is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
            // This is reached whenever nothing above threw, including when no group or item
            // matched.
            receiver.refresh();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause,
            // so an integrity failure or a reflective failure reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the order's item list. With no stored request the result holds the new entry. With
     * one, the entry goes into this.basket instead and the returned array stays empty.
     */
    private JSONArray buildItemsArray() throws JSONException {
        JSONArray mainArray = new JSONArray();
        List<Place> groups = place.subItems;
        List<RouteRecord> cats = place.categories;
        JSONArray innerArray = new JSONArray();
        xAppStore.prefs.getBoolean("catering_add_more_clicked", false);
        if (groups != null && groups.size() > 0) {
            int idx = 0, i = 0;
            while (i < groups.size()) {
                Place place = groups.get(i);
                JSONObject itemObj = new JSONObject();
                if (place.categories != null && place.categories.size() > 0) {
                    List<RouteRecord> categories = place.categories;
                    innerArray = new JSONArray();
                    for (RouteRecord category : categories) {
                        if (category.type.equalsIgnoreCase("group quantity")) {
                            for (Place2 place2 : category.options) {
                                // Quantities are rounded before the test, so "0.4" is skipped and
                                // "2.5" is sent as 3. A non-numeric quantity throws
                                // NumberFormatException, which is not caught in this method.
                                if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                    JSONObject itemJson = new JSONObject();
                                    itemJson.put("itemId", place2.itemId);
                                    itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                    innerArray.put(itemJson);
                                }
                            }
                        }
                    }
                    if (innerArray.length() > 0) {
                        itemObj.put("items", innerArray);
                    }
                }
                // Only the entry at updatingIndex contributes, and only while an item is being
                // updated. idx always equals i.
                if (isUpdatingItem && idx == updatingIndex) {
                    itemObj.put("itemId", place.id);
                    // Integer.valueOf throws on empty or non-numeric text in the quantity view.
                    // That exception is not a JSONException, so it passes through the catch in
                    // submitCateringOrder.
                    itemObj.put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                    String req = xAppStore.prefs.getString("catering_item_request", "");
                    if (req == null || req.isEmpty()) {
                        mainArray.put(itemObj);
                    } else {
                        try {
                            basket = new JSONObject(req);
                            // In an existing basket, only the entry at selectedItemIndex is
                            // overwritten. If that index is out of range, nothing changes. Without
                            // items in the basket, the new entry is appended instead.
                            if (hasItemsInBasket) {
                                for (int idx2 = 0; idx2 < basket.getJSONArray("items").length(); idx2++) {
                                    if (idx2 == selectedItemIndex) {
                                        if (innerArray.length() > 0) {
                                            basket.getJSONArray("items").getJSONObject(idx2).put("items", innerArray);
                                        }
                                        basket.getJSONArray("items").getJSONObject(idx2).put("itemId", place.id);
                                        basket.getJSONArray("items").getJSONObject(idx2).put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                                    }
                                }
                            } else {
                                basket.getJSONArray("items").put(itemObj);
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                i++;
                idx++;
            }
        } else {
            // Without sub-items, options from checkbox, dropdown and group-quantity categories go
            // into one list. Other category types are ignored.
            if (cats != null && !cats.isEmpty()) {
                JSONArray categoryArray = new JSONArray(); // Used to collect all category items
                JSONObject itemObj = new JSONObject();
                for (RouteRecord category : cats) {
                    if (category.type.equalsIgnoreCase("checkbox")) {
                        for (Place2 place2 : category.options) {
                            if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("itemId", place2.itemId);
                                itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                categoryArray.put(itemJson);
                            }
                        }
                    } else if (category.type.equalsIgnoreCase("dropdown")) {
                        for (Place2 place2 : category.options) {
                            if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("itemId", place2.itemId);
                                itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                categoryArray.put(itemJson);
                            }
                        }
                    } else if (category.type.equalsIgnoreCase("group quantity")) {
                        for (Place2 place2 : category.options) {
                            if (Math.round(Float.parseFloat(place2.quantity)) > 0) {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("itemId", place2.itemId);
                                itemJson.put("quantity", Math.round(Float.parseFloat(place2.quantity)));
                                categoryArray.put(itemJson);
                            }
                        }
                    }
                }
                // If no option has a quantity above zero, nothing is added to either the result or
                // the basket.
                if (categoryArray.length() > 0) {
                    itemObj.put("items", categoryArray);
                    itemObj.put("itemId", place.id);
                    itemObj.put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                    String req = xAppStore.prefs.getString("catering_item_request", "");
                    if (req == null || req.isEmpty()) {
                        mainArray.put(itemObj);
                    } else {
                        try {
                            basket = new JSONObject(req);
                            if (hasItemsInBasket) {
                                for (int idx2 = 0; idx2 < basket.getJSONArray("items").length(); idx2++) {
                                    if (idx2 == selectedItemIndex) {
                                        // This replaces the entry's whole "items" list with the
                                        // options chosen now.
                                        basket.getJSONArray("items").getJSONObject(idx2).put("items", categoryArray);
                                        basket.getJSONArray("items").getJSONObject(idx2).put("itemId", place.id);
                                        basket.getJSONArray("items").getJSONObject(idx2).put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                                    }
                                }
                            } else {
                                basket.getJSONArray("items").put(itemObj);
                            }
                        } catch(Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else {
                // A plain item with neither sub-items nor categories is sent with only its id and
                // quantity.
                JSONObject itemObj = new JSONObject();
                itemObj.put("itemId", place.id);
                itemObj.put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                String req = xAppStore.prefs.getString("catering_item_request", "");
                if (req == null || req.isEmpty()) {
                    mainArray.put(itemObj);
                } else {
                    try {
                        basket = new JSONObject(req);
                        if (hasItemsInBasket) {
                            for (int idx2 = 0; idx2 < basket.getJSONArray("items").length(); idx2++) {
                                if (idx2 == selectedItemIndex) {
                                    basket.getJSONArray("items").getJSONObject(idx2).put("itemId", place.id);
                                    basket.getJSONArray("items").getJSONObject(idx2).put("quantity", Integer.valueOf(quantityTextView.getText().toString()).intValue());
                                }
                            }
                        } else {
                            basket.getJSONArray("items").put(itemObj);
                        }
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return mainArray;
    }

    private void submitCateringOrder() {
        try {
            TextFields orderInfo;
            try {
                orderInfo = (TextFields) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
                        5 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("AppCompatViewInflater", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String distributionType = orderInfo.distributionType;
            JSONObject order = new JSONObject();
            try {
                order.put("numberOfGuests", orderInfo.numberOfGuests);
                Object fulfillmentDateTime;
                // The selected date and slot are used only when both are non-empty. Otherwise the
                // order's own date and timeSlot are used.
                if (!TextUtils.isEmpty(orderInfo.pickupDate)
                        && !TextUtils.isEmpty(orderInfo.pickupTime)) {
                    // The slot is split on "-" and its end time is used: "10:00 AM-11:00 AM" gives
                    // "11:00 AM". A slot with no "-" is used whole.
                    String[] parts = orderInfo.pickupTime.split("-");
                    String dateTime = new StringBuilder().append(orderInfo.pickupDate).append(" ")
                            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        char c = (char) KeyEvent.keyCodeFromString("");
                        int i = 41 - TextUtils.indexOf("", '0', 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        fulfillmentDateTime = ((Class) ClassResolver.resolve(c, i,
                                5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", String.class,
                                String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String[] parts = orderInfo.deliveryTime.split("-");
                    String dateTime = new StringBuilder().append(orderInfo.deliveryDate).append(" ")
                            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        fulfillmentDateTime = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 1),
                                42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0) + 5))
                                .getMethod("RemoteActionCompatParcelizer", String.class,
                                String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                order.put("fulfillmentDateTime", fulfillmentDateTime);
                order.put("customerId", 30469);
                order.put("storeId", orderInfo.storeId);
                order.put("distributionType", distributionType);
                order.put("addressLine1", orderInfo.addressLine1);
                order.put("addressLine2", orderInfo.addressLine2);
                order.put("addressCity", orderInfo.city);
                order.put("addressState", orderInfo.state);
                order.put("addressZipcode", orderInfo.postalCode);
                order.put("paymentType", 14);
                order.put("serviceChannelId", orderInfo.serviceChannelId);
                order.put("orderStatus", 0);
                // This must run before this.basket is read below. When a stored request exists,
                // buildItemsArray rebuilds this.basket from it and edits it, rather than filling
                // the returned array.
                order.put("items", buildItemsArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            prepareSubmit();
            String request = xAppStore.prefs.getString("catering_item_request", "");
            // A stored request means a basket already exists. It is updated under the stored
            // BasketID, and the order built above is not sent.
            if (request != null && !request.isEmpty()) {
                // Update the existing basket
                pendingItemRequest = orderData = this.basket.toString();
                Object service = basketService;
                String basketId = xAppStore.prefs.getString("BasketID", "");
                JSONObject basket = this.basket;
                try {
                    Object[] args = new Object[2];
                    args[1] = basket;
                    args[0] = basketId;
                    ((Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39692),
                            22 - Color.green(0), TextUtils.lastIndexOf("", '0', 0) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class)
                            .invoke(service, args)).booleanValue();
                    // The Boolean result is ignored. Whether or not the update succeeded, the
                    // method returns here.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Create a new basket from the order
            pendingItemRequest = orderData = order.toString();
            Object service = basketService;
            try {
                Object[] args = new Object[2];
                args[1] = order;
                // An empty id here creates a new basket from the full order.
                args[0] = "";
                ((Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 39692),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 22,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
                        .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class)
                        .invoke(service, args)).booleanValue();
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reopens the store in item-quantity mode. finish() removes this screen, so Back does not
     * return to it.
     */
    private void openItemQuantityScreen() {
        Intent intent = new Intent(this, CategoryActivity.class);
        intent.putExtra("storeId", getStoreId());
        intent.putExtra("store", store);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
    }

    private JSONObject basket = new JSONObject();
    private int selectedItemIndex;
    private Place place;
    /**
     * Static, so this flag is shared by every instance and survives the activity being recreated.
     * The same holds for isUpdatingItem and updatingIndex.
     */
    private static boolean hasItemsInBasket;
    public EditText quantityEditText;
    /**
     * A no-op default, so refresh() at the end of selectItem can always be called.
     */
    private CategoryExpandableAdapter.ItemCallback receiver = new CategoryExpandableAdapter.ItemCallback() {
        @Override
        public void refresh() {
        }
    };
    private static boolean isUpdatingItem;

    private static int updatingIndex;

    private ArrayList<ModifierGroup> groups;
    private Object basketService;
	private ArrayList<ModifierGroup> remainingGroups;
	private Place initialPlace;
	private Place currentPlace;
	private ResultPayload payload;
	TextView productView;
	public TextView emptyView;
	private static TextView sizeLabel;
	static boolean hasSelection;
	
	static int selectedChildPosition;
	private String selectedChildName = "";
	private static boolean useSavedTemplate;
	private TextView titleView; 
	
	/** Clears the focused view once the user starts scrolling the list. **/
	public final class ListScrollListener implements AbsListView.OnScrollListener
	{
		private MenuActivity owner = MenuActivity.this;
		
		protected ListScrollListener()
		{
		}
		
		@Override
		public final void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// Focus is cleared only when a touch drag starts, not on a fling or when scrolling
			// stops.
			if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState)
			{
				View currentFocus = owner.getCurrentFocus();
				if (currentFocus != null)
				{
					currentFocus.clearFocus();
				}
			}
		}
		
		@Override
		public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
		}
	}
	
	final class NamedGroups
	{
		String name;
		List<ModifierGroup> groups;
		
		/**
		 * A raw List is accepted here and stored as List<ModifierGroup> without a check.
		 */
		NamedGroups(String name, List groups)
		{
			this(name, groups, (byte) 0);
		}
		
		private NamedGroups(String name, List<ModifierGroup> groups, byte unused)
		{
			this.name = name;
			this.groups = groups;
		}
	}
	
	 private CategoryExpandableAdapter.ResultCallback resultCallback = new CategoryExpandableAdapter.ResultCallback() {
			@Override
			public void refresh() {
				 // Checkbox groups write "true" or "false" to every item. Other groups write only
				 // the selected items and remember the name of the last one. Checkbox groups never
				 // set selectedValue, so they can only take the half-size branch.
				 for (int index = 0;index < adapter.getGroupCount(); index++) {
					 adapter.setIndicator(index);
					 boolean[] selectedValues = adapter.checkStates.get(index);	
					 int count = 0;
					 String category = adapter.categories.get(index).name;
					 if(selectedValues!=null)
					 {
						 String selectedValue = null;
						 for (int i = 0; i< selectedValues.length; i++) {
							 if (adapter.categories.get(index).items != null) {
								 if(adapter.categories.get(index).categoryType != null)
									 if(adapter.categories.get(index).categoryType.contains("checkbox"))
									 {
										 if (selectedValues[i]) {
											 // count includes only selected entries whose category
											 // is reported occupied. A selection in an unoccupied
											 // category still leaves count at 0.
											 boolean occupied = (boolean)CheckBoxesOccupied.isOccupied(category);
											 if(occupied)
											 {
												 count++;
											 }
											 adapter.groups.get(index).items.get(i).defaultValue="true";
										 } else
										 {
											 adapter.categories.get(index).items.get(i).defaultValue="false";
										 }
									 }
									 else
									 {
										 if (selectedValues[i]) {
											 boolean occupied = (boolean)RadialOccupied.isOccupied(category);
											 if(occupied)
											 {
												 count++;
											 }
											 adapter.groups.get(index).items.get(i).defaultValue="true";
											 selectedValue = adapter.categories.get(index).items.get(i).name;
										 }
									 }
							 }
						 }
						 if (selectedValue!=null ) {
							 // The full-size, opaque image appears only for a non-skipped group
							 // with a real selected name. The literal text "null" counts as no
							 // selection.
							 if(!adapter.categories.get(index).skipped &&  ! TextUtils.isEmpty(selectedValue) && ! selectedValue.equalsIgnoreCase("null"))
							 {
								 adapter.groupView.findViewById(R.id.cat_common_relative).setLayoutParams(new LayoutParams((int)getResources().getDimension(R.dimen.full_size_in_select_item), (int)getResources().getDimension(R.dimen.full_size_in_select_item)));
								 adapter.groupView.findViewById(R.id.cat_common_image).setAlpha(255);
							 }
						 } else {
							 if (count == 0) {
								 // The image is shrunk and dimmed only when nothing was counted
								 // and the group has no choice options.
								 if(adapter.categories.get(index).itemGroup == null ||
										 adapter.categories.get(index).itemGroup.items == null ||
										 adapter.categories.get(index).itemGroup.items.size() == 0)
								 {
									 adapter.groupView.findViewById(R.id.cat_common_relative).setLayoutParams(new LayoutParams((int)getResources().getDimension(R.dimen.half_size_in_select_item), (int)getResources().getDimension(R.dimen.half_size_in_select_item)));
									 adapter.groupView.findViewById(R.id.cat_common_image).setAlpha(100);
								 }
							 }
						 }
					 } else {
						 // Groups with no checked array are dimmed only when their type is null or
						 // contains "redial".
						 if(adapter.categories.get(index).categoryType == null || adapter.categories.get(index).categoryType.contains("redial"))
						 {
							 adapter.groupView.findViewById(R.id.cat_common_relative).setLayoutParams(new LayoutParams((int)getResources().getDimension(R.dimen.half_size_in_select_item), (int)getResources().getDimension(R.dimen.half_size_in_select_item)));
							 adapter.groupView.findViewById(R.id.cat_common_image).setAlpha(100);
						 }
					 }
					 adapter.applyImage(index);
				}
			}
	 };
	 
	 @Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    try
	    {
	    Context baseContext = getBaseContext();
	    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
	    if(applicationContext != null)
	    {
	    	// Three checks run before super.onActivityResult and before any result handling. If
	    	// any reported count differs from the expected one, LookupFailure is thrown and the
	    	// result is dropped.
	    	final CountResult result = ResourceCache.verifyCountAt(applicationContext, requestCode, 0);
	    	
			final int expected = result.expected();
			final int actual = result.actual();
			
			if(actual != expected)
			{
				final IntegrityFailure failure = new IntegrityFailure(actual, expected, 2);
				
				throw new LookupFailure("-430014401");
			}
	    	
	    }
	    
	    baseContext = getBaseContext();
	    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
	    if(applicationContext != null)
	    {
	    	final CountResult result = ResourceCache.verifyCount(applicationContext, -430014401);
			
			final int expected = result.expected();
			final int actual = result.actual();
			
			if(actual != expected)
			{
				final IntegrityFailure failure = new IntegrityFailure(actual, expected, 512);
				
				throw new LookupFailure("-430014401");
			}
	    	
	    }
	    
	    baseContext = getBaseContext();
	    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
	    if(applicationContext != null)
	    {
	    	final ListRange result = ResourceCache.verifyList(applicationContext, requestCode);
			
			final int expected = result.expected();
			
			if(result.actual() != expected)
			{
				final List<String> missingTags = result.missing();
				
				final List<String> sortedMissing = new ArrayList<String>();
				String missingString = "";
				if(missingTags != null)
				{
					// Tags are joined with ", " and wrapped in parentheses: [x, y] gives "(x, y)",
					// and a null list gives "()".
					for(final Iterator<String> iterator = result.missing().iterator(); iterator.hasNext();)
					{
						missingString += iterator.next();
						
						if(iterator.hasNext())
							missingString += ", ";
					}
				}
				sortedMissing.add("(" + missingString + ")");
				
				String extraString = "";
				if(result.extra() != null)
				{
					for(final Iterator<String> iterator = result.extra().iterator(); iterator.hasNext();)
					{
						extraString += iterator.next();
						
						if(iterator.hasNext())
							extraString += ", ";
					}
				}
				sortedMissing.add("(" + extraString + ")");
				
				throw new LookupFailure("-430014401");
			}
	    	
	    }
	    
		 super.onActivityResult(requestCode, resultCode, data);
		 /** HANDLING CALL BACK FROM INPUT REQUIRED ACTIVITY **/
		 if (requestCode == 1) {
			 if (data != null) {
				 int groupPos = data.getIntExtra("OptionsGroupPosition",
						 0);
				 
				 int childpos = data.getIntExtra(
							"OptionsGroupChildPosition", 0);

				boolean isitemChecked = data.getBooleanExtra(
				 "AnyItemSelected", false);
				
				 data.getSerializableExtra("OptionsGroup");
				 
				if (isitemChecked)
				{
					DataLoaderHost groupAdapter = adapter;
					try
					{
						String selectedName = groupAdapter.categories.get(groupPos).selectedName;
						boolean incomplete = false;
						// A skipped group is never validated and always gets its indicator. A
						// non-skipped group needs a non-empty name that passes validation.
						if(!groupAdapter.categories.get(groupPos).skipped)
						{
							if(!TextUtils.isEmpty(selectedName) && !selectedName.equalsIgnoreCase("null"))
							{
								int status;
								try
								{
									// validation routine resolved through the class table
									Object[] args = {selectedName};
									// The class that validates selectedName is looked up from
									// values read off the platform, and its static "write" method
									// is called with the name. Only a status of 1 counts as
									// complete; any other value marks the group incomplete.
									char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
									float minVolume = AudioTrack.getMinVolume();
									status = (Integer) ((Class<?>) ClassTable.lookup(key,
											42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											5 - KeyEvent.getDeadChar(0, 0)))
											.getMethod("write", String.class).invoke(null, args);
								}
								catch (Throwable e)
								{
									// Reflection wraps a failure thrown inside the called method,
									// so the inner cause is rethrown to surface the original
									// exception rather than the wrapper.
									Throwable cause = e.getCause();
									if(cause != null)
									{
										throw cause;
									}
									throw e;
								}
								if(status != 1)
								{
									incomplete = true;
								}
							}
							else
							{
								incomplete = true;
							}
						}
						if(!incomplete)
						{
							groupAdapter.setIndicator(groupPos);
						}
						// A group with no checked array stores null back, and childpos is left
						// unmarked.
						boolean[] selected = groupAdapter.checkStates.get(groupPos);
						if(selected != null)
						{
							selected[childpos] = true;
						}
						groupAdapter.checkStates.put(groupPos, selected);
						groupAdapter.notifyDataSetChanged();
					}
					catch (Exception e)
					{
						// a failed selection update leaves the list unchanged
					}
				}
				
				// This refresh runs for every result that carries data, even when nothing was
				// checked.
				resultCallback.refresh();
			 }

		 } 
		 else if(requestCode == 16)
		 {
			 
			 if(resultCode == RESULT_OK)
			 {
				 // These fields are static, so the selection is shared by every instance of this
				 // activity in the process.
				 hasSelection = true;
				 selectedChildPosition = data.getIntExtra("ChildPositionArg", 0);
				 Place childPlace = (Place) data.getSerializableExtra("selection_group_items");
				
				 if(modifiersAdapter != null)
				 {
					 applyPadding();
					 
					 // The list is rebuilt from initialPlace on each result, so a previous
					 // replacement is not kept. If initialPlace is null, the current currentPlace
					 // is edited instead, and it must not be null then.
					 if(initialPlace != null)
					 {
						 currentPlace = new Place(initialPlace);
					 }
					 
					 List<Place> lst = currentPlace.children;
					 
					 int i = 0;
					 // i advances only when no match is found, because break skips the ++i. A
					 // match is therefore replaced at its own index. For example, with children
					 // [A, B, C] and a result for B, B is removed at 1 and the new B is inserted
					 // at 1. With no match, i ends at the list size and the result is appended.
					 for(Iterator<Place> iterator = lst.iterator(); iterator.hasNext(); ++i)
					 {
						 Place p = iterator.next();
						 if(p.id.equalsIgnoreCase(childPlace.id))
						 {
							 iterator.remove();
							 break;
						 }
						 
					 }
					 lst.add(i, childPlace);
					 
					 SelectionState.changed = true;
					 SelectionState.selectedPosition = selectedChildPosition;
					 modifiersAdapter.items = currentPlace.children;
					 modifiersAdapter.notifyDataSetChanged();
					 
				 }
			 }
			 else if(resultCode == RESULT_CANCELED)
			 {
				 if(useSavedTemplate)
				 {
					 if(modifiersAdapter != null)
					 {
						SelectionState.changed = true;
						SelectionState.selectedPosition = 0;
						modifiersAdapter.notifyDataSetChanged();
					 }
				 }
				 else
				 {
					 hasSelection = false;
					 modifiersAdapter.notifyDataSetChanged();
				 }
				 
			 }
		 }
	    }
	    catch (Throwable e)
	    {
	    	throw rethrow(e);
	    }
	 }
	
	private ModifierGroup findSizeGroup()
	{
		ModifierGroup sizeGroup = null;
		// Returns the first group whose key equals "Size" ignoring case, or null. groups must not
		// be null.
		for(ModifierGroup modifiergroup : groups)
		{
			if(modifiergroup.name.equalsIgnoreCase("Size"))
			{
				sizeGroup = modifiergroup;
				break;
			}
		}
		return sizeGroup;
	}
	
	private MenuItem2 findSelectedItem2()
	{
		MenuItem2 selectedItem = null;
		
			// The range check runs before any group is read; a mismatch throws instead of
			// returning null.
			Range2 range = ResourceCache.verifyRange(0);
			
			final int expectedValue = range.expected();
			final int actualValue = range.actual();
			
			if(actualValue != expectedValue)
			{
				final List<String> list = new ArrayList<String>();
				list.add(range.details());
				throw new LookupFailure("264525193");
			}
			
			ModifierGroup sizeGroup = findSizeGroup();
			if(sizeGroup != null && sizeGroup.items != null)
			{
				
				for(MenuItem2 item : sizeGroup.items)
				{
				
					// The first item whose value is "true", after defaults are promoted, wins. The
					// result is null when there is no Size group or no selection.
					if(item.isDefault && TextUtils.isEmpty(item.defaultValue))
					{
						item.defaultValue = "true";
					}
				
					
					if(item.defaultValue.equalsIgnoreCase("true"))
					{
						selectedItem = item;
						break;
					}
				}
			}
		
		return selectedItem;
	}
	
	
	/**
	 * Sets the value of the selected item along with key, attribute
	 * items with option id and attributes item id
	 * */
	private void buildItemGroups(List<ModifierGroup> modifiersList) {
		
		deliveryAddress = new DeliveryAddress();
		if (useSavedTemplate)
			deliveryAddress.productId = payload.productId;
		else
			deliveryAddress.productId = preferences.prefs.getString("productid", "");
		
		deliveryAddress.title = buildTitle();// product title
		List<app.ui.ItemGroup> itemGroups = new ArrayList<app.ui.ItemGroup>();
		for (int i = 0; i < modifiersList.size(); i++) {
			app.ui.ItemGroup itemGroup = new app.ui.ItemGroup();
			List<OptionItem> items = new ArrayList<OptionItem>();
			
			ModifierGroup group = modifiersList.get(i);
			
			// Size groups are left out of the payload in both passes.
			if(group.name.equalsIgnoreCase("Size"))
			{
				continue;
			}
			
			// Both item loops assume non-null items, type and instruction for every group.
			for (int j = 0; j < modifiersList.get(i).items.size(); ++j) {
				MenuItem2 item = modifiersList.get(i).items.get(j);
				/** enables special instruction group **/
				if (modifiersList.get(i).categoryType.equalsIgnoreCase("pizzaCustomisation")) {
					if(!item.note.equalsIgnoreCase(""))
					{
						OptionItem menuItem = new OptionItem();
						menuItem.id = item.id;
						menuItem.count = 1;
						menuItem.note = item.note;
						menuItem.extra = item.extra;
						items.add(menuItem);
					}
				}
				/** enables quantity group **/
				else if (modifiersList.get(i).categoryType.equalsIgnoreCase("quantityEnabled")) {
					if (item.quantity > 0) {
						OptionItem choice = new OptionItem();
						choice.id = item.id;
						choice.count = item.quantity;
						items.add(choice);
					}
				} else {
					// An empty default item is promoted to "true" here, which changes the shared
					// item as well as the payload.
					if(item.isDefault && TextUtils.isEmpty(item.defaultValue))
					{
						item.defaultValue = "true";
					}
					
					/** checks for selected items **/
					if (!TextUtils.isEmpty(item.defaultValue)) {
						if(item.isDefault && TextUtils.isEmpty(item.defaultValue))
						{
							item.defaultValue = "true";
						}
						
						if (item.defaultValue.equalsIgnoreCase("true")) {
								
							OptionItem subItem = new OptionItem();
							subItem.id = item.id;
							subItem.count = 1;
							
							if(modifiersList.get(i).itemGroup != null && modifiersList.get(i).itemGroup.items != null)
							{
								List<ParcelablePayload> children = new ArrayList<ParcelablePayload>(modifiersList.get(i).itemGroup.items);
			            		if(children.size() != 0)
			            		{
			            			// selectedIndex indexes choiceConfig.options, and a negative
			            			// value means no choice. selectedChildName is a field, so it
			            			// keeps the previous name when no choice is made, and the
			            			// remaining-group pass below reuses it.
			            			int selChildPos = item.checkedIndex;
			            			if(selChildPos >= 0)
			            			{
			            				ParcelablePayload child = children.get(selChildPos);
			            				selectedChildName = child.name;
			            			}
			            		}
							}
							
							subItem.choiceName = selectedChildName;
							
							items.add(subItem);
						}
					}
				}
			}
			/** build item groups **/
			if (items.size() > 0) {
				itemGroup.categoryType = modifiersList.get(i).categoryType;
				itemGroup.name = modifiersList.get(i).name;
				itemGroup.options = items;
			}
			// In this pass a group is added even when it has no items; its type, key and items
			// then stay unset.
			itemGroups.add(itemGroup);
			
			/************
			 * Start: Remove group that has been iterated through from the remaining group 
			 * 
			 *****************/
			String key = modifiersList.get(i).name;
			for(ModifierGroup gp : remainingGroups)
			{
				// Removing inside the for-each is followed at once by break, so the iterator is
				// not advanced again after the change.
				if(gp.name.equalsIgnoreCase(key))
				{
					remainingGroups.remove(gp);
					break;
				}
			}
			
			/************
			 * End: Remove group that has been iterated through from the remaining group 
			 * 
			 *****************/
			
		}
		
		/*****************
		 * Start: iterate through the remaining groups 
		 * 
		 * ****************/
		for(ModifierGroup g : remainingGroups)
		{
			app.ui.ItemGroup itemGroup = new app.ui.ItemGroup();
			List<OptionItem> items = new ArrayList<OptionItem>();
			List<MenuItem2> modifierItems = g.items;
			
			if(g.name.equalsIgnoreCase("Size"))
			{
				continue;
			}
			
			for(MenuItem2 item : modifierItems)
			{
				// Remaining groups contribute only their default items; instruction and quantity
				// groups add nothing here.
				if(g.categoryType.equalsIgnoreCase("pizzaCustomisation") || g.categoryType.equalsIgnoreCase("quantityEnabled"))
				{
					continue;
				}
				else
				{
					if(item.isDefault)
					{
						OptionItem subItem = new OptionItem();
						subItem.id = item.id;
						subItem.count = 1;
						subItem.choiceName = selectedChildName;
						items.add(subItem);
					}
				}
			}
			if(items.size() > 0)
			{
				itemGroup.categoryType = g.categoryType;
				itemGroup.name = g.name;
				itemGroup.options = items;
				
				itemGroups.add(itemGroup);
			}
			
		}
		  
		/*****************
		 * End: iterate through the remaining groups 
		 * 
		 * ****************/
		
		deliveryAddress.itemGroups = itemGroups;
		deliveryAddress.mode = 1;
		deliveryAddress.addressId = payload.addressId;
		deliveryAddress.callbackUrl = payload.callbackUrl;
		 
	}
	
	/**
	 * Runs both reflectively resolved group checks; false as soon as one group fails.
	 */
	private static boolean checkGroups(Context context, List<ModifierGroup> groups)
	{
		try
		{
			final Context applicationContext = context.getApplicationContext();
			
			if(applicationContext != null)
			{
				Text7 text = ResourceCache.verifyText(new ContextHolder(applicationContext), 0);
		 		
				final int expected = text.expected();
				final int actual = text.actual();
				
				if(actual != expected)
				{
					final List<String> list = new ArrayList<String>();
					list.add(text.details());
					
					throw new LookupFailure("250500691");
				}
			}
			
			for(int i=0; i < groups.size(); ++i)
			{
				final ModifierGroup group = groups.get(i);
				boolean passed;
				try
				{
					Object[] args = new Object[3];
					args[2] = -1L;
					args[1] = group;
					args[0] = context;
					// The first pass must succeed for every group before the second pass begins.
					// Each call receives the context, the group and -1L, and the method returns
					// false at the first group that fails.
					passed = (Boolean) ((Class<?>) ClassTable.lookup((char) (KeyEvent.getMaxKeyCode() >> 16),
							Color.green(0) + 42, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
							.getMethod("read", Context.class, ModifierGroup.class, long.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if(cause != null)
					{
						throw cause;
					}
					throw e;
				}
				
				if(!passed)
				{
					return false;
				}
			}
			
			for(int i=0; i < groups.size(); ++i)
			{
				final ModifierGroup group = groups.get(i);
				boolean passed;
				try
				{
					Object[] args = new Object[3];
					args[2] = -1L;
					args[1] = group;
					args[0] = context;
					char key = (char) View.getDefaultSize(0, 0);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					passed = (Boolean) ((Class<?>) ClassTable.lookup(key,
							(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
							5 - (KeyEvent.getMaxKeyCode() >> 16)))
							.getMethod("IconCompatParcelizer", Context.class, ModifierGroup.class, long.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if(cause != null)
					{
						throw cause;
					}
					throw e;
				}
				
				if(!passed)
				{
					return false;
				}
			}
			
			return true;
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}


	/***************************
	 * Stores the quantity in shared preferences.
	 * @param qtyPrefs quantity to store
	 ************************************/
	public final void saveQuantity(String qtyPrefs)
	{
		
		Range2 range = ResourceCache.verifyRange(0);
		
		final int expectedValue = range.expected();
		final int actualValue = range.actual();
		
		if(actualValue != expectedValue)
		{
			final List<String> list = new ArrayList<String>();
			list.add(range.details());
			throw new LookupFailure("2102357631");
		}
		// Nothing is written when the range check fails. commit writes synchronously on the
		// calling thread.
		preferences.prefs.edit().putString("quantity", qtyPrefs).commit();
	}
	
	/**********************************
	 * Stores the item instruction in shared preferences.
	 * @param instPrefs instruction to store
	 ***********************************/
	public final void saveSpecialInstruction(String instPrefs)
	{
		Context baseContext = getBaseContext();
		final Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		
		if(applicationContext != null)                     
		{
			Text7 text = ResourceCache.verifyText(new ContextHolder(applicationContext), 0);
	 		
			final int expected = text.expected();
			final int actual = text.actual();
			
			if(actual != expected)
			{
				final List<String> list = new ArrayList<String>();
				list.add(text.details());
				
				throw new LookupFailure("758204579");
			}
		}
		
		// The instruction is stored only after the text check passes or when no application
		// context is available.
		preferences.prefs.edit().putString("SpecialInstruction", instPrefs).commit();
	}
    public static ArrayList<String> selectedNames;
    private static boolean advancedMode;
    public static TextView sharedSubtitleView;
    private static TextView sharedTitleView;
    CountDownLatch latch;
    List<ModifierGroup> pendingGroups;
    private CateringModifiersAdapter allChoicesAdapter;
    private ArrayList<ModifierGroup> allGroups;
    private Place menuData;
    private boolean dividerEnabled;
    private String specialInstruction;
    private List<ModifierGroup> tabLists;
    private boolean hasCallback = false;
    private LinearLayout container;
    private ArrayList<ModifierGroup> tabListsCopy;
    private String menuItemId = "";
    private boolean mergeSelections = false;

    final class NamedGroup {
        String name;
        List<ModifierGroup> groups;

        NamedGroup(String name, List groups) {
            // The marker byte is ignored; the raw List is stored unchecked as List<ModifierGroup>.
            this(name, groups, (byte) 0);
        }

        private NamedGroup(String name, List<ModifierGroup> groups, byte marker) {
            this.name = name;
            this.groups = groups;
        }
    }

    private void resetFirstLevelSelections() {
        for (int tab = 0; tab < menuData.categories.size(); tab++) {
            for (int choice = 0; choice < menuData.categories.get(tab).choices.size(); choice++) {
                // Quantities are strings parsed as floats and rounded, so "0.4" counts as zero and
                // is left as is, while "0.5" rounds to 1 and is reset. A non-numeric string throws
                // NumberFormatException.
                int choiceSelected = Math.round(Float.parseFloat(menuData.categories.get(tab).choices.get(choice).quantity));

                if (choiceSelected > 0) {
                    menuData.categories.get(tab).choices.get(choice).quantity = "0";
                    // selectedCount is reset only for categories that had at least one positive
                    // quantity.
                    menuData.categories.get(tab).selectedCount = 0;
                }
            }
        }
    }

    private void loadMenuConfig() {
        try {
            JSONObject jsonConfig = new JSONObject();
            float maxVolume = AudioTrack.getMaxVolume();
            // The same static field is read three times; each check guards the next, and the JSON
            // is parsed only when the field and its content are non-null and the content is
            // non-empty.
            if (((Class) ReflectionLoader.load((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), View.getDefaultSize(0, 0) + 42, ExpandableListView.getPackedPositionChild(0L) + 6)).getField("MediaDescriptionCompat").get(null) != null) {
                if (((AttributeEntry) ((Class) ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 42 - TextUtils.getTrimmedLength(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 5)).getField("MediaDescriptionCompat").get(null)).content != null) {
                    String menuData = ((AttributeEntry) ((Class) ReflectionLoader.load((char) (MotionEvent.axisFromString("") + 1), 42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.green(0) + 5)).getField("MediaDescriptionCompat").get(null)).content;
                    if (!TextUtils.isEmpty(menuData)) {

                        try
                        {
                            // Scans every "menu" entry's "items" for an id equal to menuItemId.
                            // The break leaves only the inner loop, so later menus are still
                            // scanned and a later match replaces an earlier one.
                            JSONArray menuJsonArray = new JSONObject(menuData).optJSONArray("menu");

                            if(menuJsonArray != null && menuJsonArray.length() > 0){
                                for (int j = 0; j < menuJsonArray.length(); j++) {

                                    JSONObject jsonObject = menuJsonArray.optJSONObject(j);
                                    JSONArray menuItems = jsonObject.optJSONArray("items");

                                    if(menuItems != null && menuItems.length() > 0){

                                        for (int k = 0; k < menuItems.length(); k++) {

                                            JSONObject item = menuItems.optJSONObject(k);
                                            String id = item.optString("id");

                                            if(this.menuItemId.equals(id)){
                                                jsonConfig = item;
                                                break;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // A parse error is only printed; jsonConfig keeps whatever was matched
                            // before it, or stays an empty object.
                            e.printStackTrace();
                        }
                    }
                }
            }

            if(jsonConfig != null) {
                ChoiceConfig config = ModifierParser.parse(jsonConfig);
                if (advancedMode)
                    applyChoiceConfig(config);
                else
                    updateChoices(config);

                DataLoaderHost adapter = categoryAdapter;
                HashMap<String, List<String>> groupOptions = config.groupOptions;
                if (groupOptions != null) {
                    // The adapter's options are replaced only when the config provides some;
                    // otherwise the previous map is kept.
                    adapter.childIdsByGroup.clear();
                    adapter.childIdsByGroup.putAll(groupOptions);
                }
                allGroups.clear();
                tabLists.clear();
                if (config.groups != null) {
                    allGroups.addAll(config.groups);
                    tabListsCopy.addAll(config.groups);
                    tabLists.addAll(config.groups);
                }
                if (config.images != null)
                    specialInstruction = config.images.get(0);
                hasCallback = config.hasCallback;


                // A non-empty group list starts the background load, which needs allGroups.get(0);
                // otherwise the groups are applied at once.
                if (config.groups != null && config.groups.size() > 0) {
                    this.loadGroupItems();
                } else {
                    applyGroups(allGroups);
                }

                String special = specialInstruction;
                // Clears any earlier background, so the highlight colour stays only while there is
                // a special image.
                container.setBackground(null);

                if(!TextUtils.isEmpty(special))
                {
                    container.setBackgroundColor(ColorResolver.getColor(this, R.color.high_contrast_color));
                    // Loads the image through a class resolved at runtime; reflective failures surface their cause.
                    try {
                        ((Class) ReflectionLoader.load((char) TextUtils.getOffsetBefore("", 0), 42 - KeyEvent.keyCodeFromString(""), 5 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", Context.class, String.class, ImageView.class, Integer.TYPE).invoke(null, this, special, imageView, R.drawable.add_item_image);
                    } catch (Throwable e) {
                        // Reflective calls wrap the thrown exception, so the cause is rethrown to
                        // expose the real failure; the outer catch then passes it through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (hasCallback) {
                    try {
                        ((Class) ReflectionLoader.load((char) Color.red(0), 42 - Color.red(0), 5 - TextUtils.indexOf("", ""))).getMethod("write", Activity.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void showTitle() {

        titleView.setVisibility(View.VISIBLE);
    }

    // Deep copy of tabLists made through serialization.
    private ArrayList<ModifierGroup> getBitmapData() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            new ObjectOutputStream(bos).writeObject(tabLists);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            return (ArrayList) new ObjectInputStream(bis).readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyGroups(List<ModifierGroup> favouriteChoices) {
        if (favouriteChoices == null) {
            return;
        }

        // In merge mode only ids that already exist in allGroups are marked; the first matching
        // group wins, and the shared static selectedNames gets the id again on every call.
        if (mergeSelections) {
            for(int i = 0; i < favouriteChoices.size(); ++i) {
                String itemId = java.lang.String.valueOf(favouriteChoices.get(i).id);

                for(int j = 0; j < allGroups.size(); ++j) {
                    if (itemId.equals(allGroups.get(j).id)) {
                        selectedNames.add(itemId);
                        allGroups.get(j).selected = true;
                        break;
                    }
                }
            }
        } else {
            allGroups.clear();
            allGroups.addAll(favouriteChoices);
        }

        // tabLists is rebuilt from allGroups after the adapter refresh, so both lists hold the
        // same groups afterwards.
        categoryAdapter.refreshStates();
        tabLists.clear();
        tabLists.addAll(allGroups);

    }

    private void resetSelections() {
        for(int tab = 0; tab < menuData.categories.size(); ++tab) {
            for(int choice = 0; choice < menuData.categories.get(tab).choices.size(); ++choice) {
                int choiceSelected = Math.round(Float.parseFloat(menuData.categories.get(tab).choices.get(choice).quantity));
                if (choiceSelected > 0) {
                    menuData.categories.get(tab).choices.get(choice).quantity = "0";
                    menuData.categories.get(tab).selectedCount = 0;
                }
            }
        }


        // Unlike the pass above, every choice under the tabs is zeroed regardless of its current
        // quantity.
        for(int tab = 0; tab < menuData.tabs.size(); ++tab) {
            for(int category = 0; category < menuData.tabs.get(tab).categories.size(); ++category) {
                menuData.tabs.get(tab).categories.get(category).selectedCount = 0;
                for(int item = 0; item < menuData.tabs.get(tab).categories.get(category).choices.size(); ++item) {
                    ((Order.Option) menuData.tabs.get(tab).categories.get(category).choices.get(item)).quantity = "0";

                }
            }
        }

    }

    private void loadGroupItems() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Abort when the two values disagree.
        if (applicationContext != null) {
            ValuePair pair = ResourceCache.resolve(applicationContext, 924836214);
            int first = pair.first();
            int second = pair.second();
            if (second != first) {
                new MismatchInfo(second, first, 512);
                // The exception message repeats the key passed to resolve.
                throw new LookupFailure("924836214");
            }
        }

        // Only the first group's items are loaded; the caller guarantees at least one group is
        // present.
        final List<MenuItem2> items = allGroups.get(0).items;

        List<MenuItem2> groupList = new ArrayList<>();

        for (MenuItem2 menuItem2 : items) {
            MenuItem2 itemElement = new MenuItem2(menuItem2);
            groupList.add(itemElement);
        }

        // A trailing "size" element is appended, so the stream emits one more element than the
        // first group has items.
        MenuItem2 element = new MenuItem2();
        element.schedule = new ScheduleSetting();
        element.name = "size";
        groupList.add(element);

        // One count per emitted element, including the "size" element. For three items the latch
        // starts at 4.
        latch = new CountDownLatch(groupList.size());

        // Each stage is passed through the global assembly hook when one is set.
        Stream iterated = new IterableStream<>(groupList);
        Mapper iteratedHook = RxHooks.Plugins.onAssembly;
        if (iteratedHook != null) {
            iterated = (Stream) RxHooks.Plugins.apply(iteratedHook, iterated);
        }
        TaskScheduler scheduler = RxSchedulers.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Stream scheduled = new SchedulerStream<>(iterated, scheduler);
        Mapper scheduledHook = RxHooks.Plugins.onAssembly;
        if (scheduledHook != null) {
            scheduled = (Stream) RxHooks.Plugins.apply(scheduledHook, scheduled);
        }
        // Runs once on subscription: selected names are merged into pendingGroups and applied
        // before message 263 is posted.
        ItemCallback onSubscribe = new ItemCallback() {
            @Override
            public final void accept(Object value) {
                pendingGroups.addAll(getSelectedNames(MenuActivity.this));
                applyGroups(pendingGroups);
                Message.obtain(handler, 263).sendToTarget();
            }
        };
        Task onDispose = RxDefaults.emptyAction;
        if (onDispose == null) {
            throw new NullPointerException("onDispose is null");
        }
        Stream lifecycle = new LifecycleStream<>(scheduled, onSubscribe, onDispose);
        Mapper lifecycleHook = RxHooks.Plugins.onAssembly;
        Stream subscribed = lifecycleHook != null ? (Stream) RxHooks.Plugins.apply(lifecycleHook, lifecycle) : lifecycle;
        Mapper toNamedGroup = new Mapper() {
            @Override
            public final Object apply(Object value) {
                MenuItem2 gorupName = (MenuItem2) value;
                ArrayList snapshotGroups = getSelectedNames(MenuActivity.this);
                // Posts message 257 for every element, carrying its name and a snapshot of the
                // selected names at that moment.
                Message.obtain(handler, 257, new NamedGroup(gorupName.name, snapshotGroups)).sendToTarget();
                return gorupName;
            }
        };
        Stream mapped = new MappedStream<>(subscribed, toNamedGroup);
        Mapper mappedHook = RxHooks.Plugins.onAssembly;
        Stream mappedStage = mappedHook != null ? (Stream) RxHooks.Plugins.apply(mappedHook, mapped) : mapped;
        Task onComplete = new Task() {
            @Override
            public final void run() {
                try {
                    // Blocks the thread running onComplete until the latch reaches zero, so
                    // message 259 follows the per-element work. Interruption is only printed, and
                    // 259 is still sent.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Message.obtain(handler, 259).sendToTarget();
            }
        };
        Stream completing = mappedStage.doOnEach(RxDefaults.emptyConsumer(), RxDefaults.emptyConsumer(), onComplete,
                RxDefaults.emptyAction);
        TaskScheduler bufferScheduler = RxSchedulers.background();
        int bufferSize = BufferSizes.defaultSize();
        if (bufferScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // A buffer size below 1 makes the check throw before the stream is built.
        Preconditions.checkPositive(bufferSize, "bufferSize");
        Stream buffered = new BufferedSchedulerStream<>(completing, bufferScheduler, bufferSize);
        Mapper bufferedHook = RxHooks.Plugins.onAssembly;
        // The subscription is registered with actionModeRunner; errors go to the default
        // missing-error handler.
        actionModeRunner.add((bufferedHook != null ? (Stream) RxHooks.Plugins.apply(bufferedHook, buffered) : buffered)
                .subscribe(RxDefaults.emptyConsumer(), RxDefaults.missingErrorHandler, RxDefaults.emptyAction,
                        RxDefaults.emptyConsumer()));
    }

    private String getSpecialInstruction() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Abort when the two values disagree.
        if (applicationContext != null) {
            ValuePair pair = ResourceCache.lookup(applicationContext, 0);
            int first = pair.first();
            int second = pair.second();
            if (second != first) {
                new MismatchInfo(second, first, 4);
                throw new LookupFailure("-530337638");
            }
        }
        // An empty string is returned when the key was never stored.
        return preferences.prefs.getString("SpecialInstruction", "");
    }

    private String getStoreId() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ValuePair pair = ResourceCache.resolve(applicationContext, 815222523);
            int first = pair.first();
            int second = pair.second();
            if (second != first) {
                new MismatchInfo(second, first, 512);
                throw new LookupFailure("815222523");
            }
        }
        return preferences.prefs.getString("StoreId", "");
    }

    @Override
    public void onBackPressed() {
        LabeledRange range = ResourceCache.range(0);
        int lower = range.lower();
        // A mismatch throws before super.onBackPressed, so the back press is not handled at all.
        if (range.upper() != lower) {
            new ArrayList<>().add(range.label());
            throw new LookupFailure("-2004370353");
        }
        super.onBackPressed();

        // advancedMode is static, so every instance finishes on back once it has been set.
        if(advancedMode)
            finish();
    }
    private long itemId;
    private long categoryId;
    
    // Applies the saved order of the selected item to the choices and to the input field.
    private void updateChoices(ChoiceConfig choiceConfig) {
        try {
            List<Order.Option> options = null;
            String qty = null, listName = null;
            List<String> selectedSizes = new ArrayList<>();
            // Orders live in a static list on ComboSelectionState. Only the first order
            // whose categoryId and itemId both match is used, because of the break below.
            List<Order> orders = ComboSelectionState.orders;
            int i, j, k;
            
            boolean orderFound = false;
            //get the order that has the selected item
            for (Order order : orders) {
                if (order.categoryId == categoryId && String.valueOf(itemId).equals(order.itemId)) {
                    orderFound = true;
                    options = order.options;
                    // qty comes from categoryName. It is later compared to size entry values and
                    // used in the "label (qty)" choice-name match.
                    qty = order.categoryName;
                    listName = order.displayText;
                    break;
                }
            }
            
            if (orderFound) {
                
                // The alias path and the group path are exclusive. When any alias map is present,
                // groups, multiple counts and exclusive handling are never applied.
                if (choiceConfig.aliases != null && choiceConfig.aliases.size() > 0) {
                    if (choiceConfig.choices != null && options != null) {
                        for (i = 0; i < options.size(); i++) {
                            for (j = 0; j < choiceConfig.choices.size(); j++) {
                                AbstractMap<String, List<String>> aliases = choiceConfig.aliases;
                                String key = choiceConfig.choices.get(j).name;
                                // These stay as the literal words "left" and "right" unless an
                                // alias of this choice contains them, ignoring case. So an option
                                // label holding either word matches every choice.
                                String leftLabel = "left", rightLabel = "right";
                                if (!TextUtils.isEmpty(choiceConfig.choices.get(j).name) && aliases.containsKey(key)) {
                                    List<String> alias = aliases.get(key);
                                    if (alias != null) {
                                        for (String a : alias) {
                                            if (a.toLowerCase().contains(leftLabel)) {
                                                leftLabel = a;
                                            } else if (a.toLowerCase().contains(rightLabel)) {
                                                rightLabel = a;
                                            }
                                        }
                                    }
                                } else {
                                    // An empty key keeps displayName untouched below for choices
                                    // without a usable alias entry.
                                    key = "";
                                }
                                // This check uses case-sensitive substring matching. An empty
                                // choice name matches every option label.
                                if (options.get(i).name.contains(choiceConfig.choices.get(j).name) ||
                                        options.get(i).name.contains(leftLabel) ||
                                        options.get(i).name.contains(rightLabel)) {
                                    if (choiceConfig.choices.get(j).entries != null) {
                                        for (int l = 0; l < choiceConfig.choices.get(j).entries.size(); l++) {
                                            // The entry value only has to contain the option
                                            // description. An empty description therefore checks
                                            // every entry of the choice.
                                            if (choiceConfig.choices.get(j).entries.get(l).value.contains(options.get(i).quantity)) {
                                                choiceConfig.choices.get(j).entries.get(l).checked = true;
                                                choiceConfig.choices.get(j).entries.get(l).checkedFlag = "true";
                                                choiceConfig.choices.get(j).entries.get(l).checkedState = "checked";
                                                if (!TextUtils.isEmpty(key)) {
                                                    // A label equal to the alias key shows as "whole".
                                                    // Any other label, such as one holding the left
                                                    // alias, is shown as it is.
                                                    choiceConfig.choices.get(j).entries.get(l).displayName = options.get(i).name.equalsIgnoreCase(key) ? "whole" : options.get(i).name;
                                                }
                                                choiceConfig.choices.get(j).entries.get(l).description = options.get(i).key;
                                            }
                                        }
                                    }
                                    
                                    
                                }
                                
                            }
                        }
                    }
                } else {
                    if (choiceConfig.choices != null && options != null) {
                        
                        for (i = 0; i < options.size(); i++) {
                            for (j = 0; j < choiceConfig.choices.size(); j++) {
                                if (choiceConfig.choices.get(j).groups != null) {
                                    for (k = 0; k < choiceConfig.choices.get(j).groups.size(); k++) {
                                        // Only the first element of each group is compared, so
                                        // each group must hold at least one element.
                                        String name = choiceConfig.choices.get(j).groups.get(k).get(0).name;
                                        String description = choiceConfig.choices.get(j).groups.get(k).get(0).key;
                                        
                                        if (name.equalsIgnoreCase(options.get(i).name) && description.equalsIgnoreCase(options.get(i).quantity)) {
                                            choiceConfig.choices.get(j).grouped = true;
                                            // Stored as "name:description", for example
                                            // "Sauce:Extra". The break adds at most one group per
                                            // choice for each option.
                                            categoryAdapter.checkedKeys.add(name + ":" + description);
                                            break;
                                        }
                                    }
                                }
                                // For a multiple choice, the option code selects the entry and the
                                // description is its count. A non-numeric description throws
                                // NumberFormatException, which is handled by the outer catch.
                                if (choiceConfig.choices.get(j).multiple) {
                                    
                                    List<ChoiceConfig.Choice.Entry> entries = choiceConfig.choices.get(j).entries;
                                    if (options.get(i).name.equalsIgnoreCase(choiceConfig.choices.get(j).name)) {
                                        for (int l = 0; l < entries.size(); l++) {
                                            ChoiceConfig.Choice.Entry entry = entries.get(l);
                                            if (options.get(i).code.equalsIgnoreCase(entry.value)) {
                                                entry.count = Integer.parseInt(options.get(i).quantity);
                                            }
                                        }
                                    }
                                    
                                    
                                } else if (options.get(i).name.equalsIgnoreCase(choiceConfig.choices.get(j).name) ||
                                        (options.get(i).name + " (" + qty + ")").equalsIgnoreCase(choiceConfig.choices.get(j).name)) {
                                    // This is reached when the choice name equals the label, or
                                    // the label followed by qty in parentheses. For example, label
                                    // "Crust" with qty "Large" matches "Crust (Large)".
                                    if (choiceConfig.choices.get(j).entries != null) {
                                        for (int l = 0; l < choiceConfig.choices.get(j).entries.size(); l++) {
                                            // whether entries that do not match get unchecked
                                            boolean enable;
                                            // Exclusive choices always uncheck non-matching
                                            // entries. Non-exclusive ones do so only when the
                                            // default value evaluates to 1. An empty default or
                                            // the text "null" leaves other entries as they were.
                                            if (!choiceConfig.choices.get(j).exclusive) {
                                                if (!TextUtils.isEmpty(choiceConfig.choices.get(j).defaultValue) &&
                                                        !choiceConfig.choices.get(j).defaultValue.equalsIgnoreCase("null")) {
                                                    String defaultValue = choiceConfig.choices.get(j).defaultValue;
                                                    int intValue;
                                                    // the default value is checked through a reflected call
                                                    try {
                                                        intValue = (Integer) ((Class) ClassResolver.read((char) (ViewConfiguration.getKeyRepeatDelay() >>
                                                                16), 42 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 6)).getMethod("write", String.class).invoke(null, new Object[]{defaultValue});
                                                    } catch (Throwable th) {
                                                        // A reflected call reports failures wrapped in
                                                        // another exception. Rethrowing the cause surfaces
                                                        // the original failure instead.
                                                        Throwable cause = th.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw th;
                                                    }
                                                    // Any result other than 1 leaves unmatched entries
                                                    // checked as before.
                                                    enable = intValue == 1;
                                                } else {
                                                    enable = false;
                                                }
                                                
                                            } else {
                                                enable = true;
                                            }
                                            // Unlike the alias path, this path needs an exact
                                            // match that ignores case.
                                            if (options.get(i).quantity.equalsIgnoreCase(choiceConfig.choices.get(j).entries.get(l).value)) {
                                                choiceConfig.choices.get(j).entries.get(l).checked = true;
                                                choiceConfig.choices.get(j).entries.get(l).checkedFlag = "true";
                                                choiceConfig.choices.get(j).entries.get(l).checkedState = "checked";
                                                // Both fields mirror the entry's enabled flag as the
                                                // text "true" or "false".
                                                choiceConfig.choices.get(j).entries.get(l).enabledText = String.valueOf(choiceConfig.choices.get(j).entries.get(l).enabled);
                                                choiceConfig.choices.get(j).entries.get(l).enabledValue = String.valueOf(choiceConfig.choices.get(j).entries.get(l).enabled);
                                                String label = options.get(i).extra;
                                                // extra picks the position of the first source
                                                // option with the same label, ignoring case. With no
                                                // match, index keeps its previous value.
                                                if (!TextUtils.isEmpty(label) && choiceConfig.choices.get(j).source != null && choiceConfig.choices.get(j).source.options != null && !choiceConfig.choices.get(j).source.options.isEmpty()) {
                                                    
                                                    for (int m = 0; m < choiceConfig.choices.get(j).source.options.size(); m++) {
                                                        if (label.equalsIgnoreCase(choiceConfig.choices.get(j).source.options.get(m).label)) {
                                                            choiceConfig.choices.get(j).entries.get(l).index = m;
                                                            break;
                                                        }
                                                    }
                                                }
                                                
                                            } else if (enable) {
                                                choiceConfig.choices.get(j).entries.get(l).checked = false;
                                                choiceConfig.choices.get(j).entries.get(l).checkedFlag = "false";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A size choice is only recognised at position 0. Exactly the entries whose value
                // equals qty end up checked, and if none match, none are checked.
                if (choiceConfig.choices != null && choiceConfig.choices.size() > 0 && choiceConfig.choices.get(0).name.equalsIgnoreCase("size")) {
                    for (int l = 0; l < choiceConfig.choices.get(0).entries.size(); l++) {
                        if (choiceConfig.choices.get(0).entries.get(l).value.equalsIgnoreCase(qty)) {
                            choiceConfig.choices.get(0).entries.get(l).checked = true;
                            choiceConfig.choices.get(0).entries.get(l).checkedFlag = "true";
                        } else {
                            choiceConfig.choices.get(0).entries.get(l).checked = false;
                            choiceConfig.choices.get(0).entries.get(l).checkedFlag = "false";
                        }
                    }
                }
                
                // listName may be null, which leaves the field empty. The cursor is moved to the
                // end only when there is text.
                inputField.setText(listName);
                if (!TextUtils.isEmpty(listName)) {
                    inputField.setSelection(listName.length());
                }
                
                
            }
            // This runs with or without a saved order. Sizes missing from selectedValues are
            // hidden, and this method never unhides them.
            if (choiceConfig.choices != null && choiceConfig.choices.size() > 0 && choiceConfig.choices.get(0).name.equalsIgnoreCase("size")) {
                if (this.options != null && this.options.selectedValues != null && !this.options.selectedValues.isEmpty()) {
                    selectedSizes = this.options.selectedValues;
                }
                if (selectedSizes != null && !selectedSizes.isEmpty()) {
                    for (int l = 0; l < choiceConfig.choices.get(0).entries.size(); l++) {
                        if (!selectedSizes.contains(choiceConfig.choices.get(0).entries.get(l).value)) {
                            choiceConfig.choices.get(0).entries.get(l).hidden = true;
                        }
                    }
                    
                }
            }
            // A saved order has already set the selection, so the defaults below apply only to
            // items without one.
            if (orderFound) {
                return;
            }
            
            // This checks the first size entry, in entry order, whose value is in selectedValues,
            // and then returns. Entries hidden above are skipped because their values are not in
            // the list.
            if (choiceConfig.choices != null && choiceConfig.choices.size() > 0 && choiceConfig.choices.get(0).name.equalsIgnoreCase("size")) {
                if (this.options != null && this.options.selectedValues != null && !this.options.selectedValues.isEmpty()) {
                    selectedSizes = this.options.selectedValues;
                }
                if (selectedSizes != null && !selectedSizes.isEmpty()) {
                    for (int l = 0; l < choiceConfig.choices.get(0).entries.size(); l++) {
                        if (selectedSizes.contains(choiceConfig.choices.get(0).entries.get(l).value)) {
                            choiceConfig.choices.get(0).entries.get(l).checked = true;
                            choiceConfig.choices.get(0).entries.get(l).checkedFlag = "true";
                            return;
                        }
                    }
                    
                } else {
                    // With no selected values, the first size entry is checked by default, so the
                    // size choice needs at least one entry.
                    choiceConfig.choices.get(0).entries.get(0).checked = true;
                    choiceConfig.choices.get(0).entries.get(0).checkedFlag = "true";
                }
                
                
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ArrayList<String> tokens;

    // Streams the options, keeps those matching the tag and hands the collected list to ResultObserver.
    static void subscribe(final MenuActivity menuActivity, String tag, List options) {
        // This list starts empty and is shared with ResultObserver.
        final ArrayList flags = new ArrayList<>();
        ActionModeRunner actionModeRunner = menuActivity.actionModeRunner;
        if (options == null) {
            throw new NullPointerException("source is null");
        }
        // Stage order is map, filter by tag, error mapping, subscribeOn, observeOn, then collect
        // to a list.
        RxStream fromList = new StreamFromList<>(options);
        RxHook sourceHook = RxHooks.Registry.onStreamAssembly;
        // Each stage is passed through onStreamAssembly when a hook is installed. With no hook,
        // the stage itself is used.
        RxStream source = sourceHook != null ? (RxStream) RxHooks.Registry.apply(sourceHook, fromList) : fromList;
        ResultMapper resultMapper = new ResultMapper();
        RxStream mapped = new StreamMap<>(source, resultMapper);
        RxHook mapHook = RxHooks.Registry.onStreamAssembly;
        RxStream mappedSource = mapHook != null ? (RxStream) RxHooks.Registry.apply(mapHook, mapped) : mapped;
        NameFilter nameFilter = new NameFilter(tag);
        RxStream filtered = new StreamFilter<>(mappedSource, nameFilter);
        RxHook filterHook = RxHooks.Registry.onStreamAssembly;
        RxStream filteredSource = filterHook != null ? (RxStream) RxHooks.Registry.apply(filterHook, filtered) : filtered;
        ItemMapper errorHandler = new ItemMapper();
        RxStream converted = new StreamMap<>(filteredSource, errorHandler);
        RxHook convertHook = RxHooks.Registry.onStreamAssembly;
        if (convertHook != null) {
            converted = (RxStream) RxHooks.Registry.apply(convertHook, converted);
        }
        RxScheduler workerScheduler = WorkerSchedulers.get();
        if (workerScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The upstream work runs on the worker scheduler.
        RxStream subscribed = new StreamSubscribeOn<>(converted, workerScheduler);
        RxHook subscribeHook = RxHooks.Registry.onStreamAssembly;
        if (subscribeHook != null) {
            subscribed = (RxStream) RxHooks.Registry.apply(subscribeHook, subscribed);
        }
        RxScheduler deliveryScheduler = DeliverySchedulers.get();
        int bufferSize = RxBuffers.size();
        if (deliveryScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        RxChecks.verifyPositive(bufferSize, "bufferSize");
        // Results are delivered on the delivery scheduler, and bufferSize must be positive.
        RxStream observed = new StreamObserveOn<>(subscribed, deliveryScheduler, bufferSize);
        RxHook observeHook = RxHooks.Registry.onStreamAssembly;
        RxStream observedSource = observeHook != null ? (RxStream) RxHooks.Registry.apply(observeHook, observed) : observed;
        RxChecks.verifyPositive(16, "capacityHint");
        RxSingleStream collected = new StreamToList<>(observedSource);
        RxHook singleHook = RxHooks.Registry.onSingleAssembly;
        // actionModeRunner must be non-null by this point, because the subscription is handed to
        // it. Errors go to RxCallbacks.onErrorFallback.
        actionModeRunner.add((singleHook != null ? (RxSingleStream) RxHooks.Registry.apply(singleHook, collected)
                : collected).subscribe(new ResultObserver(menuActivity, flags, tag), RxCallbacks.onErrorFallback));
    }

    // Marks the items of each category that match the previously chosen modifiers.
    private void applyChoiceConfig(ChoiceConfig selectedItems) {
        try {
            List<HashMap<String, String>> modifiers = new ArrayList<HashMap<String, String>>();
            // With no payload or no elements, modifiers stays empty, every matching loop is
            // skipped, and only the size handling below runs.
            if (this.resultPayload != null && this.resultPayload.elements != null && this.resultPayload.elements.size() > 0) {
                for (int i = 0; i < this.resultPayload.elements.size(); i++) {
                    // Elements without a name are left out of both modifiers and the adapter
                    // summaries.
                    if (this.resultPayload.elements.get(i).name != null) {
                        final HashMap<String, String> arrayList2 = new HashMap<String, String>();
                        arrayList2.put("groupname", this.resultPayload.elements.get(i).groupName);
                        arrayList2.put("optionName", this.resultPayload.elements.get(i).optionName);
                        arrayList2.put("optionLevel", this.resultPayload.elements.get(i).optionLevel);
                        arrayList2.put("name", this.resultPayload.elements.get(i).name);
                        modifiers.add(arrayList2);
                        final DataLoaderHost summa = this.adapter;
                        // The summary is the text before "addItemOptionList:" plus ":" plus the
                        // text between the first and second colons, each trimmed. For example
                        // "Cheese addItemOptionList: Extra: x2" gives "Cheese:Extra". A name with
                        // no colon has no index 1 and throws.
                        final String summary = new StringBuilder().append(this.resultPayload.elements.get(i).name.split("addItemOptionList:")[0].trim()).append(":").append(this.resultPayload.elements.get(i).name.split(":")[1].trim()).toString();
                        summa.summaries.add(summary);
                    }
                }
            }
            // A non-empty groupMap selects substring matching with left/right labels. Otherwise
            // categories are matched by exact name, with counts and radio handling.
            if (selectedItems.groupMap != null && selectedItems.groupMap.size() > 0) {
                if (selectedItems.optionGroups != null) {
                    for (int i2 = 0; i2 < modifiers.size(); i2++) {
                        for (int i3 = 0; i3 < selectedItems.optionGroups.size(); i3++) {
                            String rightLabel = "right";
                            AbstractMap groupMap = selectedItems.groupMap;
                            String categoryName = selectedItems.optionGroups.get(i3).name;
                            String leftLabel;
                            // The left and right labels default to "left" and "right". Labels in
                            // the category's groupMap entry that contain either word replace them.
                            // Without a usable entry, categoryName is blanked so that group is not
                            // assigned below.
                            if (!TextUtils.isEmpty(selectedItems.optionGroups.get(i3).name) && groupMap.containsKey(categoryName)) {
                                List labels = (List) groupMap.get(categoryName);
                                if (labels != null) {
                                    leftLabel = "left";
                                    for (String label : (List<String>) labels) {
                                        if (label.toLowerCase().contains(leftLabel)) {
                                            leftLabel = label;
                                        } else if (label.toLowerCase().contains(rightLabel)) {
                                            rightLabel = label;
                                        }
                                    }
                                } else {
                                    leftLabel = "left";
                                }
                            } else {
                                categoryName = "";
                                leftLabel = "left";
                            }
                            if ((modifiers.get(i2).get("groupname").contains(selectedItems.optionGroups.get(i3).name) || modifiers.get(i2).get("groupname").contains(leftLabel) || modifiers.get(i2).get("groupname").contains(rightLabel)) && selectedItems.optionGroups.get(i3).items != null) {
                                for (int i4 = 0; i4 < selectedItems.optionGroups.get(i3).items.size(); i4++) {
                                    // An item matches when its label contains optionName with
                                    // "Double" removed and trimmed, so "Double Cheese" matches
                                    // "Cheese". An empty or null optionName becomes "", which
                                    // every label contains, so every item of the category is
                                    // marked.
                                    if (selectedItems.optionGroups.get(i3).items.get(i4).label.contains(!TextUtils.isEmpty((CharSequence) modifiers.get(i2).get("optionName")) ? modifiers.get(i2).get("optionName").contains("Double") ? modifiers.get(i2).get("optionName").replace("Double", "").trim() : (String) modifiers.get(i2).get("optionName") : "")) {
                                        selectedItems.optionGroups.get(i3).items.get(i4).selected = true;
                                        selectedItems.optionGroups.get(i3).items.get(i4).selectedText = "true";
                                        selectedItems.optionGroups.get(i3).items.get(i4).state = "checked";
                                        if (!TextUtils.isEmpty(categoryName)) {
                                            // The group is "whole" when groupname equals the
                                            // category name, ignoring case. Otherwise it is the
                                            // groupname itself.
                                            selectedItems.optionGroups.get(i3).items.get(i4).group = modifiers.get(i2).get("groupname").equalsIgnoreCase(categoryName) ? "whole" : modifiers.get(i2).get("groupname");
                                        }
                                        selectedItems.optionGroups.get(i3).items.get(i4).level = modifiers.get(i2).get("optionLevel");
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (selectedItems.optionGroups != null) {
                for (int i5 = 0; i5 < modifiers.size(); i5++) {
                    for (int j = 0; j < selectedItems.optionGroups.size(); j++) {
                        // Expandable categories only receive quantities and never get selection
                        // flags set here.
                        if (selectedItems.optionGroups.get(j).isExpandable) {
                            // The category name must equal groupname, ignoring case, or groupname
                            // followed by the suffix in parentheses. For example "Toppings" with
                            // suffix "Large" also matches "Toppings (Large)".
                            if (modifiers.get(i5).get("groupname").equalsIgnoreCase(selectedItems.optionGroups.get(j).name) || (modifiers.get(i5).get("groupname") + " (" + this.resultPayload.suffix + ")").equalsIgnoreCase(selectedItems.optionGroups.get(j).name)) {
                                for (int k = 0; k < selectedItems.optionGroups.get(j).items.size(); k++) {
                                    if (Objects.requireNonNull(modifiers.get(i5).get("optionName")).equalsIgnoreCase(selectedItems.optionGroups.get(j).items.get(k).label)) {
                                        // The count is the text after the first " x". For example
                                        // "Fries x3" gives 3. A name without " x" throws an index
                                        // error, and a non-numeric tail throws
                                        // NumberFormatException.
                                        selectedItems.optionGroups.get(j).items.get(k).count = Integer.valueOf(Objects.requireNonNull(modifiers.get(i5).get("name")).split(" x")[1]).intValue();
                                    }
                                }
                            }
                        } else {
                            if (!(modifiers.get(i5).get("groupname").equalsIgnoreCase(selectedItems.optionGroups.get(j).name) || (modifiers.get(i5).get("groupname") + " (" + this.resultPayload.suffix + ")").equalsIgnoreCase(selectedItems.optionGroups.get(j).name))) {
                                continue;
                            }
                            if (selectedItems.optionGroups.get(j).items == null) {
                                continue;
                            }
                            for (int m = 0; m < selectedItems.optionGroups.get(j).items.size(); m++) {
                                // Radio categories, and categories whose validator yields 1, clear the unmatched items.
                                boolean deselectUnmatched;
                                if (!selectedItems.optionGroups.get(j).radio) {
                                    if (!TextUtils.isEmpty(selectedItems.optionGroups.get(j).validator) && !selectedItems.optionGroups.get(j).validator.equalsIgnoreCase("null")) {
                                        String validator = selectedItems.optionGroups.get(j).validator;
                                        int validatorResult;
                                        try {
                                            Object[] objArr = {validator};
                                            validatorResult = (Integer) ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                                    '0', 0, 0) + 1), KeyEvent.getDeadChar(0, 0) + 42,
                                                    5 - KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("write", String.class).invoke(null, objArr);
                                        } catch (Throwable e) {
                                            // Method.invoke wraps the validator's own exception,
                                            // so its cause is rethrown to surface that exception.
                                            // Lookup failures usually carry no cause and are
                                            // rethrown as they are.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Only a result of exactly 1 clears unmatched items. Any
                                        // other value leaves them as they were.
                                        deselectUnmatched = validatorResult == 1;
                                    } else {
                                        deselectUnmatched = false;
                                    }
                                } else {
                                    deselectUnmatched = true;
                                }
                                if (modifiers.get(i5).get("optionName").equalsIgnoreCase(selectedItems.optionGroups.get(j).items.get(m).label)) {
                                    // checkedIndex becomes the position of the first payload whose
                                    // name equals optionLevel, ignoring case. It is left unchanged
                                    // when none matches or there are no payloads.
                                    List<ParcelablePayload> optionLevelPrices = selectedItems.optionGroups.get(j).itemGroup != null ? selectedItems.optionGroups.get(j).itemGroup.items : null;
                                    if (!(optionLevelPrices == null || optionLevelPrices.isEmpty())) {
                                        for (int o = 0; o < optionLevelPrices.size(); o++) {
                                            if (optionLevelPrices.get(o).name.equalsIgnoreCase(modifiers.get(i5).get("optionLevel"))) {
                                                selectedItems.optionGroups.get(j).items.get(m).checkedIndex = o;
                                                break;
                                            }
                                        }
                                    }
                                    selectedItems.optionGroups.get(j).items.get(m).selected = true;
                                    selectedItems.optionGroups.get(j).items.get(m).selectedText = "true";
                                    selectedItems.optionGroups.get(j).items.get(m).state = "checked";
                                    selectedItems.optionGroups.get(j).items.get(m).checkableText = String.valueOf(selectedItems.optionGroups.get(j).items.get(m).checkable);
                                    selectedItems.optionGroups.get(j).items.get(m).checkableValue = String.valueOf(selectedItems.optionGroups.get(j).items.get(m).checkable);
                                } else if (deselectUnmatched) {
                                    selectedItems.optionGroups.get(j).items.get(m).selected = false;
                                    selectedItems.optionGroups.get(j).items.get(m).selectedText = "false";
                                }
                            }
                        }
                    }
                }
            }
            // Only a first category named "size" is handled here. The item whose label equals the
            // payload suffix is selected and all others are cleared, which needs resultPayload to
            // be non-null.
            if (selectedItems.optionGroups != null && selectedItems.optionGroups.size() > 0 && selectedItems.optionGroups.get(0).name.equalsIgnoreCase("size")) {
                for (int i6 = 0; i6 < selectedItems.optionGroups.get(0).items.size(); i6++) {
                    if (selectedItems.optionGroups.get(0).items.get(i6).label.equalsIgnoreCase(this.resultPayload.suffix)) {
                        selectedItems.optionGroups.get(0).items.get(i6).selected = true;
                        selectedItems.optionGroups.get(0).items.get(i6).selectedText = "true";
                    } else {
                        selectedItems.optionGroups.get(0).items.get(i6).selected = false;
                        selectedItems.optionGroups.get(0).items.get(i6).selectedText = "false";
                    }
                }
            }
            if (selectedItems.optionGroups != null && selectedItems.optionGroups.size() > 0 && selectedItems.optionGroups.get(0).name.equalsIgnoreCase("size")) {
                List<String> sizeMapping = new ArrayList<String>();
                // When options or their names are null or empty, sizeMapping stays empty and no
                // size item is hidden.
                if (!(this.options == null || this.options.names == null || this.options.names.isEmpty())) {
                    sizeMapping = this.options.names;
                }
                if (sizeMapping != null && !sizeMapping.isEmpty()) {
                    for (int i7 = 0; i7 < selectedItems.optionGroups.get(0).items.size(); i7++) {
                        // Size items absent from options.names are hidden, not removed.
                        if (!sizeMapping.contains(selectedItems.optionGroups.get(0).items.get(i7).label)) {
                            selectedItems.optionGroups.get(0).items.get(i7).hidden = true;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the one rethrown from the validator, passes through
            // unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    static double defaultValue() {
        return 0.0f;
    }

    static SpannableStringBuilder linkify(Activity activity, Spanned text, TextView component, String searchString, boolean useClickEvent) {
        String str = text.toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        if (str.contains(searchString)) {
            // Only the first occurrence of searchString gets the span. An empty searchString
            // yields a zero-length span at the start. Without a match, the text is returned
            // unspanned.
            spannableString.setSpan(new ClickListener(activity, useClickEvent, component), str.indexOf(searchString), (str.indexOf(searchString) + searchString.length()) + 0, 0);
        }
        return spannableString;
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is. The return type only
        // lets callers write "throw rethrow(...)"; the method never returns.
        throw (T) thrown;
    }

    // --- Steps of the item screen that its callers name (written from those callers) ---

    /** The item's description as the opening screen gave it, shown again when a catering pick is cleared. */
    static String defaultDescription;
    /** Set when the screen starts. */
    static boolean contentReady;

    /**
     * Last step of onCreate: hands the groups the adapter shows to the modifiers response, puts
     * the header, footer and group adapter on the list, wires the buttons to onClick, and asks the
     * back end for the item's modifiers (a catering item's came with it).
     */
    private void completeSetup() {
        modifierGroups = lineCategories;
        itemQuantityListView.addHeaderView(headerView);
        itemQuantityListView.addFooterView(footerView);
        currentPlace = (Place) getIntent().getSerializableExtra("catering_item");
        if (currentPlace != null) { // a catering item (the catering menu's): its options on the list, its Add the catering order
            hasSelection = false; // none of its options picked yet
            modifiersAdapter = allChoicesAdapter = new CateringModifiersAdapter(this, currentPlace.children, baseSize, unitSize, checkInHeader,
                    getIntent().getStringExtra("BackgroundImageBaseUrl"), isEditItem);
        }
        itemQuantityListView.setAdapter(modifiersAdapter != null ? modifiersAdapter : dataLoaderHost);
        expandAllGroups();
        for (View button : new View[]{minusButtonImageView, plusButtonImageView, addItemButton, buyNowButton,
                updateButton, comboAddItemButton, addToOrderButton, orderNowButton}) {
            button.setOnClickListener(this);
        }
        // The ordering client made in onCreate and the store read in initViews, under the names
        // the add and open-dining calls read them by.
        orderClient = target = targetObject = basketService = reflectiveHelper;
        recorddata2 = recordData;
        if (currentPlace == null) { // a catering item's options came with it: no regular modifiers to ask for
            showLoadingDialog();
            ((OrderClient) orderClient).MediaBrowserCompat$SearchResultReceiver(getStoreId(), getSelectedMenuItemId());
        }
    }

    /**
     * The id of the item this screen shows: as the menu put it in the intent, else the stored
     * "productid" (the basket's edit stores the product of the line being edited).
     */
    private String getSelectedMenuItemId() {
        String itemId = getIntent().getStringExtra("MenuItemID");
        return itemId != null ? itemId : preferences.prefs.getString("productid", "");
    }

    /** Expands every group of the list once the modifiers are in. */
    private void refreshList() {
        for (int i = 0; i < dataLoaderHost.getGroupCount(); i++) {
            itemQuantityListView.expandGroup(i);
        }
    }

    /**
     * Adds the item with its picked options to the basket: the quantity and instructions are
     * stored, each picked option of each group becomes an order line, and the lines go to the
     * basket under the item's product id.
     */
    private void addToOrder() {
        saveQuantity(quantityValueView.getText().toString());
        saveSpecialInstruction(specialInstructionEditText.getText().toString().trim());
        if (orderItems == null) {
            orderItems = new ArrayList<>();
        } else {
            orderItems.clear();
        }
        collectSelections();
        OrderUtils.read(selectedCategories, orderItems);
        addToBasket(getSelectedMenuItemId(), orderItems);
    }

    /** Builds the basket line from the picked groups (the line the open-dining calls send). */
    private void prepareBasketItem() {
        if (deliveryAddress == null) {
            buildItemGroups(categories);
        }
    }

    /** Counts the quantity step into each option of a "group quantity" section. */
    private void applyGroupQuantity() {
        for (RouteRecord group : primarySection.groups) {
            group.selectedCount = Integer.parseInt(quantityText.getText().toString());
        }
    }

    /** Shows what the picked options of the shown section add up to. */
    private void refreshSummary() {
        int picked = 0;
        for (RouteRecord group : (showPrompt ? firstSection : secondSection).modifiers) {
            picked += group.selectedCount;
        }
        summaryText.setText(String.valueOf(picked));
    }

    /** Shows the order's total amount. */
    private void setTotalAmount(String totalAmount) {
        totalText.setText(totalAmount);
    }

    /** Readies the catering request: the quantity and instructions typed go to the preferences. */
    private void prepareSubmit() {
        saveQuantity(quantityText.getText().toString());
        saveSpecialInstruction(commentField.getText().toString().trim());
    }

    /** Gives the modifiers list its padding back after a section was picked. */
    private void applyPadding() {
        expandableList.setPadding(unitSize, 0, unitSize, 0);
    }

    /** The basket line's title: the item's name. */
    private String buildTitle() {
        return menuName != null ? menuName : "";
    }

    /** The stored basket id is shown on the basket count once the basket exists. */
    private void updateBasketView() {
        OrderUtils.write(this, 1);
    }

    /** The basket took the item: the screen closes and the one that opened it goes on. */
    private void onBasketUpdated() {
        hideLoadingDialog();
        setResult(RESULT_OK);
        if (buyNowFlag) { // Buy Now goes on to the basket, as the combo's Buy Now does
            BasketActivity.start(this, "");
        }
        finish();
    }

    /** Keeps the answered basket's count (the sum of its lines' quantities), then closes as onBasketUpdated does. */
    private void write(SearchPayload basket) {
        OrderUtils.read(this, basket);
        onBasketUpdated();
    }

    /** An option row was toggled in the group adapter: the screen's totals follow. */
    public final void onOptionSelected(int groupPosition, int childPosition) {
        dataLoaderHost.notifyDataSetChanged();
    }

    /** The groups picked so far (a snapshot), as the group stream hands them on. */
    static ArrayList getSelectedNames(MenuActivity activity) {
        return new ArrayList<>(activity.selectedCategories);
    }

    @Override
    public void onError(Object error, String tag) {
        setConnection(error, tag);
    }

    /** The dialog's confirm button: the add the screen held back (Order Now) goes ahead. */
    @Override
    public void performAction() {
        if (addToOrderPending) {
            addToOrderPending = false;
            addToOrder();
        }
    }

    /**
     * A group quantity bar moved (the catering groups' adapter): the modifier takes the bar's
     * quantity, and its group's count of picks moves by the change ("add" up, else down).
     */
    public final void updateQuantity(int groupPosition, int childPosition, int progress, String action, int multiplier, int change) {
        RouteRecord group = modifierGroupAdapter.groups.get(groupPosition);
        group.modifiers.get(childPosition).quantity = String.valueOf(progress);
        group.selectedCount += "add".equalsIgnoreCase(action) ? change : -change;
        modifierGroupAdapter.notifyDataSetChanged();
    }

    /** Collects the groups that have a pick (selectedCategories); true when there is at least one. */
    private boolean collectSelections() {
        // The group adapter keeps the rows' checks per group (checkStates); an option is picked
        // when its row is checked.
        for (int g = 0; g < lineCategories.size(); g++) {
            boolean[] checks = dataLoaderHost.checkStates.get(g);
            List<MenuItem2> options = lineCategories.get(g).options;
            for (int i = 0; checks != null && options != null && i < checks.length && i < options.size(); i++) {
                options.get(i).setDefaultValue(String.valueOf(checks[i]));
            }
        }
        selectedCategories = new ArrayList<ModifierGroup>();
        for (ModifierGroup group : lineCategories) {
            for (int i = 0; group.options != null && i < group.options.size(); i++) {
                if ("true".equalsIgnoreCase(group.options.get(i).getDefaultValue())) {
                    selectedCategories.add(group);
                    break;
                }
            }
        }
        // An item with nothing to pick (no groups, or only optional ones) is added as it is.
        return !selectedCategories.isEmpty() || lineCategories.stream().noneMatch(group -> group.mandatory);
    }
}
