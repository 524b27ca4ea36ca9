/*
 * Wraps one Order3 in a final public field and bases equality, hash and string form on it, with a
 * null order hashing to 0. The public no-argument constructor passes null to the private one.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderResponse {

    public final Order3 order;

    private OrderResponse(Order3 data) {
        this.order = data;
    }

    public OrderResponse() {
        this((Order3) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderResponse) {
                OrderResponse data = (OrderResponse) other;

                // Intrinsics.areEqual handles null, so two responses whose orders are both null
                // are equal.
                if (Intrinsics.areEqual(this.order, data.order)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        Order3 responseOrder = this.order;
        return responseOrder != null?responseOrder.hashCode():0;
    }

    @Override
    public final String toString() {
        return "OrderResponse(data=" + this.order + ")";
    }
}
