package app.ui;

/**
 * What a curbside trip result is about.
 */
public enum TripAction {
    REGISTER_TRACKING_ID,
    UNREGISTER_TRACKING_ID,
    START_TRIP,
    APPROACHING_SITE,
    ARRIVED_AT_SITE,
    CAN_NOTIFY_MONITORING_USER_AT_SITE,
    UPDATED_TRACKED_SITES,
    COMPLETE_TRIP,
    CANCEL_TRIP
}
