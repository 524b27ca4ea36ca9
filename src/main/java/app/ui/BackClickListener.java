package app.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    BackClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    /**
     * Delegates to the builder's performAction. The clicked view is ignored.
     */
    public final void onClick(View view) {
        this.builder.performAction();
    }
}
