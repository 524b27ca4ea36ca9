package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Opens OloActivity for the third-party SSO entry whose position is derived from a configured
 * index string.
 */
final class ThirdPartySsoClickListener implements View.OnClickListener {
    private GuestActivity activity;

    ThirdPartySsoClickListener(GuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            String indexPosition = activity.getResources()
                    .getString(R.string
                    .bottom_bar_third_party_sso_index_position);
            int n;
            try {
                // The loaded method turns the index string into a position, with -1 meaning none.
                Object[] parms = {indexPosition};
                n = (Integer) ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16)
                        + 21901), -16777169 - Color.rgb(0, 0, 0), TextUtils.indexOf("", "", 0) + 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, parms);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ResultCache cache = ResultCache.getInstance();
            PluginInfo plugin;
            // -1, or a position at or past the end of cache.entries, gives no plugin and the click
            // does nothing.
            if (n != -1 && n < cache.entries.size()) {
                plugin = cache.entries.get(n);
            } else {
                plugin = null;
            }
            if (plugin == null) {
                return;
            }
            GuestActivity guestActivity = activity;
            boolean olo_third_party_sso_enabled = guestActivity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String loggedInUrl = plugin.loggedInUrl;
            String nonLoggedInUrl = plugin.nonLoggedInUrl;
            boolean ssoLogin;
            try {
                // Slots must follow the getMethod parameter order: Activity, boolean, boolean,
                // String, String.
                Object[] parms = new Object[5];
                parms[4] = nonLoggedInUrl;
                parms[3] = loggedInUrl;
                parms[2] = olo_third_party_sso_enabled;
                parms[1] = true;
                parms[0] = guestActivity;
                char key = (char) (MotionEvent.axisFromString("") + 21902);
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ssoLogin = (Boolean) ((Class<?>) ReflectionLoader.loadClass(key, offset,
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, parms);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Nothing opens unless the login check passes and the plugin has a non-empty apiUrl.
            if (ssoLogin) {
                if (!TextUtils.isEmpty(plugin.apiUrl)) {
                    final Intent intent = new Intent(activity, OloActivity.class);
                    // 0x50400000 combines FLAG_ACTIVITY_NO_HISTORY, FLAG_ACTIVITY_NEW_TASK and
                    // FLAG_ACTIVITY_BROUGHT_TO_FRONT.
                    intent.addFlags(1346371584);
                    // The extra carries n, the same index used above to pick the plugin from
                    // cache.entries.
                    intent.putExtra("MultiThiredParySsoApiPositionArg", n);
                    activity.startActivity(intent);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
