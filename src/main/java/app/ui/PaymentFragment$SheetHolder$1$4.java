package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Drag callback: on STATE_DRAGGING it passes STATE_EXPANDED to read on the outer behavior.
 */
final class PaymentFragment$SheetHolder$1$4
  extends BottomSheetBehavior.RemoteActionCompatParcelizer {
  private PaymentFragment$SheetHolder$1 outer;

  PaymentFragment$SheetHolder$1$4(PaymentFragment$SheetHolder$1 outer) {
    this.outer = outer;
  }

  @Override
  public final void write(int newState) {
    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
      outer.val$behaviors[0].read(BottomSheetBehavior.STATE_EXPANDED);
    }
  }
}
