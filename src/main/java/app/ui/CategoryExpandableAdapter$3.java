/*
 * Click listener that disables the ToggleView it was built with on every click and ignores the
 * clicked view.
 */
package app.ui;

import android.view.View;

final class CategoryExpandableAdapter$3 implements View.OnClickListener {
    private ToggleView toggle;

    CategoryExpandableAdapter$3(ToggleView toggle) {
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        this.toggle.setEnabled(false);
    }
}
