package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This activity shows the user's cards and an add button capped by a resource limit. It also
 * receives finish, item-change and settings callbacks.
 */
public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, SettingsHost {
    boolean pendingRedraw;
    List<CardRecord> cards;
    boolean pendingSync;
    boolean reloadList;
    boolean useMaterial;
    boolean designEnabled;
    private String layoutName;
    private RelativeLayout addCardButton;
    private static byte[] keyBytes = new byte[] { 19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2 };
    boolean refreshRequested;
    /**
     * This is static, so its value is shared by every instance of this activity and survives
     * between them.
     */
    static boolean noCards;
    Dialog loadingDialog;

    private void initViews() {
        try {
            // The helper classes are resolved at run time from encoded ids and called by reflection.
            Boolean fromApi = Boolean.FALSE;
            try {
                // The array order must match the parameter types given to getMethod: Context,
                // String, Boolean.
                Object[] args = new Object[3];
                args[2] = fromApi;
                args[1] = "fromapi";
                args[0] = this;
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.read((char) ((keyTimeout < 0L ? -1
                        : keyTimeout == 0L ? 0 : 1) + 21900),
                        47 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown to surface the real failure; lookup errors have no cause
                // and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean material;
            try {
                Object[] args = {this};
                // The result is cast to Boolean and then unboxed into a primitive, so a null
                // return throws NullPointerException here.
                material = (Boolean) ((Class<?>) ClassResolver.read((char) (21901 - KeyEvent.getDeadChar(0, 0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                        5 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("read", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.useMaterial = material;
            this.designEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class<?>) ClassResolver.read((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                        + 21901), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loadingDialog = dialog;
            toolbarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    try {
                        BaseActivity.selectedTab = -1;
                        try {
                            Object[] args = {AddCardActivity.this};
                            char id = (char) (KeyEvent.keyCodeFromString("") + 21901);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class<?>) ClassResolver.read(id,
                                    48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }
            });
            this.addCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Adding is allowed only while the list is below the resource limit: with a
                    // limit of 3, two cards proceed and three show the alert.
                    int integer = AddCardActivity.this.getResources()
                            .getInteger(com.jalvivio.client.android.app.fiftyfourthstreet.R.integer.theme_one_card_max_limit);
                    // A null list means the tap does nothing, with no refresh and no alert.
                    if (AddCardActivity.this.cards != null) {
                        if (AddCardActivity.this.cards.size() < integer) {
                            // This is recorded before the refresh: true only when the list is
                            // empty at the moment of the tap.
                            AddCardActivity.noCards = AddCardActivity.this.cards.size() <= 0;
                            AddCardActivity.this.reloadList = true;
                            AddCardActivity.this.refreshRequested = true;
                            AddCardActivity.this.pendingRedraw = true;
                            AddCardActivity.this.pendingSync = true;
                            AddCardActivity.this.refreshCards(-1, null);
                            return;
                        }
                        ConfirmDialog.show(AddCardActivity.this,
                                AddCardActivity.this.getResources()
                                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.payment_card_setting_switch_dialog_title),
                                AddCardActivity.this.getResources()
                                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.theme_one_card_max_limit_alert_content),
                                "OK", ConfirmDialog.TitleStyle.ALERTTITLE, new OkDialogDismissListener());
                    }
                }
            });
            // Opening on "addCardLayout" starts the add flow at once, forcing noCards true instead
            // of deriving it from the list size.
            if (this.layoutName.equals("addCardLayout")) {
                noCards = true;
                this.reloadList = true;
                this.refreshRequested = true;
                this.pendingRedraw = true;
                this.pendingSync = true;
                refreshCards(-1, null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void reloadScreen() {
        try {
            new ReadTask().execute(new Void[0]);
            byte[] table = AddCardActivity.keyBytes;
            // The string passed on is built from entries 29 and 10 of keyBytes, so editing that
            // table changes the argument.
            byte first = (byte) -table[29];
            byte second = table[10];
            String str = decodeText(first, (short) second, (int) second);
            Boolean enabled = Boolean.TRUE;
            try {
                // The arguments follow the same Context, String, Boolean order as in initViews,
                // but this call passes TRUE where initViews passes FALSE.
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = str;
                args[0] = this;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char id = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21901);
                int offset = 47 - (android.os.Process.myTid() >> 22);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.read(id, offset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onCardChanged(int i, CardRecord cardRecord) {
        // getBaseContext is null before the activity is attached, so validation can only run once
        // a context exists.
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Without an application context the check is skipped and the refresh below still runs.
        if (applicationContext != null) {
            ListResult result = ListValidator.validate(applicationContext, i);
            int expected = result.getExpected();
            // A count mismatch throws SettingsException, so the flags below are not set and
            // refreshCards is not called.
            if (result.getActual() != expected) {
                List<String> arrayList = new ArrayList<>();
                List<String> read = result.read();
                String str2 = "";
                String str;
                if (read != null) {
                    Iterator<String> it = result.read().iterator();
                    str = "";
                    while (it.hasNext()) {
                        str = str + it.next();
                        if (it.hasNext()) {
                            str = str + ", ";
                        }
                    }
                } else {
                    str = "";
                }
                arrayList.add("(" + str + ")");
                if (result.write() != null) {
                    Iterator<String> it2 = result.write().iterator();
                    while (it2.hasNext()) {
                        str2 = str2 + it2.next();
                        if (it2.hasNext()) {
                            str2 = str2 + ", ";
                        }
                    }
                }
                arrayList.add("(" + str2 + ")");
                throw new SettingsException("-281927179");
            }
        }
        // The flags are set before refreshCards is called with the changed card's index and
        // record.
        this.reloadList = true;
        this.refreshRequested = true;
        this.pendingRedraw = true;
        this.pendingSync = true;
        refreshCards(i, cardRecord);
    }
}
