/*
 * Handles a third-party SSO click. It turns a configured string resource into a plugin index with
 * a reflective call and looks that entry up in the PluginRegistry singleton. A reflective "read"
 * check receives the entry's logged-in and non-logged-in URLs. OloActivity starts only when the
 * check returns true and the entry has a non-empty apiUrl.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class BottomBarRewardsActivity$9 implements View.OnClickListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$9(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            String string = this.host.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
            int intValue;
            try {
                // The reflective static method takes the resource string and returns an Integer,
                // which is unboxed into intValue.
                intValue = (Integer) ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21901), 47 - View.MeasureSpec.getMode(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5)).getMethod("MediaBrowserCompat$ItemReceiver", new Class[]{String.class}).invoke(null, new Object[]{string});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            PluginRegistry resultCache = PluginRegistry.getInstance();
            PluginInfo pluginInfoItem;
            // An index of -1, or one at or past the list size, leaves no plugin. For example, with
            // 3 items index 2 picks the third entry and index 3 gives null.
            if (intValue != -1 && intValue < resultCache.items.size()) {
                pluginInfoItem = resultCache.items.get(intValue);
            } else {
                pluginInfoItem = null;
            }
            boolean z = this.host.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            // Without a plugin entry the click does nothing more, so no reflective check runs.
            if (pluginInfoItem == null) {
                return;
            }
            boolean booleanValue;
            try {
                // Arguments are the host, true, the third-party SSO flag read above, and the
                // entry's two URLs. The Boolean result gates the launch.
                booleanValue = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.indexOf("", '0', 0) + 48, 5 - View.combineMeasuredStates(0, 0))).getMethod("read", new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class}).invoke(null, new Object[]{this.host, Boolean.valueOf(true), Boolean.valueOf(z), pluginInfoItem.loggedInUrl, pluginInfoItem.nonLoggedInUrl});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // TextUtils.isEmpty treats a null apiUrl as empty, so nothing launches without a URL.
            if (booleanValue && !TextUtils.isEmpty(pluginInfoItem.apiUrl)) {
                Intent intent = new Intent(this.host, OloActivity.class);
                // 1346371584 is 0x50400000, which includes FLAG_ACTIVITY_NEW_TASK and
                // FLAG_ACTIVITY_NO_HISTORY. It differs from the reorder-to-front flag the other
                // handlers use.
                intent.addFlags(1346371584);
                // The chosen plugin index travels to OloActivity under this extra key.
                intent.putExtra("MultiThiredParySsoApiPositionArg", intValue);
                this.host.startActivity(intent);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows the throwable unchecked through generic erasure. The method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
