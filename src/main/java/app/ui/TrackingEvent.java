package app.ui;

/**
 * What happened in the curbside tracking: registration and validation of the customer, the
 * first location fix and an empty trips list.
 */
public enum TrackingEvent {
    RegisterSuccess,
    ValidateSuccess,
    ValidateFailure,
    UnregisterSuccess,
    UnregisterFailure,
    GotFirstLocationLock,
    TripsListEmpty
}
