package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

/**
 * Opens the third-party login for the plugin whose position is configured in resources. It does so
 * only when a reflective check allows it and the plugin has a target.
 */
public final class ThirdPartySsoClickListener implements View.OnClickListener {
    private Activity activity;

    public ThirdPartySsoClickListener (Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            String indexString = activity.getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.bottom_bar_third_party_sso_index_position);
            int index;
            try {
                Object[] args = { indexString };
                // Converts the resource string to an index through a static String method. A null
                // result would throw when unboxed to int.
                index = (Integer) ((Class<?>) ReflectionLoader.read((char) (Drawable.resolveOpacity(0, 0) + 21901),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47, 5 - KeyEvent.keyCodeFromString("")))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }

            PluginRegistry registry = PluginRegistry.getInstance();
            PluginInfo pluginInfo;
            // An index of -1 means no plugin, and an index at or past the list size is treated the
            // same. Either way the click does nothing.
            if (index != -1 && index < registry.plugins.size()) {
                pluginInfo = registry.plugins.get(index);
            } else {
                pluginInfo = null;
            }
            if (pluginInfo == null) {
                return;
            }
            boolean ssoEnabled = this.activity.getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_third_party_sso_enabled);
            boolean enabled;
            try {
                // Order and types must match the five parameters below.
                Object[] args = { this.activity, true, ssoEnabled, pluginInfo.key, pluginInfo.name };
                char classKey = (char) (21900 - TextUtils.lastIndexOf("", '0'));
                int classOffset = KeyEvent.keyCodeFromString("") + 47;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                enabled = (Boolean) ((Class<?>) ReflectionLoader.read(classKey, classOffset,
                        6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
                                String.class).invoke(null, args);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }

            // Both the check result and a non-empty target are required before the activity
            // starts.
            if (enabled && !TextUtils.isEmpty(pluginInfo.target)) {
                Intent intent = new Intent(this.activity, SsoLoginActivity.class);
                // This key string must match, character for character, the one the login activity
                // reads.
                intent.putExtra("MultiThiredParySsoApiPositionArg", index);
                this.activity.startActivity(intent);
            }
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
