/*
 * Single click listener installed on each StyledButton: every click first sends a request through
 * RequestDispatcher keyed by the button's clickKey, then forwards to the custom listener, or to
 * the ordinary one if no custom listener is set.
 */
package app.ui;

import android.view.View;

final class StyledButtonClickListener implements View.OnClickListener {
    private StyledButton styledButton;

    StyledButtonClickListener(StyledButton styledButton) {
        this.styledButton = styledButton;
    }

    @Override
    public final void onClick(View view) {
        RequestDispatcher.read(this.styledButton.getContext())
                .read(this.styledButton.clickKey, null, null, true, RequestOptions.defaultOptions());
        if (this.styledButton.customClickListener != null) {
            this.styledButton.customClickListener.onClick(view);
        } else if (this.styledButton.clickListener != null) {
            this.styledButton.clickListener.onClick(view);
        }
    }

}
