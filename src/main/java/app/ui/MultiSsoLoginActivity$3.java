/*
 * Click handler that opens the third-party SSO entry picked by a resource index. It reads the
 * index string from resources and turns it into an int through a static method reached by
 * reflection. It then takes the matching PluginInfo from PluginRegistry's shared item list. A
 * second reflective static method gets the activity, the third-party SSO flag and the entry's
 * logged-in and logged-out URLs, and decides whether to go on. Only when it returns true and the
 * entry has a non-empty apiUrl is OloActivity started with the index; any throwable is rethrown
 * unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class MultiSsoLoginActivity$3 implements View.OnClickListener {
    private MultiSsoLoginActivity activity;

    MultiSsoLoginActivity$3(MultiSsoLoginActivity multiSsoLoginActivity) {
        this.activity = multiSsoLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            MultiSsoLoginActivity multiSsoLoginActivity = this.activity;
            String string = multiSsoLoginActivity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
            int intValue;
            try {
                char c = (char) (View.getDefaultSize(0, 0) + 21901);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The class comes from ReflectionLoader.loadClass with three computed arguments;
                // the invoked method is static, hence the null receiver.
                intValue = ((Integer) ((Class) ReflectionLoader.loadClass(c,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, new Object[]{string})).intValue();
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when present to surface the original error, and the wrapper itself
                // otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PluginRegistry resultCache = PluginRegistry.getInstance();
            PluginInfo itemAt;
            // -1 means no entry, and an index equal to or past the list size also yields null (for
            // example index 3 with three items), in which case the click is ignored.
            if (intValue != -1 && intValue < resultCache.items.size()) {
                itemAt = resultCache.items.get(intValue);
            } else {
                itemAt = null;
            }
            if (itemAt == null) {
                return;
            }
            boolean z = multiSsoLoginActivity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String loggedInUrl = itemAt.loggedInUrl;
            String nonLoggedInUrl = itemAt.nonLoggedInUrl;
            boolean booleanValue;
            try {
                booleanValue = ((Boolean) ((Class) ReflectionLoader.loadClass((char) (21900 - MotionEvent.axisFromString("")),
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 - View.MeasureSpec.getMode(0)))
                        .getMethod("read", Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class)
                        .invoke(null, new Object[]{multiSsoLoginActivity, true, Boolean.valueOf(z), loggedInUrl, nonLoggedInUrl})).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both conditions are required: an approving result with an empty apiUrl still starts
            // nothing.
            if (booleanValue && !TextUtils.isEmpty(itemAt.apiUrl)) {
                Intent intent = new Intent(multiSsoLoginActivity, OloActivity.class);
                // 1346371584 is 0x50400000, the sum of FLAG_ACTIVITY_NO_HISTORY,
                // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_BROUGHT_TO_FRONT.
                intent.addFlags(1346371584);
                // Only the list position goes into the intent, not the PluginInfo itself.
                intent.putExtra("MultiThiredParySsoApiPositionArg", intValue);
                multiSsoLoginActivity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this throw is never reached; it only lets the
            // method type-check without declaring Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
