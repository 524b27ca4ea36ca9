package app.ui;

import android.view.View;

public final class QuantityScreenSelectClickListener9 implements View.OnClickListener {
    private QuantityScreen screen;
    private int selected;

    public QuantityScreenSelectClickListener9(QuantityScreen screen, int selected) {
        this.screen = screen;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        screen.selectionView.setVisibility(8);
        // selectedIndex is static, so it is shared across every QuantityScreen instance.
        QuantityScreen.selectedIndex = selected;
        screen.updateSelection();
        // A submit that waited on this choice resumes with the screen's stored pendingAction.
        if (QuantityScreen.pendingSubmit) {
            QuantityScreen quantityScreen = screen;
            QuantityScreen.handleAction(quantityScreen, quantityScreen.pendingAction);
        }
    }
}
