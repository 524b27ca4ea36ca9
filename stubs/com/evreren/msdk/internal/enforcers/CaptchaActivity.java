// Bot-defence SDK stand-in: the captcha screen. There is no challenge to solve here; leaving the
// screen (back) reports BACK_PRESSED, both as the "com.evreren.msdk.internal.action.CAPTCHA_RESULT"
// broadcast and to the manager.
package com.evreren.msdk.internal.enforcers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;

import app.ui.ResponseData;

public class CaptchaActivity extends Activity {
    public static final String ACTION_RESULT = "com.evreren.msdk.internal.action.CAPTCHA_RESULT";

    /** The outcomes the screen reports in its "webViewResult" extra. */
    public enum write {
        SUCCESS, CANCEL, BACK_PRESSED, COLLECTOR_ERROR
    }

    /** Opens the screen for a response; needs the manager started. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(ResponseData responseData) {
        Context context = PXManager.getInstance().getContext();
        if (context != null) {
            context.startActivity(new Intent(context, CaptchaActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onBackPressed() {
        sendBroadcast(new Intent(ACTION_RESULT).setPackage(getPackageName()).putExtra("webViewResult", write.BACK_PRESSED));
        PXManager.captchaFinished(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.BACK_BUTTON);
        finish();
    }
}
