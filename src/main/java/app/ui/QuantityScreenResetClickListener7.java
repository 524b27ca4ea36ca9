/*
 * Calls the screen's updateSelection, then removes the selection view from the layout with GONE;
 * the selected index is not changed.
 */
package app.ui;

import android.view.View;

public final class QuantityScreenResetClickListener7 implements View.OnClickListener {

    private BasketActivity screen;

    public QuantityScreenResetClickListener7(BasketActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.updateSelection();
        screen.selectionView.setVisibility(8);
    }

}
