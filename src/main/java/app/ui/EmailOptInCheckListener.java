/*
 * On every check change, moves focus to the email opt-in control and updates its content
 * description to say whether it is now selected, so accessibility services announce the new state.
 */
package app.ui;

import android.widget.CompoundButton;

final class EmailOptInCheckListener implements CompoundButton.OnCheckedChangeListener {
    private CustomFieldsBuilder builder;

    EmailOptInCheckListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.builder.emailOptIn.requestFocus();
            this.builder.emailOptIn.setContentDescription("Email Opt In selected");
            return;
        }
        this.builder.emailOptIn.requestFocus();
        this.builder.emailOptIn.setContentDescription("Email Opt In unselected");
    }
}
