package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Opens the third-party sign-on plugin whose index comes from a resource, only when the loaded
 * check allows it and the plugin has a URL.
 */
final class ThirdPartySsoClickListener implements android.view.View.OnClickListener {
    private MultiSsoActivity2 activity;

    ThirdPartySsoClickListener(MultiSsoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            String positionText = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);

            int position;
            try {
                Object[] args11 = {positionText};
                // The resource text is turned into an int by the loaded method. Its result is
                // unboxed, so null would throw here.
                position = (Integer) ((Class<?>) Dex.load((char) (21901 - (android.os.Process.myTid() >> 22)),
                        47 - View.resolveSizeAndState(0, 0, 0), -16777211 - Color.rgb(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args11);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            ResultCache resultCache = ResultCache.getInstance();
            // A position of -1, or one past the end of the cached plugins, gives null, and the
            // click is ignored.
            PluginInfo pluginInfo = position == -1 ? null : (position >= resultCache.plugins.size() ? null : resultCache.plugins.get(position));
            if (pluginInfo == null) {
                return;
            }
            boolean isThirdpartyssoEnabled = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String providerName = pluginInfo.providerName;
            String providerKey = pluginInfo.providerKey;

            boolean allowed;
            try {
                Object[] args12 = {activity, true, isThirdpartyssoEnabled, providerName, providerKey};
                char loaderKey = (char) (21901 - (ViewConfiguration.getTouchSlop() >> 8));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                allowed = (Boolean) ((Class<?>) Dex.load(loaderKey,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                        TextUtils.indexOf("", "", 0) + 5))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
                        .invoke(null, args12);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (allowed && !TextUtils.isEmpty(pluginInfo.url)) {
                Intent intent = new Intent(activity, OloActivity.class);
                intent.addFlags(1346371584);
                // OloActivity reads the position under this exact key spelling.
                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
