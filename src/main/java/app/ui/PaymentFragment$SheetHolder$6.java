package app.ui;

import android.view.View;

final class PaymentFragment$SheetHolder$6
  implements View.OnClickListener {
  private PaymentSheetDialog dialog;

  PaymentFragment$SheetHolder$6(PaymentSheetDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Closes the payment sheet given at construction; the clicked view is ignored.
   */
  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
