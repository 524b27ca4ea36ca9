/*
 * Touch listener that consumes every touch by returning true, so the attached view never handles
 * one itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class CustomFieldsBuilder$22 implements View.OnTouchListener {
    CustomFieldsBuilder$22() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
