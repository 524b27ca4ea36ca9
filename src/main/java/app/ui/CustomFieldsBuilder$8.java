/*
 * Click listener holding a CustomFieldsBuilder and calling its dismissDialog on every click of its
 * view.
 */
package app.ui;

import android.view.View;

final class CustomFieldsBuilder$8 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$8(final CustomFieldsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        this.builder.dismissDialog();
    }
}
