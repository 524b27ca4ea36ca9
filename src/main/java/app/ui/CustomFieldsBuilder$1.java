/*
 * Click listener that calls refresh on the CustomFieldsBuilder it was built with each time the
 * attached view is clicked.
 */
package app.ui;

import android.view.View;

final class CustomFieldsBuilder$1 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$1(CustomFieldsBuilder fieldsBuilder) {
        builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View view) {
        builder.refresh();
    }
}
