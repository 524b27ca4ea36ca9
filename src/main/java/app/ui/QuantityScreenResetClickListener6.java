/*
 * On click, refreshes the screen through updateSelection and then hides the selection view with
 * GONE, leaving the selected index as it was.
 */
package app.ui;

import android.view.View;

public final class QuantityScreenResetClickListener6 implements View.OnClickListener {

    private BasketActivity screen;

    public QuantityScreenResetClickListener6(BasketActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.updateSelection();
        screen.selectionView.setVisibility(8);
    }

}
