/*
 * Touch listener that hides the settings view's hint panel on any touch while that panel is
 * visible.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class FingerprintSettingsView$10 implements View.OnTouchListener {
    FingerprintSettingsView$10(FingerprintSettingsView fingerprintSettingsView) {
        this.fingerprintSettingsView = fingerprintSettingsView;
    }

    private FingerprintSettingsView fingerprintSettingsView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if(fingerprintSettingsView.hintView.getVisibility() == View.VISIBLE){
            fingerprintSettingsView.hintView.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so the touched view still gets its normal
        // handling after the hint is hidden.
        return false;
    }
}
