/*
 * Hides the screen's message view when clicked; visibility 8 is View.GONE, so it also gives up its
 * layout space.
 */
package app.ui;

import android.view.View;

public final class QuantityScreenHideClickListener2 implements View.OnClickListener {

    private BasketActivity screen;

    public QuantityScreenHideClickListener2(BasketActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.messageView.setVisibility(8);
    }

}
