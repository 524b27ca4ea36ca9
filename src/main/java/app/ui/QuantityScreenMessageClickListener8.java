/*
 * On click, hides the message banner and then hands the stored message to
 * BasketActivity.onMessageBannerClosed, so that handler runs with the banner already gone.
 */
package app.ui;

import android.view.View;

public final class QuantityScreenMessageClickListener8 implements View.OnClickListener {

    private BasketActivity screen;
    private String message;

    public QuantityScreenMessageClickListener8(BasketActivity screen, String message) {
        this.screen = screen;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        screen.messageView.setVisibility(8);
        BasketActivity.onMessageBannerClosed(screen, message);
    }
    
}
