/*
 * Dialog callback holding a feedback message: when OK is pressed it closes the dialog first and
 * then passes the stored message to FeedbackFlags.submitFeedback; other result codes do nothing
 * here.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FeedbackFlags$6 implements DialogResultCallback {
    private final FeedbackFlags feedbackFlags;
    private final String message;

    FeedbackFlags$6(FeedbackFlags feedbackFlags, String str) {
        this.feedbackFlags = feedbackFlags;
        this.message = str;
    }

    @Override
    public final void onResult(int resultCode, Dialog dialog) {
        if (resultCode == R.id.okButton) {
            dialog.dismiss();
            FeedbackFlags.submitFeedback(this.feedbackFlags, this.message);
        }
    }
}
