/*
 * Handles the answer to a settings check by reading the Play services Status out of the result and
 * acting only on two status codes.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import app.ui.SettingsResult;
import app.ui.SettingsResultCallback;
import app.ui.SettingsStatusResult;

    // Result call back
    final class HomeActivity$13 implements SettingsResultCallback
    {
        private HomeActivity activity;
        HomeActivity$13(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }
        @Override
        public final void onResult(SettingsResult result) {
            // The cast assumes every result delivered here is a SettingsStatusResult; any other
            // type throws ClassCastException.
            final Status status = ((SettingsStatusResult) result).read();
            switch (status.getStatusCode()) {
                // Status code 0 is success, so nothing needs doing; codes other than 0 and 6 also
                // fall out of the switch untouched.
                case 0:
                    break;
                case 6:
                    // a resolution is required: let the user resolve it from this activity
                    try {
                        // Request code 1 is the value the activity receives back in
                        // onActivityResult for this resolution.
                        status.startResolutionForResult(activity, 1);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                    break;
            }
        }
    }
