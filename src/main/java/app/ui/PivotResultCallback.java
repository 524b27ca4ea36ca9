/*
 * Passes a LocationSettingsResult to a listener that must be non-null when constructed, then drops
 * the listener. A second onResult would therefore throw a NullPointerException.
 */
package app.ui;

import com.google.android.gms.location.LocationSettingsResult;

final class PivotResultCallback extends ResultCallbackBase {
    private CallbackHost.Callback<LocationSettingsResult> listener;

    public PivotResultCallback(CallbackHost.Callback<LocationSettingsResult> listener) {
        StatusUtils.Checks.checkArgument(listener != null, "listener can't be null.");
        this.listener = listener;
    }

    //////////////////////////////
    /* Overrides.               */
    //////////////////////////////
    @Override
    public void onResult(LocationSettingsResult result) {
        listener.onResult(result);
        listener = null;
    }
}
