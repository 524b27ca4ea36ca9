/*
 * Wraps the customer data sent when creating a customer; equality, hash and string form are all
 * based on that one non-null field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCustomerRequest {
    private final CustomerData data;

    public CreateCustomerRequest(CustomerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public String toString() {
        return "CreateCustomerRequest(data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        CustomerData customerData = this.data;
        // The constructor rejects null, so this always returns data.hashCode() and the zero branch
        // never runs.
        return customerData != null ? customerData.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateCustomerRequest) {
                CreateCustomerRequest request = (CreateCustomerRequest)other;
                if (Intrinsics.areEqual(this.data, request.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
