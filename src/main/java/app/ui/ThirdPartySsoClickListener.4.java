package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

/**
 * Opens the third-party SSO plugin chosen by a bottom-bar index resource.
 */
final class ThirdPartySsoClickListener implements View.OnClickListener {
    private QrCodeActivity activity;

    ThirdPartySsoClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int multiThirdPartySsoIndexPosition;
            String indexPosition = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
            try {
                Method methodIdx = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", String.class);
                // A null result would throw while unboxing to int.
                multiThirdPartySsoIndexPosition = (Integer) methodIdx.invoke(null, new Object[]{indexPosition});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            ResultCache resultCache = ResultCache.getInstance();
            PluginInfo multiThirdPartySsoPlugin;
            // An index outside [0, size) returns silently. For example, with 3 plugins an index of
            // 3 does nothing.
            if (multiThirdPartySsoIndexPosition >= 0 && multiThirdPartySsoIndexPosition < resultCache.plugins.size()) {
                multiThirdPartySsoPlugin = resultCache.plugins.get(multiThirdPartySsoIndexPosition);
            } else {
                multiThirdPartySsoPlugin = null;
            }
            if (multiThirdPartySsoPlugin == null) {
                return;
            }
            QrCodeActivity qrActivity = activity;
            // The listener is attached only when this flag is true, so enableOlo is true whenever
            // the click comes through that button.
            boolean enableOlo = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String oloLogeInStoreId = multiThirdPartySsoPlugin.loggedInUrl;
            String oloNonLogeInStoreId = multiThirdPartySsoPlugin.nonLoggedInUrl;

            boolean wrapperSix = false;
            try {
                Method methodSix = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class);
                wrapperSix = (boolean) methodSix.invoke(null, new Object[]{qrActivity, true, enableOlo, oloLogeInStoreId, oloNonLogeInStoreId});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // An empty apiUrl also blocks the launch. NO_HISTORY keeps OloActivity off the back
            // stack once it is left, and the index lets it find the same plugin.
            if (wrapperSix && (!TextUtils.isEmpty(multiThirdPartySsoPlugin.apiUrl))) {
				Intent intent = new Intent(activity, OloActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.putExtra("MultiThiredParySsoApiPositionArg", multiThirdPartySsoIndexPosition);
				activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
