package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.ModelDialog;
import app.ui.DialogResultCallback;

    /**
     * Handles both buttons of the confirm dialog. Both close it and clear the shared
     * ModelDialog.showing flag; only the no button also opens the system security settings
     * screen.
     */
    final class HomeActivity$10 implements DialogResultCallback {
        private HomeActivity activity;
        HomeActivity$10(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }
        @Override
        public final void write(int viewId, Dialog dialog) {
            if (viewId == R.id.confirm_yes_btn) {
                dialog.dismiss();
                ModelDialog.showing = false;
            } else if (viewId == R.id.confirm_no_btn) {
                activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                dialog.dismiss();
                ModelDialog.showing = false;
            }
        }
    }
