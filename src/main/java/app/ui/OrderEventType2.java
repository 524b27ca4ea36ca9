/*
 * Four kinds of order event, carried in OrderEventInfo.eventType.
 */
package app.ui;

public enum OrderEventType2 {
    LOCATION_UPDATE,
    STATE_CHANGE,
    PERMISSION_UPDATE,
    CUSTOMER_RATING
}
