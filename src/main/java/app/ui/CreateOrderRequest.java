/*
 * Wraps one CreateOrderRequestData as its single field data, and its equality, hashing and text
 * form all defer to that payload.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderRequest {
    private final CreateOrderRequestData data;

    public CreateOrderRequest(CreateOrderRequestData createOrderRequestData) {
        // A null payload is rejected here with an exception naming data, so every constructed
        // instance holds a non-null data.
        Intrinsics.checkNotNullParameter((Object) createOrderRequestData, "data");
        this.data = createOrderRequestData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CreateOrderRequest) && Intrinsics.areEqual((Object) this.data, (Object) ((CreateOrderRequest) obj).data)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CreateOrderRequestData createOrderRequestData = this.data;
        // Equal wrappers share the payload's hash, matching equals, which compares only data.
        return createOrderRequestData != null ? createOrderRequestData.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "CreateOrderRequest(data=" + this.data + ")";
    }
}
