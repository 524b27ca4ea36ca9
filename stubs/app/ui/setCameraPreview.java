// Stand-in for the Facebook SDK's callback manager (bundled under a short name): hands each activity result to the callback registered for it.
package app.ui;

import android.content.Intent;

import com.facebook.FacebookCallback;

public final class setCameraPreview implements setHelperTextColor {
    FacebookCallback callback;

    @Override
    public boolean read(int requestCode, int resultCode, Intent data) {
        if (callback == null || data == null || !data.hasExtra("post_id")) {
            return false;
        }
        PickerLayoutManager.read result = new PickerLayoutManager.read();
        result.read = data.getStringExtra("post_id");
        callback.onSuccess(result);
        return true;
    }
}
