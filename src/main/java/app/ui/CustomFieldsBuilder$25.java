/*
 * Click handler that toggles the builder's checkBox, so each click flips it once, from checked to
 * unchecked or back.
 */
package app.ui;

import android.view.View;

final class CustomFieldsBuilder$25 implements android.view.View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$25(CustomFieldsBuilder fieldsBuilder) {
        this.builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View paramView) {
        // Reading isChecked first decides the direction: a checked box is cleared and an unchecked
        // one is set.
        if (this.builder.checkBox.isChecked()) {
            this.builder.checkBox.setChecked(false);
        } else {
            this.builder.checkBox.setChecked(true);
        }
    }
}
