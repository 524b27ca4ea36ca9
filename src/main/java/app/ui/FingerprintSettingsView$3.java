/*
 * Handles the two buttons of a fingerprint confirmation dialog: yes turns fingerprint off on the
 * settings screen, and no opens the system security settings. Both close the dialog and clear
 * ConfirmDialog.isShowing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FingerprintSettingsView$3 implements DialogClickListener {
    FingerprintSettingsView$3(FingerprintSettingsView fingerprintSettingsView) {
        this.settingsView = fingerprintSettingsView;
    }

    private FingerprintSettingsView settingsView;

    @Override
    public final void onButtonClick(int id, Dialog dialog) {
        if(id == R.id.confirm_yes_btn){
            dialog.dismiss();
            ConfirmDialog.isShowing = false;

            // Unchecking the box and switching the icon to its disabled background keep the
            // checkbox and the icon in step.
            FingerprintSettingsView.fingerprintCheckBox.setChecked(false);
            FingerprintSettingsView.getFingerprintIcon(settingsView).setBackgroundResource(R.drawable.disable_background_finger_print);
        }else if(id == R.id.confirm_no_btn){
            //navigate to system settings
            settingsView.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            // The security settings screen is started before the dialog is dismissed, and the
            // fingerprint checkbox is left unchanged on this path.
            dialog.dismiss();
            ConfirmDialog.isShowing = false;
        }

    }
}
