package app.ui;

/**
 * Where a curbside trip stands, as TripStatus reads it from its state.
 */
public enum TripPhase {
    IN_TRANSIT,
    APPROACHING,
    ARRIVED,
    INITIATED_ARRIVED
}
