/*
 * Forwards a refresh tap to the custom fields builder's performAction; the tapped view is not
 * used.
 */
package app.ui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private CustomFieldsBuilder fieldBuilder;

    RefreshClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.fieldBuilder = customFieldsBuilder;
    }

    public final void onClick(View view) {
        this.fieldBuilder.performAction();
    }
}
