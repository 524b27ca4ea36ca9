/*
 * Touch listener that hides the settings view's info panel on any touch while that panel is
 * visible, then lets the touch continue.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class FingerprintSettingsView$9 implements View.OnTouchListener {
    private FingerprintSettingsView settingsView;

    FingerprintSettingsView$9(FingerprintSettingsView fingerprintSettingsView) {
        this.settingsView = fingerprintSettingsView;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        if (settingsView.infoView.getVisibility() == View.VISIBLE) {
            settingsView.infoView.setVisibility(View.GONE);
        }
        // false leaves the event unconsumed, so the touched view still handles it after the panel
        // is hidden.
        return false;
    }
}
