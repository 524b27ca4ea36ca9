package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Drag callback: when a drag starts, passes STATE_EXPANDED to setState on the outer behavior.
 */
final class PaymentFragment$38$2 extends BottomSheetBehavior.BottomSheetCallback {
  private PaymentFragment$38 outer;
  PaymentFragment$38$2(PaymentFragment$38 outer) { this.outer = outer; }
  @Override
  public final void onStateChanged(int newState) {
    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
      outer.val$behaviors[0].setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }
}
