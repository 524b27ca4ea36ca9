/*
 * Reacts to the option switch changing. It acts only after a user touch and resets that flag each
 * time. Turning the switch on unlocks the two inputs. Turning it off either goes through
 * access$1500 when confirmation is required, or clears and locks the inputs and the save button at
 * once.
 */
package app.ui;

import android.widget.CompoundButton;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AccountActivity$12 implements CompoundButton.OnCheckedChangeListener {
    private AccountActivity activity;
    AccountActivity$12(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only react to changes the user made by touching the switch
        if (AccountActivity.switchTouched) {
            // Resets the flag so the next change made from code, not by touch, is ignored;
            // AccountActivity$14 sets it back to true on each touch.
            AccountActivity.switchTouched = Boolean.valueOf(false);
            if (z) {
                // Removes the touch-blocking listener that the off branch installs, so the
                // container accepts touches again.
                this.activity.inputContainer.setOnTouchListener(null);
                this.activity.firstInput.setEnabled(true);
                this.activity.secondInput.setEnabled(true);
                AccountActivity.access$1200(this.activity, true);
            } else if (this.activity.accountSettings.confirmationRequired) {
                AccountActivity.access$1500(this.activity);
            } else {
                // Off without confirmation: the inputs are emptied and disabled, the stored value
                // becomes "", and the save button is greyed out and made unclickable.
                AccountActivity.access$1200(this.activity, false);
                this.activity.firstInput.setEnabled(false);
                this.activity.secondInput.setEnabled(false);
                this.activity.firstInput.setText("");
                this.activity.secondInput.setText("");
                this.activity.inputContainer.setOnTouchListener(new AccountActivity$12$4());
                this.activity.updateValue("");
                AccountActivity.storeValue(this.activity, "");
                this.activity.saveButton.setBackgroundResource(R.color.low_contrast_color);
                this.activity.saveButton.setClickable(false);
                this.activity.saveButton.setEnabled(false);
            }
        }
    }
}
