package app.ui;

import android.view.View;

/**
 * Handles click events for the dismiss button
 */
final class DismissClickListener implements View.OnClickListener {
    private CustomMessageDialog owner;

    DismissClickListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
        // Unlike the submit path, nothing is saved to preferences before finishing.
        CustomMessageDialog.finishWithResult(owner);
    }
}
