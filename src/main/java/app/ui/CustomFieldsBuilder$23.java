/*
 * Touch listener that never consumes a touch: returning false leaves each event to the view's own
 * handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class CustomFieldsBuilder$23 implements View.OnTouchListener {
    CustomFieldsBuilder$23() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
