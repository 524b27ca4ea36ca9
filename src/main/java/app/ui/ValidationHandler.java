/*
 * Forwards messages whose what equals 1 to the IconView's UI thread as a ValidationRunnable, then
 * passes every message on to the default Handler handling.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

final class ValidationHandler extends Handler {

    final IconView iconView;

    ValidationHandler(IconView iconView) {
        this.iconView = iconView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            iconView.runOnUiThread(new ValidationRunnable(this, msg));
        }

        super.handleMessage(msg);
    }
}
