/*
 * Deletes one card from the home controller's list after the user confirms. A click opens a yes/no
 * dialog with this object as its callback, and onDialogClick acts on the button id. On yes, a
 * PaymentGateway held in a static field of a reflectively found class decides the path. If fewer
 * than two items remain, preferences are cleared, the gateway is re-initialised and a sign-in
 * screen opens in a fresh task. Otherwise the item is removed from the gateway and the list. If it
 * matches the gateway's current token, the gateway is also cleared and logged out and the first
 * remaining item is loaded. On success the dialog is dismissed by either button.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeController$3 implements View.OnClickListener,
        DialogResultCallback {
    private HomeController homeController;

    private Activity activity;

    private int position;

    HomeController$3(HomeController homeController, Activity activity, int position) {
        this.homeController = homeController;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The dialog has an empty title and YES/NO labels. Passing this as the callback routes the
        // button press to onDialogClick below.
        ModelDialog.show(this.activity, "", this.homeController.context.getResources().getString(R.string.delete_card_txt), "YES", "NO", ModelDialog.DialogType.ALERTDELETE, this);
    }

    @Override
    public final void onDialogClick(int n, Dialog dialog) {
        try {
            // Only the yes and no button ids are handled; any other id leaves the dialog open.
            if (n == R.id.confirm_yes_btn) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((PaymentGateway) ((Class<?>) ClassLookup.find((char) (21901
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        47 - (ViewConfiguration.getLongPressTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).getToken();
                // The returned item is not used, but the call throws if position is outside the
                // list, before any stored data is changed.
                this.homeController.items.get(this.position);
                // This branch also runs for an empty list, since size 0 is below 2.
                if (this.homeController.items.size() < 2) {
                    // Only one item left: clear the stored data and restart on a fresh task.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.homeController.context).edit();
                    // commit writes synchronously, so the cleared preferences are on disk before
                    // the next screen starts.
                    editor.clear().commit();
                    char key = (char) (View.getDefaultSize(0, 0) + 21901);
                    int offset = 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    // After the preferences are wiped, the gateway is initialised again with the
                    // context.
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((PaymentGateway) ((Class<?>) ClassLookup.find(key, offset,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .init(this.homeController.context);

                    // The user store is cleared only when a current user is present.
                    if (null != CurrentUser.get()) {
                        UserStore.getInstance().clear();
                    }

                    boolean isSignInRefreshEnabled = this.homeController.context.getResources().getBoolean(R.bool.is_Signin_refresh_enabled);

                    boolean isDesign1 = this.homeController.context.getResources().getBoolean(R.bool.is_design1_enabled);
                    boolean isOrderingEnabled = this.homeController.context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

                    boolean isZiplineEnabled = this.homeController.context.getResources().getBoolean(R.bool.is_zipline_enabled);
                    // Zipline takes priority over every other flag. Design1 without sign-in
                    // refresh also goes to the location permission screen. For example, zipline
                    // and ordering both true still gives LocationSettingsActivity2.
                    boolean isFlowDifferent = isZiplineEnabled || (isDesign1 && !isSignInRefreshEnabled);

                    // Exactly one of three screens is chosen. For example, sign-in refresh true,
                    // design1 true and zipline false gives isFlowDifferent = false || (true &&
                    // false) = false, and sign-in refresh being true then selects
                    // ProfileFormActivity. AccountActivity2 is used only when zipline, sign-in
                    // refresh and ordering are all false and design1 does not trigger the first
                    // case.
                    Intent loginIntent;
                    if (isFlowDifferent) {
                        loginIntent = new Intent(this.homeController.context, LocationSettingsActivity2.class);
                    } else if (isSignInRefreshEnabled || isOrderingEnabled) {
                        loginIntent = new Intent(this.homeController.context, ProfileFormActivity.class);
                    } else {
                        loginIntent = new Intent(this.homeController.context, AccountActivity2.class);
                    }

                    // CLEAR_TASK only takes effect together with NEW_TASK. The old task is
                    // emptied, so Back cannot return to the deleted card's screens.
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // NEW_TASK also lets this start from the plain context held by the controller.
                    this.homeController.context.startActivity(loginIntent);

                    // The activity is handed to NavigationHelper only after the new screen has
                    // been requested.
                    NavigationHelper.open(this.activity);
                } else {
                    // The item's string form is compared with the gateway's token to decide
                    // whether the card being deleted is the current one.
                    String item = this.homeController.items.get(this.position).toString();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (item.equals(((PaymentGateway) ((Class<?>) ClassLookup.find((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 21900), 46 - TextUtils.indexOf("", '0', 0),
                            Gravity.getAbsoluteGravity(0, 0) + 5)).getField("setHideOnContentScrollEnabled").get(null))
                            .getToken())) {
                        Context context = this.homeController.context;
                        boolean internetAvailable;
                        try {
                            Object[] args = {context};
                            char key = (char) (21901 - View.MeasureSpec.getSize(0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The boolean comes from a reflectively called static method, and
                            // exceptions are unwrapped as in the other invocations in this
                            // document.
                            internetAvailable = (Boolean) ((Class<?>) ClassLookup.find(key,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // save and remove on the gateway both read items.get(position), so they
                        // must run before the item is taken out of the list. Otherwise they would
                        // act on the next item.
                        if (internetAvailable) {
                            ((PaymentGateway) ((Class<?>) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 47,
                                    TextUtils.lastIndexOf("", '0', 0) + 6)).getField("setHideOnContentScrollEnabled")
                                    .get(null))
                                    .save(this.homeController.context, this.homeController.items.get(this.position).toString());
                            ((PaymentGateway) ((Class<?>) ClassLookup.find((char) (TextUtils.getTrimmedLength("") + 21901),
                                    46 - MotionEvent.axisFromString(""), Gravity.getAbsoluteGravity(0, 0) + 5))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .remove(this.homeController.context, this.homeController.items.get(this.position).toString());
                            // The list is changed only after the gateway calls succeed. An
                            // exception above leaves the list and the dialog as they were.
                            this.homeController.items.remove(this.position);
                            // Refreshing after the removal lets the navigator show the shortened
                            // list.
                            this.homeController.navigator.refresh();

                            ((PaymentGateway) ((Class<?>) ClassLookup.find((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 21901), Color.green(0) + 47, 53 - AndroidCharacter.getMirror('0')))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .clear(this.homeController.context);

                            // Clearing comes before logout on the same gateway instance, since
                            // both are called through the same static field.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((PaymentGateway) ((Class<?>) ClassLookup.find((char) ((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900),
                                    Gravity.getAbsoluteGravity(0, 0) + 47, KeyEvent.keyCodeFromString("") + 5))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .logout(this.homeController.context);

                            // The list had at least two items, so one remains at index 0. For
                            // example, deleting A from [A, B] at position 0 leaves [B], and B is
                            // loaded.
                            String itemcheck = this.homeController.items.get(0).toString();
                            // loading is true here, while the selection click in HomeController$2
                            // sets it false.
                            this.homeController.loading = true;
                            HomeController.trackTask(this.homeController.new LoadTask(itemcheck).execute(new String[0]));
                        } else {
                            // Nothing is removed when the boolean check fails. The not_connected
                            // text is shown, and the item stays in the gateway and in the list.
                            String toast_not_connected = this.homeController.context.getResources().getString(R.string.not_connected);
                            try {
                                Object[] args = {this.activity, toast_not_connected, true};
                                ((Class<?>) ClassLookup.find((char) (21901 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        47 - (android.os.Process.myPid() >> 22),
                                        AndroidCharacter.getMirror('0') - 43))
                                        .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                        Boolean.TYPE).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // The card being deleted is not the token's card, so the token's card is
                        // reloaded before the deleted item is removed from the gateway.
                        this.homeController.loading = true;

                        HomeController.trackTask(this.homeController.new LoadTask(((PaymentGateway) ((Class<?>) ClassLookup.find((char) (21901
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                47 - ExpandableListView.getPackedPositionGroup(0L), 5 - Color.green(0)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getToken())
                                .execute(new String[0]));

                        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((PaymentGateway) ((Class<?>) ClassLookup.find(key,
                                47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .save(this.homeController.context, this.homeController.items.get(this.position).toString());

                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((PaymentGateway) ((Class<?>) ClassLookup.find((char) (21902
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .remove(this.homeController.context, this.homeController.items.get(this.position).toString());
                        // position is an int, so this removes by index and shifts later items down
                        // by one.
                        this.homeController.items.remove(this.position);
                        this.homeController.navigator.refresh();
                    }
                }
                // This is reached only when nothing above threw. On an exception the dialog stays
                // open and the throwable propagates through rethrow.
                dialog.dismiss();
            } else if (n == R.id.confirm_no_btn) {
                dialog.dismiss();
            }
        } catch (Throwable throwable) {
            // Reflection and lookup failures escape unchanged, including checked ones.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast throws the original throwable without wrapping it, and the return type
        // only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
