/*
 * Immutable request describing an event on an order. It holds an order id and a required event
 * type, plus optional position readings (longitude, latitude, accuracy, speed), an ETA in seconds,
 * customer and order state strings, a beacon list, a location permission and an optional customer
 * rating. Fields are set once in a constructor and never reassigned, and equals, hashCode and
 * toString each read all thirteen of them. The seven-argument constructor covers a position-only
 * event and leaves the other six fields null.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventRequest2 {
    /**
     * Primitive int, so an order id is always present; it cannot be null, and equals compares it
     * with == rather than areEqual.
     */
    @JsonKey(value = "order_id")
    private final int orderId;
    /**
     * The only reference field the constructor checks for null; every other field may be null to
     * mean the value is absent.
     */
    @JsonKey(value = "event_type")
    private final OrderEventType eventType;
    /**
     * Coordinates are boxed Double, so equality uses Double.equals: two NaN readings count as
     * equal, while 0.0 and -0.0 do not.
     */
    @JsonKey(value = "longitude")
    private final java.lang.Double longitude;
    @JsonKey(value = "latitude")
    private final java.lang.Double latitude;
    @JsonKey(value = "accuracy")
    private final java.lang.Float accuracy;
    @JsonKey(value = "speed")
    private final java.lang.Float speed;
    @JsonKey(value = "eta_seconds")
    private final Integer etaSeconds;
    @JsonKey(value = "customer_state")
    private final java.lang.String customerState;
    /**
     * Compared with List.equals, so two requests match only if their beacons are equal element by
     * element in the same order; a null list and an empty list are not equal.
     */
    @JsonKey(value = "beacons")
    private final List<Constants> beacons;
    @JsonKey(value = "location_permission")
    private final LocationPermission locationPermission;
    @JsonKey(value = "state")
    private final java.lang.String state;
    @JsonKey(value = "customer_rating_value")
    private final Integer customerRatingValue;
    @JsonKey(value = "customer_rating_comments")
    private final java.lang.String customerRatingComments;

    public OrderEventRequest2(int orderId, OrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, java.lang.String customerState, List<Constants> beacons, LocationPermission locationPermission, java.lang.String state, Integer customerRatingValue, java.lang.String customerRatingComments) {
        // Throws an exception naming eventType before any field is assigned, so no instance ever
        // holds a null event type.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.orderId = orderId;
        this.eventType = eventType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.etaSeconds = etaSeconds;
        this.customerState = customerState;
        this.beacons = beacons;
        this.locationPermission = locationPermission;
        this.state = state;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }

    /**
     * Shorthand for a position update: etaSeconds, customerState, locationPermission, state,
     * customerRatingValue and customerRatingComments are all passed as null, and each null is cast
     * to its parameter type.
     */
    public OrderEventRequest2(int orderId, OrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, List<Constants> beacons) {
        this(orderId, eventType, longitude, latitude, accuracy, speed, (Integer) null, (java.lang.String) null, beacons, (LocationPermission) null, (java.lang.String) null, (Integer) null, (java.lang.String) null);
    }

    @Override
    public final int hashCode() {
        // Starts from the order id and folds in each field in declaration order as h = h * 31 +
        // fieldHash, using 0 for a null field, with silent int wraparound on overflow. Example:
        // orderId 1 hashes to 1, and an eventTypeHash of 2 gives 1 * 31 + 2 = 33 before longitude
        // is added.
        int orderIdHash = Integer.valueOf(orderId).hashCode();
        OrderEventType eventTypeValue = eventType;
        int eventTypeHash = eventTypeValue != null ? eventTypeValue.hashCode() : 0;
        java.lang.Double longitudeValue = longitude;
        int longitudeHash = longitudeValue != null ? longitudeValue.hashCode() : 0;
        java.lang.Double latitudeValue = latitude;
        int latitudeHash = latitudeValue != null ? latitudeValue.hashCode() : 0;
        java.lang.Float accuracyValue = this.accuracy;
        int accuracyHash = accuracyValue != null ? accuracyValue.hashCode() : 0;
        java.lang.Float speedValue = speed;
        int speedHash = speedValue != null ? speedValue.hashCode() : 0;
        Integer etaSecondsValue = etaSeconds;
        int etaSecondsHash = etaSecondsValue != null ? etaSecondsValue.hashCode() : 0;
        java.lang.String customerStateValue = customerState;
        int customerStateHash = customerStateValue != null ? customerStateValue.hashCode() : 0;
        List<Constants> beaconsValue = beacons;
        int beaconsHash = beaconsValue != null ? beaconsValue.hashCode() : 0;
        LocationPermission locationPermissionValue = locationPermission;
        int locationPermissionHash = locationPermissionValue != null ? locationPermissionValue.hashCode() : 0;
        java.lang.String stateValue = state;
        int stateHash = stateValue != null ? stateValue.hashCode() : 0;
        Integer customerRatingValueValue = customerRatingValue;
        int customerRatingValueHash = customerRatingValueValue != null ? customerRatingValueValue.hashCode() : 0;
        java.lang.String customerRatingComments = this.customerRatingComments;
        int nullHash = 0;
        // Covers the same thirteen fields as equals, so equal requests hash alike; the last step
        // adds 0 when customerRatingComments is null.
        return (((((((((((orderIdHash * 31 + eventTypeHash) * 31 + longitudeHash) * 31 + latitudeHash) * 31 + accuracyHash) * 31 + speedHash) * 31 + etaSecondsHash) * 31 + customerStateHash) * 31 + beaconsHash) * 31 + locationPermissionHash) * 31 + stateHash) * 31 + customerRatingValueHash) * 31 + (customerRatingComments != null ? customerRatingComments.hashCode() : nullHash);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        // The same instance returns true at once; otherwise the other object must be an
        // OrderEventRequest2 whose thirteen fields all match.
        if (this != other) {
            if (other instanceof OrderEventRequest2) {
                OrderEventRequest2 that = (OrderEventRequest2) other;
                // The chain stops at the first differing field; areEqual treats two nulls as equal
                // and otherwise calls equals on this object's value.
                if ((orderId == that.orderId ? 1 : 0) != 0 && Intrinsics.areEqual(eventType, that.eventType) && Intrinsics.areEqual((Object) longitude, (Object) that.longitude) && Intrinsics.areEqual((Object) latitude, (Object) that.latitude) && Intrinsics.areEqual((Object) accuracy, (Object) that.accuracy) && Intrinsics.areEqual((Object) speed, (Object) that.speed) && Intrinsics.areEqual(etaSeconds, that.etaSeconds) && Intrinsics.areEqual(customerState, that.customerState) && Intrinsics.areEqual(beacons, that.beacons) && Intrinsics.areEqual(locationPermission, that.locationPermission) && Intrinsics.areEqual(state, that.state) && Intrinsics.areEqual(customerRatingValue, that.customerRatingValue) && Intrinsics.areEqual(customerRatingComments, that.customerRatingComments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final java.lang.String toString() {
        // Prints all thirteen fields, with absent ones as the text null, under the label
        // OrderEventRequestData rather than the class name, so log searches must use that label.
        return new StringBuilder().append("OrderEventRequestData(orderId=").append(orderId).append(", eventType=").append(eventType).append(", longitude=").append(longitude).append(", latitude=").append(latitude).append(", accuracy=").append(accuracy).append(", speed=").append(speed).append(", etaSeconds=").append(etaSeconds).append(", customerState=").append(customerState).append(", beacons=").append(beacons).append(", locationPermission=").append(locationPermission).append(", state=").append(state).append(", customerRatingValue=").append(customerRatingValue).append(", customerRatingComments=").append(customerRatingComments).append(")").toString();
    }
}
