/*
 * Holds a single Customer. The public no-arg constructor passes through the private byte overload
 * to the Customer constructor with null, so customer starts as null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerResponse {
    public final Customer customer;

    private CustomerResponse(Customer customer) {
        this.customer = customer;
    }

    private CustomerResponse(byte b) {
        this((Customer) null);
    }

    public CustomerResponse() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CustomerResponse) && Intrinsics.areEqual((Object) this.customer, (Object) ((CustomerResponse) obj).customer)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Customer customer = this.customer;
        // A null customer hashes to 0, and equals treats two null customers as equal through
        // Intrinsics.areEqual.
        return customer != null ? customer.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "CustomerResponse(data=" + this.customer + ")";
    }
}
