/*
 * Click handler for the third-party SSO bottom-bar entry. It reads a position string from
 * resources, turns it into an index through a reflective static call, and uses that index to pick
 * a PluginInfo from PluginRegistry. A second reflective call named read receives the activity,
 * true, the SSO flag and the plugin's two URLs. OloActivity starts, with the index as an extra,
 * only when read returns true and the plugin has a non-empty url.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final
class HelpActivity$17 implements View.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$17(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        try {
            final java.lang.String position = this.helpActivity.getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.bottom_bar_third_party_sso_index_position);
            final int index;
            // The target class is resolved at runtime and called reflectively
            try {
                final java.lang.Object[] args = {position};
                // The result is cast to Integer and unboxed, so a null return would throw
                // NullPointerException here and reach rethrow.
                index = (Integer) ((java.lang.Class) ClassLookup.find((char) (21901
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 47 - TextUtils.getCapsMode("", 0, 0),
                        TextUtils.indexOf("", "", 0) + 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final PluginRegistry shoppingPlugins = PluginRegistry.getInstance();
            final PluginInfo byIndex;
            // Both ends are guarded: -1 and any index at or past the list size give null. With
            // three plugins, index 2 selects the last one and index 3 returns early.
            if (index != -1 && index < shoppingPlugins.plugins.size()) {
                byIndex = shoppingPlugins.plugins.get(index);
            } else {
                byIndex = null;
            }
            if (byIndex == null) {
                return;
            }
            final HelpActivity activity = this.helpActivity;
            final boolean thirdPartySsoEnabled = activity.getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_third_party_sso_enabled);
            final java.lang.String loggedInUrl = byIndex.loggedInUrl;
            final java.lang.String nonLoggedInUrl = byIndex.nonLoggedInUrl;
            final boolean opened;
            try {
                // The order must match read's signature (Activity, boolean, boolean, String,
                // String), so the logged-in URL goes before the non-logged-in URL.
                final java.lang.Object[] args = new java.lang.Object[5];
                args[4] = nonLoggedInUrl;
                args[3] = loggedInUrl;
                args[2] = thirdPartySsoEnabled;
                args[1] = true;
                args[0] = activity;
                opened = (Boolean) ((java.lang.Class) ClassLookup.find((char) (21901
                        - (ViewConfiguration.getTapTimeout() >> 16)), (ViewConfiguration.getEdgeSlop() >> 16) + 47,
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TextUtils.isEmpty treats null and "" alike. A plugin without a url never opens
            // OloActivity, even when read returns true.
            if (opened && !TextUtils.isEmpty(byIndex.url)) {
                final Intent intent = new Intent(this.helpActivity, OloActivity.class);
                intent.addFlags(1346371584);
                // The extra key is used exactly as spelled, and whatever reads it must use the
                // same string.
                intent.putExtra("MultiThiredParySsoApiPositionArg", index);
                this.helpActivity.startActivity(intent);
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
