/*
 * Handles a locations-tab click. It asks a reflective static method, given the host and the key
 * "locations_tab", which screen to open, then starts one of three activities with
 * FLAG_ACTIVITY_REORDER_TO_FRONT.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

final class BottomBarRewardsActivity$6 implements View.OnClickListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$6(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Object str;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The result is kept as a plain Object and compared only by string equality below.
                str = ((Class<?>) ReflectionLoader.loadClass((char) (21901 - Color.alpha(0)), Color.green(0) + 47, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5)).getMethod("MediaBrowserCompat$ItemReceiver", new Class[]{Context.class, String.class}).invoke(null, new Object[]{this.host, "locations_tab"});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Calling equals on the literal handles a null result. For example, "2" opens
            // LocationListActivity and "3" opens GuestActivity, while null or any other value
            // opens DefaultTabActivity.
            if ("2".equals(str)) {
                this.host.startActivity(new Intent(this.host, LocationListActivity.class).addFlags(131072));
            } else if ("3".equals(str)) {
                this.host.startActivity(new Intent(this.host, GuestActivity.class).addFlags(131072));
            } else {
                this.host.startActivity(new Intent(this.host, DefaultTabActivity.class).addFlags(131072));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
