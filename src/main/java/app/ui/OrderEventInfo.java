/*
 * Immutable value for one order event, where eventType is required and every field except the
 * primitive orderId may be null. The public constructor takes a bit mask that blanks chosen
 * optional arguments, then passes everything to the private constructor, which rejects a null
 * eventType. equals and hashCode both cover all twelve fields in the same order, so equal
 * instances always have equal hash codes.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEventInfo {

    public final int     orderId;

    public final OrderEventType2 eventType;

    /**
     * Boxed, like the other optional fields, so that null can stand for an absent value.
     */
    public final java.lang.Double longitude;

    public final java.lang.Double latitude;

    public final java.lang.Float accuracy;

    public final java.lang.Float speed;

    public final Integer etaSeconds;

    public final CustomerState customerState;

    public final AuthorizationStatus locationPermission;

    /**
     * order state
     */
    public final OrderState state;

    /**
     * customer rating value
     */
    public final Integer customerRatingValue;

    /**
     * customer rating comments
     */
    public final java.lang.String customerRatingComments;

    /**
     * Intrinsics.checkNotNullParameter throws when eventType is null, so no instance holds a null
     * eventType; every other reference is stored as given, with no copy or check.
     */
    private OrderEventInfo(int orderId, OrderEventType2 eventType, java.lang.Double longitude, java.lang.Double latitude,
                           java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, CustomerState customerState, AuthorizationStatus locationPermission,
                           OrderState state, Integer customerRatingValue, java.lang.String customerRatingComments) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.orderId = orderId;
        this.eventType = eventType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.etaSeconds = etaSeconds;
        this.customerState = customerState;
        this.locationPermission = locationPermission;
        this.state = state;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }

    /**
     * Optional arguments whose bit is set in {@code mask} are replaced by null.
     */
    public OrderEventInfo(int orderId, OrderEventType2 eventType, java.lang.Double longitude,
                          java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds,
                          CustomerState customerState, AuthorizationStatus locationPermission, OrderState state,
                          Integer customerRatingValue, java.lang.String customerRatingComments, int mask) {
        // Bits 4 through 2048 map in order to longitude through customerRatingComments. Bits 1 and
        // 2 are never tested, so orderId and eventType always pass through unchanged. With mask 12
        // (4 | 8), longitude and latitude become null and the rest are kept; with mask 0 every
        // argument is kept.
        this(orderId,
                eventType,
                (mask & 4) != 0 ? (java.lang.Double) null : longitude,
                (mask & 8) != 0 ? (java.lang.Double) null : latitude,
                (mask & 16) != 0 ? (java.lang.Float) null : accuracy,
                (mask & 32) != 0 ? (java.lang.Float) null : speed,
                (mask & 64) != 0 ? (Integer) null : etaSeconds,
                (mask & 128) != 0 ? (CustomerState) null : customerState,
                (mask & 256) != 0 ? (AuthorizationStatus) null : locationPermission,
                (mask & 512) != 0 ? (OrderState) null : state,
                (mask & 1024) != 0 ? (Integer) null : customerRatingValue,
                (mask & 2048) != 0 ? (java.lang.String) null : customerRatingComments);
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public java.lang.String toString() {
        // Names all twelve fields in declaration order; null optional fields print as null.
        return "OrderEventInfo(orderId=" + orderId + ", eventType=" + eventType + ", longitude=" + longitude + ", " +
                "latitude=" + latitude + ", accuracy=" + accuracy + ", speed=" + speed + ", etaSeconds=" + etaSeconds + ""  +
                ", customerState=" + customerState + ", locationPermission=" + locationPermission + ", " +
                "state=" + state + ", customerRatingValue=" + customerRatingValue + ", customerRatingComments=" + customerRatingComments + ")";
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0 before
        // the next multiply; the field order must match equals so that equal objects hash the
        // same.
        int result = Integer.valueOf(orderId).hashCode();
        result = result * 31 + (eventType != null ? eventType.hashCode() : 0);
        result = result * 31 + (longitude != null ? longitude.hashCode() : 0);
        result = result * 31 + (latitude != null ? latitude.hashCode() : 0);
        result = result * 31 + (accuracy != null ? accuracy.hashCode() : 0);
        result = result * 31 + (speed != null ? speed.hashCode() : 0);
        result = result * 31 + (etaSeconds != null ? etaSeconds.hashCode() : 0);
        result = result * 31 + (customerState != null ? customerState.hashCode() : 0);
        result = result * 31 + (locationPermission != null ? locationPermission.hashCode() : 0);
        result = result * 31 + (state != null ? state.hashCode() : 0);
        result = result * 31 + (customerRatingValue != null ? customerRatingValue.hashCode() : 0);
        result = result * 31 + (customerRatingComments != null ? customerRatingComments.hashCode() : 0);
        return result;
    }

    /**
     * Checks the logical equality between two objects.
     * @param obj other object to compare with this one.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        // Identity returns true at once; any argument that is not an OrderEventInfo, including
        // null, returns false.
        if (this != obj) {
            if (obj instanceof OrderEventInfo) {
                OrderEventInfo other = (OrderEventInfo) obj;
                // Casting the Double and Float fields to Object selects the general areEqual,
                // which uses equals: NaN matches NaN and 0.0 differs from -0.0, in line with their
                // hashCode. Two null fields compare equal.
                if (orderId == other.orderId && Intrinsics.areEqual(eventType, other.eventType) && Intrinsics.areEqual((Object) longitude, (Object) other.longitude) && Intrinsics.areEqual((Object) latitude, (Object) other.latitude) && Intrinsics.areEqual((Object) accuracy, (Object) other.accuracy) && Intrinsics.areEqual((Object) speed, (Object) other.speed) && Intrinsics.areEqual(etaSeconds, other.etaSeconds) && Intrinsics.areEqual(customerState, other.customerState) && Intrinsics.areEqual(locationPermission, other.locationPermission) && Intrinsics.areEqual(state, other.state) && Intrinsics.areEqual(customerRatingValue, other.customerRatingValue) && Intrinsics.areEqual(customerRatingComments, other.customerRatingComments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
