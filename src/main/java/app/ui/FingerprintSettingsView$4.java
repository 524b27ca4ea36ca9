/*
 * Checked-change listener that keeps accessibility text in step with the fingerprint checkbox: the
 * checkbox gets a blank description and the fingerprint icon announces selected or unselected.
 */
package app.ui;

import android.widget.CompoundButton;

final class FingerprintSettingsView$4 implements CompoundButton.OnCheckedChangeListener {
    FingerprintSettingsView$4(FingerprintSettingsView fingerprintSettingsView) {
        this.settingsView = fingerprintSettingsView;
    }
    private FingerprintSettingsView settingsView;
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z is the new checked state. When it is false, the icon text becomes "Enable Fingerprint
        // unselected", with two spaces from the concatenation.
        if(!z){
            FingerprintSettingsView.fingerprintCheckBox.setContentDescription("\u00a0");
            FingerprintSettingsView.getFingerprintIcon(settingsView).setContentDescription("Enable Fingerprint "+" unselected");
        }else  {
            FingerprintSettingsView.fingerprintCheckBox.setContentDescription("\u00a0");
            FingerprintSettingsView.getFingerprintIcon(settingsView).setContentDescription("Enable Fingerprint "+" selected");
    }
}
}
