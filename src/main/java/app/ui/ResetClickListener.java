/*
 * Click handler that clears the owner's fields, then attaches the owner's touch listener to its
 * submit view.
 */
package app.ui;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    private LoginActivity2 owner;

    ResetClickListener(LoginActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.clearFields();
        owner.submitView.setOnTouchListener(owner.touchListener);
    }
}
