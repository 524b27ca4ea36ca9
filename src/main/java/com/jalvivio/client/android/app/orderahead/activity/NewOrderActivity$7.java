/*
 * Location-settings result callback. When the status asks for a resolution, it starts the system
 * resolution on the activity with request code 1, so the outcome comes back through the activity's
 * result handling with that code.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import app.ui.Result;

final class NewOrderActivity$7 implements ResultCallback {
    private NewOrderActivity activity;

    NewOrderActivity$7(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result locationSettingsResult) {
        Status status = ((LocationSettingsResult) locationSettingsResult).getStatus();
        int statusCode = status.getStatusCode();
        // 6: resolution required
        if (statusCode != 0 && statusCode == 6) {
            try {
                // If the resolution intent cannot be sent, the exception is swallowed and the
                // settings stay as they were.
                status.startResolutionForResult(this.activity, 1);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }


}
