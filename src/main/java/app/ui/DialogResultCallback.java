package app.ui;

import android.app.Dialog;

/**
 * Receives an integer result code together with the dialog that produced it.
 */
public interface DialogResultCallback {
  void onDialogResult(int result, Dialog dialog);
}
