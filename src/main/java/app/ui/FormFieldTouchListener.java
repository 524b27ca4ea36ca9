/*
 * Clears a form field's error look as soon as the field is touched: the input gets the normal
 * design1 background and the error label is hidden.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FormFieldTouchListener implements View.OnTouchListener {
    private FormFields formField;

    FormFieldTouchListener(FormFields formFields) {
        this.formField = formFields;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.formField.inputField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        // 8 is View.GONE, so the label also stops taking layout space.
        this.formField.errorLabel.setVisibility(8);
        // Returning false leaves the touch unconsumed, so the field still gets its usual focus and
        // cursor handling.
        return false;
    }
}
