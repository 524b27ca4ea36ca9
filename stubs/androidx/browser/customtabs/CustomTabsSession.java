// Stand-in for AndroidX's CustomTabsSession: a custom-tabs session, the browser's component and
// the callback it talks back through.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.os.IInterface;

public final class CustomTabsSession {
    public final ComponentName mComponentName;
    public final IInterface mCallback;

    public CustomTabsSession(ComponentName component, IInterface callback) {
        this.mComponentName = component;
        this.mCallback = callback;
    }
}
