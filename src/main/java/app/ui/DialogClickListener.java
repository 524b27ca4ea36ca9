package app.ui;

import android.app.Dialog;

/**
 * Receives the id of the dialog button that was clicked together with the dialog. It is the
 * DialogResultCallback that the app's dialogs report to, under the name its listeners use; each
 * listener implements the click under one of the four names below, and a result reaches it there.
 */
public interface DialogClickListener extends DialogResultCallback {
    default void onClick(int which, Dialog dialog) {
    }

    default void onButtonClick(int which, Dialog dialog) {
    }

    default void onDialogClick(int which, Dialog dialog) {
    }

    default void onDialogButtonClick(int which, Dialog dialog) {
    }

    @Override
    default void onDialogResult(int result, Dialog dialog) {
        onClick(result, dialog);
        onButtonClick(result, dialog);
        onDialogClick(result, dialog);
        onDialogButtonClick(result, dialog);
    }
}
