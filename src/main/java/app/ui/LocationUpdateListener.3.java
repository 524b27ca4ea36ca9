package app.ui;

import android.location.Location;

import app.ui.getHasOverlappingRendering;
import app.ui.hasOverlappingRendering;

/**
 * Keeps the best location seen so far on the activity.
 */
final class LocationUpdateListener implements hasOverlappingRendering {

    /*
     * Internal fields
     */
    private SignupActivity signupActivity;

    LocationUpdateListener(SignupActivity activity) {
        this.signupActivity = activity;
    }

    /*
     * Overriding methods
     */

    @Override
    public void IconCompatParcelizer(Location location) {
        // keep the more accurate location
        if (signupActivity.getBestLocation() == null ||
                location.getAccuracy() < signupActivity.getBestLocation().getAccuracy()) {
            // A smaller getAccuracy radius wins; on a tie the stored location stays.
            signupActivity.bestLocation = location;
        }
        // Runs after every update, whether or not the new location was kept.
        getHasOverlappingRendering.IconCompatParcelizer.write(signupActivity.locationClient, this);
    }
}
