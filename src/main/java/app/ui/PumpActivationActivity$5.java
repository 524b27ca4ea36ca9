/*
 * Handles a location-settings check. Only RESOLUTION_REQUIRED starts the system resolution dialog
 * on the activity with request code 1; SUCCESS and every other code do nothing.
 */
package app.ui;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

// Starts the status resolution when the result asks for user action
final class PumpActivationActivity$5 implements ResultCallback {

    private PumpActivationActivity activity;

    PumpActivationActivity$5(PumpActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // Assumes the result is a LocationSettingsResult; any other Result type throws
        // ClassCastException.
        Status status = ((LocationSettingsResult)result).getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != LocationSettingsStatusCodes.SUCCESS) {
            if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // Request code 1 identifies this resolution when the activity receives the
                    // result.
                    status.startResolutionForResult(activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to send the resolution intent is only logged; no retry or fallback
                    // follows.
                    e.printStackTrace();
                }
            }
        }
    }
}
