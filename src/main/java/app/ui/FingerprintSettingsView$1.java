/*
 * Click handler that flips the shared static fingerprint checkbox to the opposite of its current
 * checked state.
 */
package app.ui;

import android.view.View;

final class FingerprintSettingsView$1 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (FingerprintSettingsView.fingerprintCheckBox.isChecked()) {
            FingerprintSettingsView.fingerprintCheckBox.setChecked(false);
            // Both branches write the same non-breaking-space description, so the only thing that
            // differs between them is the checked state.
            FingerprintSettingsView.fingerprintCheckBox.setContentDescription("\u00a0");

        } else {
            FingerprintSettingsView.fingerprintCheckBox.setChecked(true);
            FingerprintSettingsView.fingerprintCheckBox.setContentDescription("\u00a0");
        }
    }
}
