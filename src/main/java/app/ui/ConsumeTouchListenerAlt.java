/*
 * Returns true for every touch, marking each event handled before the view's own processing.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListenerAlt implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
