/*
 * Wraps a single required UpdateCustomerRequestData and delegates equality, hashing and its text
 * form to that payload.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCustomerRequest {
    private final UpdateCustomerRequestData data;

    public UpdateCustomerRequest(UpdateCustomerRequestData data) {
        // Rejects null with an exception naming data before the field is set, so the payload is
        // always present.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof UpdateCustomerRequest) {
                UpdateCustomerRequest that = (UpdateCustomerRequest) other;
                if (Intrinsics.areEqual(data, that.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UpdateCustomerRequestData dataValue = data;
        // The hash is the payload's own hash, so two wrappers around equal data always hash alike.
        return dataValue != null ? dataValue.hashCode() : 0;
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder().append("UpdateCustomerRequest(data=").append(data).append(")").toString();
    }
}
