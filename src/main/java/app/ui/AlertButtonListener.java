package app.ui;

import android.app.Dialog;

/**
 * Told which button of an alert was pressed; the dialog-result interface under the name the
 * payment screens use, so ModelDialog hands its result here.
 */
public interface AlertButtonListener extends DialogResultCallback {
    void onAlertButton(int buttonId, Dialog dialog);

    @Override
    default void onResult(int result, Dialog dialog) {
        onAlertButton(result, dialog);
    }
}
