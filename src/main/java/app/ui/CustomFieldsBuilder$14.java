/*
 * Birth-month click handler that branches on the builder's useFallback flag. When the flag is set,
 * it validates birthMonthView against the captured list under the "isBirthMonth" key; otherwise it
 * advances with showNextStep.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import java.util.List;

final class CustomFieldsBuilder$14 implements View.OnClickListener {
    private CustomFieldsBuilder builder;
    private List items;

    CustomFieldsBuilder$14(CustomFieldsBuilder fieldsBuilder, List list) {
        builder = fieldsBuilder;
        items = list;
    }

    @Override
    public final void onClick(View view) {
        if (builder.useFallback) {
            CustomFieldsBuilder fieldsBuilder = builder;
            EditText editText = fieldsBuilder.birthMonthView;
            EditText targetEditText = builder.birthMonthView;
            List list = items;
            fieldsBuilder.validateField(editText, targetEditText, "isBirthMonth", list);
            // Returning here keeps the fallback path from also calling showNextStep.
            return;
        }
        builder.showNextStep();
    }
}
