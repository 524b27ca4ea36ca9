/*
 * On click, passes the activity, the key "tab_pref" and this tab name to a static
 * IconCompatParcelizer method. It then asks a static MediaBrowserCompat$ItemReceiver method for
 * the value of "locations_tab". If that value is "2", it opens LocationListActivity; if "3",
 * GuestActivity; any other value, null included, opens DefaultTabActivity. Each launch adds
 * FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance is brought forward rather than created
 * again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabNavigationClickListener implements View.OnClickListener {
    private Activity activity;
    private String tabName;

    public TabNavigationClickListener(Activity activity2, String str) {
        this.activity = activity2;
        this.tabName = str;
    }

    @Override
    public final void onClick(View view) {
        try {
            try {
                ((Class) ReflectionLoader.loadClass((char) (-16755315 - Color.rgb(0, 0, 0)), (Process.getThreadPriority(0) + 20 >> 6) + 47, 4 - TextUtils.indexOf("", '0', 0, 0))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke((Object) null, new Object[]{this.activity, "tab_pref", this.tabName});
            } catch (Throwable th) {
                // Unwraps the exception the helper threw from the reflective call; if there is no
                // cause, the throwable itself is rethrown.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Kept as Object and tested with "2".equals, so a null or non-string result falls
            // through to the default screen.
            Object selectedTab;
            try {
                selectedTab = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0) + 21902), 46 - TextUtils.indexOf("", '0'), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5)).getMethod("MediaBrowserCompat$ItemReceiver", new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{this.activity, "locations_tab"});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if ("2".equals(selectedTab)) {
                // Returning after the first launch ensures that only one activity starts per
                // click.
                this.activity.startActivity(new Intent(this.activity, LocationListActivity.class).addFlags(131072));
                return;
            }
            if ("3".equals(selectedTab)) {
                this.activity.startActivity(new Intent(this.activity, GuestActivity.class).addFlags(131072));
                return;
            }
            this.activity.startActivity(new Intent(this.activity, DefaultTabActivity.class).addFlags(131072));
        } catch (Throwable th) {
            // Any failure, including one from the helpers, is rethrown unchecked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
