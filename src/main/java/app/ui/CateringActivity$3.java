/*
 * Focus listener that paints zipField plain white when a watched view loses focus. Gaining focus
 * does nothing.
 */
package app.ui;

import android.view.View;

final class CateringActivity$3 implements View.OnFocusChangeListener {
    private CateringActivity activity;

    CateringActivity$3(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The target is always the static zipField, whichever view reported the focus change.
            CateringActivity.zipField.setBackgroundColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.white));
        }
    }
}
