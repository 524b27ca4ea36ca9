// Stand-in for the Facebook SDK's callback manager: hands each activity result to the callback registered for it.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public final class CallbackManagerImpl implements CallbackManager {
    public FacebookCallback callback;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback == null || data == null || !data.hasExtra("post_id")) {
            return false;
        }
        Sharer.Result result = new Sharer.Result();
        result.postId = data.getStringExtra("post_id");
        callback.onSuccess(result);
        return true;
    }
}
