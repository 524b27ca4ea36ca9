package app.ui;

/**
 * Where one tracking entry stands.
 */
public enum TrackingInfoState {
}
