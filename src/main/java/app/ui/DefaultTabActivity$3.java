/*
 * When the zip field gains focus, the search area expands: the container becomes visible (0), the
 * action button is disabled and the text aligns left (gravity 3). Losing focus changes nothing
 * here; the cancel handler restores the layout.
 */
package app.ui;

import android.view.View;

final class DefaultTabActivity$3 implements View.OnFocusChangeListener {
    private DefaultTabActivity activity;

    DefaultTabActivity$3(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.searchContainer.setVisibility(0);
            this.activity.actionButton.setEnabled(false);
            this.activity.zipInput.setGravity(3);
        }
    }
}
