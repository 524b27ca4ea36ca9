/*
 * Holds a list of orders in data. The public no-arg constructor chains through the private byte
 * overload and leaves data null.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrdersResponse {
    public final List<Order> data;

    private GetOrdersResponse(List<Order> list) {
        this.data = list;
    }

    private GetOrdersResponse(byte b) {
        this((List<Order>) null);
    }

    public GetOrdersResponse() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof GetOrdersResponse) && Intrinsics.areEqual((Object) this.data, (Object) ((GetOrdersResponse) obj).data)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Order> list = this.data;
        // Equality and hashing defer to the list, so responses are equal when their lists hold
        // equal orders in the same order, and a null list hashes to 0.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "GetOrdersResponse(data=" + this.data + ")";
    }
}
