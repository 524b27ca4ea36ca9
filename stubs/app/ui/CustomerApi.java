// Curbside SDK stand-in: its customer calls (create, create with a login, sign in with a token,
// update), handed on to the customers' repository. The callback gets the customer as the SDK's
// signed-in customer type (with its token) and the error, as the repository answers.
package app.ui;

public final class CustomerApi {
    private final OrderRepository customers;

    CustomerApi(OrderRepository customers) {
        this.customers = customers;
    }

    public void createCustomer(CustomerInfo info, CustomerConsent consent, Callback3 callback) {
        customers.placeOrder(info, consent, signedIn(callback));
    }

    public void createCustomerWithLogin(CustomerInfo info, LoginInfo login, CustomerConsent consent, Callback3 callback) {
        customers.placeOrder(info, login, consent, signedIn(callback));
    }

    public void loginWithToken(String token, Callback3 callback) {
        customers.cancelOrder(token, signedIn(callback));
    }

    public void updateCustomer(CustomerInfo info, Callback3 callback) {
        customers.placeOrder(info, signedIn(callback));
    }

    private static Callback3<Customer, OrderInfoHolder, kotlin.Unit> signedIn(Callback3 callback) {
        return (customer, error) -> {
            CustomerTypes.Customer result = null;
            if (customer != null) {
                result = new CustomerTypes.Customer();
                result.token = customer.apiToken;
            }
            if (callback != null) {
                callback.invoke(result, error);
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
