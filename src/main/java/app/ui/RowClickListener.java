/*
 * Handles taps on a recent-order row, guarded by RecentOrdersAdapter's static isClickInProgress
 * flag so that repeated taps are dropped while one is being handled. When the adapter's activity
 * is a RecentOrdersActivity, the tapped order becomes its selectedOrder and progress is shown. One
 * of two requests is then sent by reflection on the activity's reflectedHelper, chosen by
 * showRecentOrders. Any Exception during this work clears the flag and hides progress. Other
 * throwables, such as Errors, escape through rethrow with the flag still set.
 */
package app.ui;

import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

final class RowClickListener implements View.OnClickListener {

    private RecentOrdersAdapter ordersAdapter;
    private int position;

    RowClickListener(RecentOrdersAdapter recentOrdersAdapter, int position) {
        this.ordersAdapter = recentOrdersAdapter;
        this.position = position;
    }

    private void onClickOrders(View view) {
        try {
            // When a tap is already being handled this returns, so the check that follows is
            // always true when reached.
            if (RecentOrdersAdapter.isClickInProgress) {
                return;
            }
            if (!RecentOrdersAdapter.isClickInProgress) {
                // Set before any work; cleared here, with the progress closed, only when the tap's
                // handling throws. After any other tap, including one outside RecentOrdersActivity,
                // further row taps are ignored until other code resets the public flag.
                RecentOrdersAdapter.isClickInProgress = true;
                try {
                    if (this.ordersAdapter.activity instanceof RecentOrdersActivity) {
                        RecentOrdersActivity recentOrdersActivity = (RecentOrdersActivity) this.ordersAdapter.activity;
                        // get(position) throws IndexOutOfBoundsException when position is past the
                        // end of the order list; the first catch below handles it.
                        Order2 order = recentOrdersActivity.selectedOrder = RecentOrdersAdapter.getOrders(this.ordersAdapter).get(this.position);
                        // With showRecentOrders false, the request uses the session token and
                        // saved email; with it true, the request uses the order's restaurant id.
                        if (!recentOrdersActivity.showRecentOrders) {
                            recentOrdersActivity.showProgress();
                            recentOrdersActivity.pendingRequestTag = "get_restaurants_by_id_tag";
                            Object requestHandler = recentOrdersActivity.reflectedHelper;
                            // The token comes from a PaymentGateway held in a static field read by
                            // name; a null gateway or session throws NullPointerException, which
                            // the Exception catch below handles.
                            String token = ((PaymentGateway) ((Class<?>) ReflectionLoader.load((char) (TextUtils.indexOf("", '0', 0, 0) + 21902),
                                    47 - KeyEvent.normalizeMetaState(0),
                                    4 - TextUtils.lastIndexOf("", '0'))).getField("setHideOnContentScrollEnabled").get(null)).getSession().getToken();
                            // A missing email preference falls back to an empty string.
                            String email = recentOrdersActivity.preferenceStore.preferences.getString("emailaddress", "");
                            try {
                                char ch = (char) (39692 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int i = 22 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                ((Class<?>) ReflectionLoader.load(ch, i, 4 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("ComponentActivity$3", String.class, String.class).invoke(requestHandler, token, email);
                                return;
                            } catch (Throwable e) {
                                // Unwraps InvocationTargetException so the catches below see the
                                // called method's own exception rather than the reflection
                                // wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        recentOrdersActivity.showProgress();
                        Object requestHandler = recentOrdersActivity.reflectedHelper;
                        String icon = order.restaurantId;
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Boolean) ((Class<?>) ReflectionLoader.load((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39691),
                                    TextUtils.lastIndexOf("", '0', 0) + 23,
                                    TextUtils.indexOf("", "") + 5)).getMethod("write", String.class).invoke(requestHandler, icon)).booleanValue();
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // For an out-of-range position, the flag is cleared and progress hidden so the
                    // next tap can proceed.
                    RecentOrdersAdapter.isClickInProgress = false;
                    if (this.ordersAdapter.activity instanceof RecentOrdersActivity) {
                        ((RecentOrdersActivity) this.ordersAdapter.activity).hideProgress();
                    }
                    e.printStackTrace();
                } catch (Exception e2) {
                    // The same recovery applies to any other Exception, including those unwrapped
                    // from the reflective calls.
                    RecentOrdersAdapter.isClickInProgress = false;
                    if (this.ordersAdapter.activity instanceof RecentOrdersActivity) {
                        ((RecentOrdersActivity) this.ordersAdapter.activity).hideProgress();
                    }
                    e2.printStackTrace();
                }
            }
        } catch (Throwable th) {
            // Only non-Exception throwables reach this point, and they leave isClickInProgress
            // set.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    @Override
    public final void onClick(View view) {
        // The option rows' toggle (this name's other copy) is ExpandableSelectionAdapter's fuller
        // RowClickHandler: it marks the category, toggles the child and records the choice.
        onClickOrders(view);
    }

}
