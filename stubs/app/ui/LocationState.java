// Stand-in for the beacon SDK's record of whether location was on when a fingerprint was taken.
package app.ui;

public enum LocationState {
    LOCATION_ENABLED,
    LOCATION_DISABLED
}
