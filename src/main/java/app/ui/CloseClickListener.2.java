package app.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CloseClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    /**
     * Delegates to the builder's performAction. The clicked view is ignored.
     */
    public final void onClick(View view) {
        this.builder.performAction();
    }
}
