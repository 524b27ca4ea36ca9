/*
 * Forwards a retry tap to the custom fields builder's performAction; the tapped view is ignored.
 */
package app.ui;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    RetryClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    public final void onClick(View view) {
        this.builder.performAction();
    }
}
