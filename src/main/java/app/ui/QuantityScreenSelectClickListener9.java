/*
 * Applies a chosen index: hides the selection view, stores the index in the shared
 * BasketActivity.selectedIndex, refreshes the selection and, if a submit is pending, runs the
 * screen's pending action.
 */
package app.ui;

import android.view.View;

public final class QuantityScreenSelectClickListener9 implements View.OnClickListener {
    private BasketActivity screen;
    private int selected;

    public QuantityScreenSelectClickListener9(BasketActivity screen, int selected) {
        this.screen = screen;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        screen.selectionView.setVisibility(8);
        // selectedIndex is static, so it is shared across every BasketActivity instance.
        BasketActivity.selectedIndex = selected;
        // The index is stored before updateSelection runs, so anything that method reads from
        // selectedIndex sees the new value.
        screen.updateSelection();
        if (BasketActivity.pendingSubmit) {
            BasketActivity quantityScreen = screen;
            BasketActivity.handleAction(quantityScreen, quantityScreen.pendingAction);
        }
    }
}
