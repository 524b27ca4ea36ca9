package app.ui;

import android.app.Dialog;

/**
 * Receives an integer result code together with the dialog that produced it. The dialogs report to
 * onDialogResult; each listener implements the result under one of the names below, and
 * onDialogResult hands the result on to all of them.
 */
public interface DialogResultCallback {
  default void onDialogResult(int result, Dialog dialog) {
    onResult(result, dialog);
    write(result, dialog);
    onButtonClicked(result, dialog);
    onButtonPressed(result, dialog);
    onClick(result, dialog);
    onButtonClick(result, dialog);
    onDialogClick(result, dialog);
    onDialogButtonClick(result, dialog);
  }

  default void onResult(int result, Dialog dialog) {
  }

  default void write(int result, Dialog dialog) {
  }

  default void onButtonClicked(int result, Dialog dialog) {
  }

  default void onButtonPressed(int result, Dialog dialog) {
  }

  default void onClick(int result, Dialog dialog) {
  }

  default void onButtonClick(int result, Dialog dialog) {
  }

  default void onDialogClick(int result, Dialog dialog) {
  }

  default void onDialogButtonClick(int result, Dialog dialog) {
  }
}
