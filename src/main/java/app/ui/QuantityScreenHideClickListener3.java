/*
 * On click, sets the screen's message view to GONE (8), removing it from the layout rather than
 * just hiding it.
 */
package app.ui;

import android.view.View;

public final class QuantityScreenHideClickListener3 implements View.OnClickListener {

    private BasketActivity screen;

    public QuantityScreenHideClickListener3(BasketActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.messageView.setVisibility(8);
    }

}
