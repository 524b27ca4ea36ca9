// Stand-in for the Facebook SDK's share dialog: no Facebook app is on the device, so it cannot show and posts nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    FacebookCallback callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager manager, FacebookCallback callback) {
        this.callback = callback;
        if (manager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) manager).callback = callback;
        }
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void show(ShareLinkContent content) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
