// Stand-in for the Facebook SDK's share dialog (bundled under a short name): no Facebook app is on the device, so it cannot show and posts nothing.
package app.ui;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.ShareLinkContent;

public final class CaptchaActivity {
    FacebookCallback callback;

    public CaptchaActivity(Activity activity) {
    }

    public void IconCompatParcelizer(CallbackManager manager, FacebookCallback callback) {
        this.callback = callback;
        if (manager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) manager).callback = callback;
        }
    }

    public static boolean RemoteActionCompatParcelizer(Class<?> contentType) {
        return false;
    }

    public void write(ShareLinkContent content) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
