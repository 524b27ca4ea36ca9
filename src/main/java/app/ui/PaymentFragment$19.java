package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

/**
 * Sizes the payment sheet after layout and keeps its behavior in behaviors[0]; the one-element
 * array lets the drag callback reach a behavior assigned only here.
 */
final class PaymentFragment$19
        implements ViewTreeObserver.OnGlobalLayoutListener {
    final BottomSheetBehavior[] behaviors;
    private PaymentSheetDialog dialog;
    private ArrayList sizes;
    private PaymentFragment fragment;

    PaymentFragment$19(
            PaymentFragment fragment,
            ArrayList sizes,
            PaymentSheetDialog dialog,
            BottomSheetBehavior[] behaviors) {
        this.fragment = fragment;
        this.sizes = sizes;
        this.dialog = dialog;
        this.behaviors = behaviors;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout pass, so height, behavior and callback are set again each
        // time.
        int screenHeight = ScreenUtils.getScreenInfo(fragment).height;
        int peekHeight = 0;

        // Height grows with the entry count: 1 gives 30% of the screen, each further entry adds 6
        // points, up to 60% for 6; any other count leaves 0. For a 2000 px screen with 3 entries:
        // (int)(2000 * 0.42) = 840.
        if (sizes.size() == 1) {
            peekHeight = (int) (screenHeight * 0.30);
        } else if (sizes.size() == 2) {
            peekHeight = (int) (screenHeight * 0.36);
        } else if (sizes.size() == 3) {
            peekHeight = (int) (screenHeight * 0.42);
        } else if (sizes.size() == 4) {
            peekHeight = (int) (screenHeight * 0.48);
        } else if (sizes.size() == 5) {
            peekHeight = (int) (screenHeight * 0.54);
        } else if (sizes.size() == 6) {
            peekHeight = (int) (screenHeight * 0.60);
        }
        FrameLayout bottomSheet = (FrameLayout)
                dialog.findViewById(R.id.design_bottom_sheet);

        bottomSheet.getLayoutParams().height = peekHeight;
        bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        behaviors[0] = BottomSheetBehavior.from(bottomSheet);
        behaviors[0].setPeekHeight(peekHeight);
        behaviors[0].callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(int newState) {
                // When a drag starts, STATE_EXPANDED is passed to setState on the same behavior.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behaviors[0].setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        };
    }
}
