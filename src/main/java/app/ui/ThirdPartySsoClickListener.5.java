package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Starts the third-party SSO login for the plugin at the position configured in resources.
 */
final class ThirdPartySsoClickListener implements View.OnClickListener {
    private AccountActivity2 activity;

    ThirdPartySsoClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        try {
            // The position is a string resource. The helper converts it to an int.
            final java.lang.String thirdPartySsoPosition = activity.getResources().getString(
                    R.string.bottom_bar_third_party_sso_index_position);

            int thirdPartySsoPositionIndex;
            try {
                // The helper class is resolved at runtime and its methods are called by name
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                thirdPartySsoPositionIndex = (Integer) utilsClass
                        .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{thirdPartySsoPosition});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PluginInfo pluginInfo_one = null;
            PluginRegistry pluginRegistry = PluginRegistry
                    .getInstance();

            // -1 means no position is configured, and the lookup is skipped.
            if (thirdPartySsoPositionIndex != -1
                    && thirdPartySsoPositionIndex <= pluginRegistry.plugins
                    .size())
                pluginInfo_one = pluginRegistry.plugins
                        .get(thirdPartySsoPositionIndex);

            boolean is_third_party_sso_enabled = activity.getResources().getBoolean(
                    R.bool.is_third_party_sso_enabled);
            final java.lang.String login = pluginInfo_one.name;
            java.lang.String url_login = pluginInfo_one.id;

            boolean success;
            try {
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                // This is the same helper the ordering link uses. Here it gets the third-party SSO
                // flag and the plugin's name and id.
                success = (Boolean) utilsClass.getMethod("read", Activity.class, boolean.class, boolean.class,
                        java.lang.String.class, java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{activity, true, is_third_party_sso_enabled, login, url_login});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The login opens only when the helper agrees and the plugin has a login URL.
            // TextUtils.isEmpty treats null and "" alike.
            if (success && !TextUtils.isEmpty(pluginInfo_one.loginUrl)) {

                Intent intent = new Intent(activity,
                        SsoLoginActivity.class);
                // NO_HISTORY keeps the login screen off the back stack once the user leaves it.
                // NEW_TASK lets it start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                // The key must match, spelling included, wherever the receiving screen reads it.
                intent.putExtra("MultiThiredParySsoApiPositionArg",
                        thirdPartySsoPositionIndex);
                activity.startActivity(intent);

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
