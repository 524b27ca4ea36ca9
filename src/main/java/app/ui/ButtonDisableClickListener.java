/*
 * Click listener that disables the control passed to its constructor on every click, whichever
 * view actually fired the click.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

final class ButtonDisableClickListener implements View.OnClickListener {
    private View target;

    ButtonDisableClickListener(View control) {
        target = control;
    }

    @Override
    public final void onClick(View view) {
        target.setEnabled(false);
    }
}
