package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Drag callback: on STATE_DRAGGING it passes STATE_EXPANDED to setState on the outer behavior.
 */
final class PaymentFragment$SheetHolder$1$4
  extends BottomSheetBehavior.BottomSheetCallback {
  private PaymentFragment$SheetHolder$1 outer;

  PaymentFragment$SheetHolder$1$4(PaymentFragment$SheetHolder$1 outer) {
    this.outer = outer;
  }

  @Override
  public final void onStateChanged(int newState) {
    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
      outer.val$behaviors[0].setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }
}
