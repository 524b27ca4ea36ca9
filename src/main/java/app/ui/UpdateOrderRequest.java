/*
 * Wraps update data as the request body for the ApiService updateOrder call. Equality, hashing and
 * the string form all follow the wrapped data.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateOrderRequest {
    private final UpdateOrderRequestData data;

    public UpdateOrderRequest(UpdateOrderRequestData updateOrderRequestData) {
        this.data = updateOrderRequestData;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when obj is the same object, or another UpdateOrderRequest whose data is equal;
        // Intrinsics.areEqual also treats two null data values as equal.
        if (this != obj) {
            if (obj instanceof UpdateOrderRequest) {
                if (Intrinsics.areEqual(this.data, ((UpdateOrderRequest) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UpdateOrderRequestData updateOrderRequestData = this.data;
        // Null data hashes to 0, which stays consistent with equals treating two null data values
        // as equal.
        return updateOrderRequestData != null ? updateOrderRequestData.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // For example, null data prints as UpdateOrderRequest(data=null).
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateOrderRequest(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
