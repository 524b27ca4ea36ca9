// Stand-in for the Facebook SDK's callback manager: hands each activity result to the callback registered for it.
package com.facebook.internal;

import android.content.Intent;

import app.ui.PickerLayoutManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public final class CallbackManagerImpl implements CallbackManager {
    public FacebookCallback callback;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback == null || data == null || !data.hasExtra("post_id")) {
            return false;
        }
        PickerLayoutManager.read result = new PickerLayoutManager.read();
        result.read = data.getStringExtra("post_id");
        callback.onSuccess(result);
        return true;
    }
}
