/*
 * Seven order states, used by PushData.orderState and OrderEventInfo.state.
 */
package app.ui;

public enum OrderState {
    CREATED,
    READY,
    DELAYED,
    CANCELLED,
    COMPLETED,
    GONE,
    UNKNOWN
}
