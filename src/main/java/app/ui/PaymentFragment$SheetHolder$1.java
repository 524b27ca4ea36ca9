package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Sizes the sheet after layout and keeps its behavior in the one-element array, so the drag
 * callback can reach it.
 */
final class PaymentFragment$SheetHolder$1
  implements ViewTreeObserver.OnGlobalLayoutListener {
  final BottomSheetBehavior[] val$behaviors;

  private PaymentFragment.SheetHolder val$sheet;

  private PaymentSheetDialog val$dialog;

  PaymentFragment$SheetHolder$1(PaymentFragment.SheetHolder sheet, PaymentSheetDialog dialog, BottomSheetBehavior[] behaviors) {
    val$sheet = sheet;
    val$dialog = dialog;
    val$behaviors = behaviors;
  }

  @Override
  public final void onGlobalLayout() {
    int peekHeight = 0;
    // The height is 32% of the screen, using the sheet's own context. For a 2000 px screen:
    // (int)(2000 * 0.32) = 640.
    int screenHeight = ScreenUtils.getScreenInfo(val$sheet.getContext()).height;
    peekHeight = (int) (screenHeight*0.32);
    FrameLayout bottomSheet = (FrameLayout) val$dialog.findViewById(R.id.design_bottom_sheet);
    bottomSheet.getLayoutParams().height = peekHeight;
    bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    val$behaviors[0] = BottomSheetBehavior.from(bottomSheet);
    val$behaviors[0].setPeekHeight(peekHeight);

    val$behaviors[0].callback =
        new PaymentFragment$SheetHolder$1$4(this);
  }
}
