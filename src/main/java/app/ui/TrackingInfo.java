/*
 * Plain holder for registration, tracking and pending ids and a state.
 */
package app.ui;

public class TrackingInfo {
    String registrationId = null;
    String trackingId = null;
    String pendingId = null;
    TrackingInfoState state = null;
}
