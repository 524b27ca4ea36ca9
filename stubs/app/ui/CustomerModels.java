// Curbside SDK stand-in: the customer model of its account calls; a signed-in customer carries the
// token the SDK's later calls log in with, and the back end's record it was made from.
package app.ui;

public final class CustomerModels {
    private CustomerModels() {
    }

    public static class Customer {
        public String token;
        public final app.ui.Customer customer;

        public Customer(app.ui.Customer customer) {
            this.customer = customer;
            this.token = customer.apiToken;
        }
    }
}
