/*
 * Country click handler: it re-attaches the builder's shared touch listener to countryView,
 * refreshes the builder, and then calls validateField with countryView as both the source and the
 * target field, the "Country" key and the list captured at construction.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import java.util.List;

final class CustomFieldsBuilder$12 implements View.OnClickListener {
    private CustomFieldsBuilder builder;
    private List items;

    CustomFieldsBuilder$12(CustomFieldsBuilder fieldsBuilder, List list) {
        builder = fieldsBuilder;
        items = list;
    }

    @Override
    public final void onClick(View view) {
        builder.countryView.setOnTouchListener(builder.touchListener);
        builder.refresh();
        CustomFieldsBuilder fieldsBuilder = builder;
        EditText editText = fieldsBuilder.countryView;
        EditText targetEditText = builder.countryView;
        List list = items;
        fieldsBuilder.validateField(editText, targetEditText, "Country", list);
    }
}
