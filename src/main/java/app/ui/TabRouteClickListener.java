/*
 * Sends a click to one of several screens based on a stored tab preference. A static helper is
 * called reflectively with the activity and the key tab_pref. It is called once to test for a
 * non-null value and again to read that value as a String. A stored number picks a tab activity. A
 * missing value or 1 picks a start screen, chosen by two boolean resources in order. The host
 * activity can then be finished, and any failure is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class TabRouteClickListener implements View.OnClickListener {
    private Activity activity;
    /**
     * When true, the host activity is finished after routing, removing it from the back stack.
     */
    private boolean finishOnClick;

    /**
     * The activity serves as the Context for the preference lookup and as the launcher of the next
     * screen; z becomes finishOnClick.
     */
    public TabRouteClickListener(Activity activity, boolean z) {
        this.activity = activity;
        this.finishOnClick = z;
    }

    @Override
    public final void onClick(View view) {
        try {
            Activity current = this.activity;
            Object storedTab;
            try {
                Object[] args = new Object[2];
                args[1] = "tab_pref";
                args[0] = current;
                // The result of ClassResolver.resolve is cast to Class, then a static method with
                // (Context, String) parameters is looked up by name and invoked with a null
                // receiver.
                storedTab = ((Class<?>) ClassResolver.resolve((char) (21901 - ExpandableListView.getPackedPositionType(0L)),
                        Gravity.getAbsoluteGravity(0, 0) + 47, 5 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is unwrapped and the original error reaches the outer handler; lookup
                // failures without a cause are rethrown as they are.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // A null result means no tab is stored and falls through to the start-screen chain at
            // the end.
            if (storedTab != null) {
                Activity currentAgain = this.activity;
                String tabValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "tab_pref";
                    args[0] = currentAgain;
                    tabValue = (String) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getCapsMode("", 0, 0) + 21901),
                            47 - TextUtils.getTrimmedLength(""), Color.green(0) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // A null or non-numeric value makes parseInt throw NumberFormatException, so no
                // screen starts and the activity is not finished.
                int parseInt = Integer.parseInt(tabValue);
                // Example: a stored "3" fails the 1 and 2 tests and starts TabThreeActivity, and
                // "1" goes to a start screen. A value such as "7" starts nothing but still reaches
                // the finish step.
                if (parseInt != 1) {
                    if (parseInt != 1) {
                        if (parseInt != 2) {
                            if (parseInt != 3) {
                                if (parseInt == 4) {
                                    Activity host = this.activity;
                                    // FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing instance of
                                    // the tab activity to the front of the task instead of
                                    // creating a new one.
                                    host.startActivity(new Intent(host, TabFourActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                }
                            } else {
                                Activity host = this.activity;
                                host.startActivity(new Intent(host, TabThreeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                        } else {
                            Activity host = this.activity;
                            host.startActivity(new Intent(host, TabTwoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } else if (this.activity.getResources().getBoolean(R.bool.is_zipline_enabled)) {
                        Activity host = this.activity;
                        host.startActivity(new Intent(host, ZiplineActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else if (this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        Activity host = this.activity;
                        host.startActivity(new Intent(host, SignInRefreshActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else {
                        Activity host = this.activity;
                        host.startActivity(new Intent(host, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                } else if (this.activity.getResources().getBoolean(R.bool.is_zipline_enabled)) {
                    // Resource flags are tested in fixed order: is_zipline_enabled beats
                    // is_Signin_refresh_enabled, and HomeActivity2 is used when both are false.
                    Activity host = this.activity;
                    host.startActivity(new Intent(host, ZiplineActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else if (this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    Activity host = this.activity;
                    host.startActivity(new Intent(host, SignInRefreshActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else {
                    Activity host = this.activity;
                    host.startActivity(new Intent(host, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }
            } else if (this.activity.getResources().getBoolean(R.bool.is_zipline_enabled)) {
                // With no stored tab, the zipline case opens ZiplineLandingActivity rather than
                // ZiplineActivity.
                Activity host = this.activity;
                host.startActivity(new Intent(host, ZiplineLandingActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            } else if (this.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                Activity host = this.activity;
                host.startActivity(new Intent(host, SignInRefreshActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            } else {
                Activity host = this.activity;
                host.startActivity(new Intent(host, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            }
            // Also reached for an unmatched tab number that started no screen.
            if (this.finishOnClick) {
                this.activity.finish();
            }
        } catch (Throwable thrown) {
            // Checked Throwables from the reflective calls leave onClick without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the branch
        // ends for the compiler.
        throw (T) thrown;
    }
}
