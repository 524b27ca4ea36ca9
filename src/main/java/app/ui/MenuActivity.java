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

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {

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

    public final class ScrollFocusListener implements AbsListView.OnScrollListener {
        private MenuActivity scrollFocusListener = MenuActivity.this;

        protected ScrollFocusListener() {
        }

        @Override
        public final void onScroll(AbsListView view, int i, int i2, int i3) {
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int i) {
            // Only a touch-driven scroll clears focus, e.g. from an EditText in a row. Flings and
            // returning to idle leave focus where it is.
            if (SCROLL_STATE_TOUCH_SCROLL == i) {
                View currentFocus = this.scrollFocusListener.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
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
    CategoryExpandableAdapter categoryAdapter;
    public EditText searchInput;
    public TextView statusLabel;
    public EditText noteInput;
    ExpandableListView categoryList;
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
            throw sneakyRethrow(th);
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
}
