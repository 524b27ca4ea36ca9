// Stand-in for the bundled social-network SDK's share dialog (short name CaptchaActivity). Link
// content can be shown (RemoteActionCompatParcelizer); with no share screen in this build, showing it
// (write) tells the registered callback that the member cancelled.
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class CaptchaActivity {
    static final int REQUEST_CODE = 0xface;
    private final Activity activity;
    private setHelperTextEnabled callback;

    public CaptchaActivity(Activity activity) {
        this.activity = activity;
    }

    public static boolean RemoteActionCompatParcelizer(Class<?> contentType) {
        return httpHeaders.class.isAssignableFrom(contentType);
    }

    public void IconCompatParcelizer(setHelperTextColor callbackManager, setHelperTextEnabled callback) {
        this.callback = callback;
        if (callbackManager instanceof setCameraPreview) {
            ((setCameraPreview) callbackManager).handlers.put(REQUEST_CODE, (int resultCode, Intent data) -> {
                if (resultCode != Activity.RESULT_OK) {
                    callback.read();
                }
                return true;
            });
        }
    }

    public void write(httpHeaders content) {
        if (callback != null) {
            callback.read();
        }
    }
}
