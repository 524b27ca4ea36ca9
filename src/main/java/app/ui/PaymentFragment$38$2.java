package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Drag callback: when a drag starts, passes STATE_EXPANDED to read on the outer behavior.
 */
final class PaymentFragment$38$2 extends BottomSheetBehavior.RemoteActionCompatParcelizer {
  private PaymentFragment$38 outer;
  PaymentFragment$38$2(PaymentFragment$38 outer) { this.outer = outer; }
  @Override
  public final void write(int newState) {
    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
      outer.val$behaviors[0].read(BottomSheetBehavior.STATE_EXPANDED);
    }
  }
}
