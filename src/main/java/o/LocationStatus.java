package o;

/**
 * Three states of location availability, the first meaning not yet known.
 */
enum LocationStatus {
    UNDETERMINED,
    LOCATION_DISABLED,
    LOCATION_ENABLED
}
