package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Screen that shows a store's info text, an optional checkin button and a horizontal list of info
 * entries built from resources.
 */
public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, KeyValueWriter {
    private TextView titleText, subtitleText;
    private ItemListView storeList;
    TextView infoText;
    private int itemStyleId, itemLayoutId;
    private List<StoreInfo> storeInfos;
    public ProductRecord product;
    public boolean showDetails;
    public static LinearLayout infoLayout;
    private boolean checkinEnabled;
    String checkinAction;
    public Object targetObject;
    Button checkinButton;
    String storeId, storeName, storeLabel;
    boolean showRewards;

    /**
     * Row data for the store info list; the constructor stores its arguments unchanged, including
     * nulls.
     */
    public final class StoreInfo {
        int id;
        public String title;
        public String subtitle;
        String imageUrl;

        public StoreInfo(int id, String title, String subtitle, String imageUrl) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.imageUrl = imageUrl;
        }

    }

    /**
     * Runs the steps in a fixed order: integrity check, text styling, info text and checkin
     * button, list setup, then the optional rewards and checkin flow. Any exception not caught
     * inside ends up in the outer catch at the bottom.
     */
    private void loadStoreInfo() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            // getBaseContext() is null before the activity is attached, and the integrity check is
            // then skipped instead of failing.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Integrity check: aborts when the stored and the computed values differ.
            if (applicationContext != null) {
                CheckResult check = IntegrityCheck.measure(applicationContext, -1057396850);
                int stored = check.stored();
                int computed = check.computed();
                if (computed != stored) {
                    new Mismatch(computed, stored, 512);
                    // The exception message is the same number passed to measure above, so a
                    // report shows which check failed.
                    throw new TamperException("-1057396850");
                }
            }
            // Styles the checkin button and the title texts through a class resolved at runtime.
            Button button = checkinButton;
            try {
                Object[] args = new Object[4];
                args[3] = 16;
                args[2] = button;
                args[1] = null;
                args[0] = null;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (21902 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int index = Gravity.getAbsoluteGravity(0, 0) + 47;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.read(key, index,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, ThemeStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps what the target throws, so the cause is rethrown to keep
                // the original exception type. Only when there is no cause is the wrapper itself
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView titleText = this.titleText;
            try {
                Object[] args = new Object[2];
                args[1] = 24;
                args[0] = titleText;
                ((Class<?>) ClassResolver.read((char) (21900 - android.os.Process.getGidForName("")),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                        5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView subtitleText = this.subtitleText;
            try {
                Object[] args = new Object[2];
                args[1] = 40;
                args[0] = subtitleText;
                char key = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
                int index = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.read(key, index,
                        5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getStringExtra returns null when the intent has no "storeId" extra, so storeId may
            // be null afterwards.
            storeId = getIntent().getStringExtra("storeId");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            for (int i = 0; i < 7; i++) {
                if (i == 0) {
                    simpleDateFormat.format(calendar.getTime());
                } else if (i == 6) {
                    simpleDateFormat.format(calendar.getTime());
                }
                calendar.add(Calendar.DATE, 1);
            }
            try {
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21901);
                int index = 46 - TextUtils.indexOf("", '0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Creates the shared info text source on first use.
                if (((Class<?>) ClassResolver.read(key, index,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    Object source;
                    try {
                        Object[] args = {this};
                        source = ((Class<?>) ClassResolver.read((char) (TextUtils.getTrimmedLength("") + 21901),
                                46 - TextUtils.indexOf("", '0', 0), View.MeasureSpec.getSize(0) + 5))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char fieldKey = (char) (KeyEvent.keyCodeFromString("") + 21901);
                    int fieldIndex = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.read(fieldKey, fieldIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                            .getField("setHideOnContentScrollEnabled").set(null, source);
                }
                char sourceKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21901);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // product is dereferenced here, so a null product ends up in the
                // NullPointerException handler below.
                String provider = ((InfoTextSource) ((Class<?>) ClassResolver.read(sourceKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .getInfoText(this, product.storeKey);
                // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
                // whole info layout.
                if (!TextUtils.isEmpty(provider)) {
                    infoLayout.setVisibility(View.VISIBLE);
                    infoText.setText(provider);
                    // The button is shown only if all four hold: the product allows pay by mobile,
                    // the resource flag is on, checkin is enabled, and the action is "checkin" in
                    // any letter case. A null checkinAction throws, and that happens only after
                    // the first three checks pass.
                    if (product.payByMobile && getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                            && checkinEnabled && checkinAction.equalsIgnoreCase("checkin")) {
                        checkinButton.setVisibility(View.VISIBLE);
                    } else {
                        checkinButton.setVisibility(View.GONE);
                    }
                } else {
                    infoLayout.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // The resource gives an upper bound on the row count. The bound is lowered to the
            // number of typed arrays found, so get(i) never runs past the list. Example: a bound
            // of 5 with 3 arrays gives 3 rows.
            int size = getResources().getInteger(R.integer.store_info_list_size);
            List typedArrays;
            try {
                Object[] args = new Object[2];
                args[1] = "store_info_action";
                args[0] = this;
                typedArrays = (List) ((Class<?>) ClassResolver.read((char) (android.text.AndroidCharacter.getMirror('0') - 48),
                        42 - (ViewConfiguration.getScrollBarSize() >> 8), 5 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (size > typedArrays.size()) {
                size = typedArrays.size();
            }
            for (int i = 0; i < size; i++) {
                TypedArray array = (TypedArray) typedArrays.get(i);
                // Attribute slots are read as 0 title, 1 id (0 when absent), 2 subtitle, 3 image
                // URL. getString returns null for an unset slot, and the row keeps the null.
                int id = array.getInt(1, 0);
                String title = array.getString(0);
                String subtile = array.getString(2);
                String imageUrl = array.getString(3);
                // Rows are appended to storeInfos without clearing it, and storeInfos must already
                // exist.
                storeInfos.add(new StoreInfo(id, title, subtile, imageUrl));
            }
            this.storeList.setAdapter(new StoreInfoAdapter(this, storeInfos, itemStyleId, itemLayoutId));
            this.storeList.setLayoutManager(new LinearLayoutManager(0));
            ItemListView storeList = this.storeList;
            GestureTapListener gestureDetector = new GestureTapListener(this, storeList, new StoreListItemClickListener(this));
            // Each call adds one more tap listener to the list's touchListeners.
            storeList.touchListeners.add(gestureDetector);
            // The rewards and checkin flow runs only when both details and rewards are shown.
            if (showDetails && showRewards) {
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ClassResolver.read((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            17 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 5))
                            .getMethod("read", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object phase;
                try {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
                    phase = ((Class<?>) ClassResolver.read((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 16, 5 - Color.red(0)))
                            .getMethod("write", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The phase is compared by identity with READY, so only that exact enum constant
                // continues.
                if (phase == ActivityState.Phase.READY) {
                    Context baseContext1 = getBaseContext();
                    Context applicationContext1;
                    if (baseContext1 != null) {
                        applicationContext1 = baseContext1.getApplicationContext();
                    } else {
                        applicationContext1 = null;
                    }
                    if (applicationContext1 != null) {
                        // A second integrity check runs right before the checkin decision, and it
                        // uses inspect with its own seed instead of measure.
                        CheckResult check = IntegrityCheck.inspect(applicationContext1, 0);
                        int stored = check.stored();
                        int computed = check.computed();
                        if (computed != stored) {
                            new Mismatch(computed, stored, 4);
                            throw new TamperException("-676907114");
                        }
                    }
                    boolean isPendingOfferCheckinEnabled;
                    try {
                        Object[] args = {this};
                        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int index = 42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        isPendingOfferCheckinEnabled = (Boolean) ((Class<?>) ClassResolver.read(key, index,
                                6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The order in this branch is fixed: start checkin, set the phase to READY,
                    // build a request from this context, then hand the request to targetObject.
                    if (isPendingOfferCheckinEnabled) {
                        startCheckin();
                        try {
                            ((Class<?>) ClassResolver.read((char) (-1 - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                                    5 - KeyEvent.keyCodeFromString(""))).getMethod("read", (Class<?>[]) null)
                                    .invoke(null, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ActivityState.Phase readyPhase = ActivityState.Phase.READY;
                        try {
                            Object[] args = {readyPhase};
                            ((Class<?>) ClassResolver.read((char) Color.argb(0, 0, 0, 0),
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16), Color.blue(0) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                    ActivityState.Phase.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // targetObject is read before the request is built, so a change to the
                        // field during that call does not affect which object receives the
                        // request.
                        Object target = targetObject;
                        Object request;
                        try {
                            Object[] args = {this};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            request = ((Class<?>) ClassResolver.read((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = {request};
                            ((Boolean) ((Class<?>) ClassResolver.read((char) (39692 - View.resolveSizeAndState(0, 0, 0)),
                                    22 - (ViewConfiguration.getTapTimeout() >> 16),
                                    5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("IconCompatParcelizer", String.class).invoke(target, args))
                                    .booleanValue();
                            // This branch ends the method here, even though the Boolean from the
                            // call above is not used.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // When pending-offer checkin is off, a separate call gets this context
                        // instead, and neither checkin nor the phase change runs.
                        try {
                            Object[] args = {this};
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class<?>) ClassResolver.read((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    42 - ExpandableListView.getPackedPositionType(0L),
                                    5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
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
        } catch (Throwable th) {
            // Inner catches rethrow causes of any type, checked ones included. All of them are
            // funnelled through rethrow, and the throw lets the compiler treat the method as
            // ending here.
            throw rethrow(th);
        }
    }

    /**
     * The alert has an empty title, the expiry text and a single OK button, whose dismissal is
     * handled by OkDismissListenerThree.
     */
    private void showCheckinExpiredDialog() {
        ModelDialog.show(this, "", getString(R.string.checkin_code_expire_text), getResources().getString(R.string.pbm_alert_ok_text),
                ModelDialog.DialogType.ALERT, new OkDismissListenerThree());
    }
}
