/*
 * Immutable push payload with the same JSON keys as OrderData, but with orderState and
 * customerState typed as enums instead of strings. equals and hashCode cover all five fields,
 * including the private messageSource, so two payloads that differ only in source are not equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PushData {

    @SerializedName(value = "message_source")
    private final java.lang.String messageSource;

    @SerializedName(value = "order_id")
    public final int orderId;

    @SerializedName(value = "order_state")
    public final OrderState orderState;

    @SerializedName(value = "customer_state")
    public final CustomerState customerState;

    @SerializedName(value = "eta_at")
    public final java.lang.String etaAt;

    /**
     * Performs no null checks; any reference argument may be null and is stored as given.
     */
    public PushData(java.lang.String messageSource, int orderId, OrderState orderState, CustomerState customerState, java.lang.String etaAt) {
        this.messageSource = messageSource;
        this.orderId = orderId;
        this.orderState = orderState;
        this.customerState = customerState;
        this.etaAt = etaAt;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public java.lang.String toString() {
        // orderId is printed under the label id, which differs from both its field name and its
        // JSON key.
        return "PushData(messageSource=" + messageSource + ", id=" + orderId + ", orderState=" + orderState + ", " +
                "customerState=" + customerState + ", etaAt=" + etaAt + ")";
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Folds messageSource, orderId, orderState, customerState and etaAt with multiplier 31,
        // with each null counted as 0. For example, with only orderId = 1 set: 1, then 31, then
        // 961, then 29791.
        return ((((((messageSource != null ? messageSource.hashCode() : 0) * 31 + Integer.valueOf(orderId).hashCode()) * 31 + (orderState != null ? orderState.hashCode() : 0)) * 31 + (customerState != null ? customerState.hashCode() : 0)) * 31 + (etaAt != null ? etaAt.hashCode() : 0)));
    }

    /**
     * Checks the logical equality between two objects.
     * @param obj other object to compare with this one.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        // Compares fields through Intrinsics.areEqual, which treats two nulls as equal; a null or
        // non-PushData argument fails the instanceof check and returns false.
        return this == obj || (obj instanceof PushData && Intrinsics.areEqual(messageSource, ((PushData) obj).messageSource) && orderId == ((PushData) obj).orderId && Intrinsics.areEqual(orderState, ((PushData) obj).orderState) && Intrinsics.areEqual(customerState, ((PushData) obj).customerState) && Intrinsics.areEqual(etaAt, ((PushData) obj).etaAt));
    }
}
