/*
 * On click, hides the message banner with GONE and then passes the stored message to
 * BasketActivity.showMessage for the same screen.
 */
package app.ui;

import android.view.View;

public final class QuantityScreenMessageClickListener implements View.OnClickListener {

    private BasketActivity screen;
    private String message;

    public QuantityScreenMessageClickListener(BasketActivity screen, String message) {
        this.screen = screen;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        screen.messageView.setVisibility(8);
        BasketActivity.showMessage(screen, message);
    }

}
