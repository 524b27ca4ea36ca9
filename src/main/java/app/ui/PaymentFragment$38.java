package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Sizes the sheet to 60% of the screen height after layout, using the static fragment context. For
 * a 2000 px screen: (int)(2000 * 0.6) = 1200.
 */
final class PaymentFragment$38 implements ViewTreeObserver.OnGlobalLayoutListener {
  final BottomSheetBehavior[] val$behaviors;

  private PaymentSheetDialog val$dialog;

  PaymentFragment$38(PaymentSheetDialog dialog, BottomSheetBehavior[] behaviors) {
    val$dialog = dialog;
    val$behaviors = behaviors;
  }

  @Override
  public final void onGlobalLayout() {
    int peekHeight = 0;
    int screenHeight = ScreenUtils.getScreenInfo(PaymentFragment.context).height;
    peekHeight = (int) (screenHeight*0.6);
    FrameLayout bottomSheet = (FrameLayout) val$dialog.findViewById(R.id.design_bottom_sheet);
    bottomSheet.getLayoutParams().height = peekHeight;
    bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT);
     // behaviors[0] is filled here so the drag callback can reach the behavior through the outer
     // object.
     val$behaviors[0] = BottomSheetBehavior.from(bottomSheet);
    val$behaviors[0].setPeekHeight(peekHeight);
    val$behaviors[0].callback =
        new PaymentFragment$38$2(this);
  }
}
