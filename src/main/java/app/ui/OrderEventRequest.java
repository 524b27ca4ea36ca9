/*
 * Wraps one OrderEventRequest2 and gives the wrapper value semantics: equality uses
 * Intrinsics.areEqual on the wrapped data, and the hash and string form come from it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEventRequest {

    private final OrderEventRequest2 data;

    public OrderEventRequest(OrderEventRequest2 data) {
        // Kotlin's Intrinsics.checkNotNull throws NullPointerException with message "data" on
        // null.
        Intrinsics.checkNotNull(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderEventRequest) {
                OrderEventRequest otherRequest = (OrderEventRequest)other;
                if (Intrinsics.areEqual(this.data, otherRequest.data)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        OrderEventRequest2 requestData = this.data;
        return requestData != null?requestData.hashCode():0;
    }

    @Override
    public final String toString() {
        return "OrderEventRequest(data=" + this.data + ")";
    }
}
