/*
 * Click listener that calls the builder's dismissDialog whenever its view is clicked, ignoring
 * which view it was.
 */
package app.ui;

import android.view.View;

final class CustomFieldsBuilder$7 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$7(final CustomFieldsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        this.builder.dismissDialog();
    }
}
