// Curbside SDK stand-in: the customer types of its account calls; a signed-in customer carries the
// token the SDK's later calls log in with.
package app.ui;

public final class CustomerTypes {
    private CustomerTypes() {
    }

    public static class Customer {
        public String token;
    }
}
