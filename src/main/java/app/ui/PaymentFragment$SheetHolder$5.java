package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class PaymentFragment$SheetHolder$5
  implements View.OnClickListener {
  private AlertDialog dialog;

  PaymentFragment$SheetHolder$5(AlertDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Closes the alert dialog given at construction; the clicked view is ignored.
   */
  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
