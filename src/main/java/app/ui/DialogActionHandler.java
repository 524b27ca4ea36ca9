/*
 * Callback for a dialog action, given a request code, the dialog, entered text and an
 * ArticleRecord.
 */
package app.ui;

import android.app.Dialog;

public interface DialogActionHandler {

    void onDialogAction(int requestCode, Dialog dialog, String input, ArticleRecord model);
}
