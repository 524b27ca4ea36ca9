/*
 * Opens the third-party SSO login for the plugin at a bottom-bar position read from resources. A
 * reflectively invoked static method parses that position string, and the matching PluginInfo is
 * taken from the PluginRegistry singleton. A second reflective "read" call then decides whether to
 * proceed, given the activity, the SSO flag and the plugin's name and url. SsoLoginActivity starts
 * only when that call returns true and the plugin has a non-empty key, and it receives the
 * position as an extra.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DefaultTabActivity$2 implements View.OnClickListener {
    private DefaultTabActivity activity;

    DefaultTabActivity$2(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            java.lang.String string = this.activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
            int position;
            // Parses the configured index through a reflectively resolved class
            try {
                // The parse result is cast to Integer and unboxed into position, so the called
                // method must return a non-null Integer. A value of -1 is treated below as "no
                // position".
                java.lang.Object[] args = {string};
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                position = (Integer) ((java.lang.Class) ClassResolver.resolve((char) (21901
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                        4 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PluginRegistry pluginRegistry = PluginRegistry.getInstance();
            PluginInfo pluginInfo = null;
            // Guards both the -1 case and an index past the end of items. For example, with three
            // registered items, position 3 leaves pluginInfo null and the click does nothing.
            if (position != -1 && position < pluginRegistry.items.size()) {
                pluginInfo = pluginRegistry.items.get(position);
            }
            if (pluginInfo == null) {
                return;
            }
            DefaultTabActivity defaultTabActivity = this.activity;
            boolean ssoEnabled = defaultTabActivity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            java.lang.String pluginName = pluginInfo.name;
            java.lang.String pluginUrl = pluginInfo.url;
            boolean allowed;
            try {
                // The arguments map onto read(Activity, boolean, boolean, String, String): the
                // activity, a fixed true, the SSO-enabled flag, the plugin name and the plugin
                // url. invoke unboxes the Boolean values for the primitive parameters.
                java.lang.Object[] args = new java.lang.Object[5];
                args[4] = pluginUrl;
                args[3] = pluginName;
                args[2] = ssoEnabled;
                args[1] = true;
                args[0] = defaultTabActivity;
                char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21901);
                int offset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(c, offset,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A false result or an empty key ends the click silently, with no navigation.
            if (allowed && !TextUtils.isEmpty(pluginInfo.key)) {
                Intent intent = new Intent(this.activity, SsoLoginActivity.class);
                intent.addFlags(1346371584);
                // Passes the registry index under this exact key string, which the receiving
                // screen must use to read it.
                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                this.activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
