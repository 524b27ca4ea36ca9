// Curbside SDK stand-in: its customer calls (create, create with a login, sign in with a token,
// update), handed on to the customers' repository. The callback gets the SDK's customer model (with
// its token) and the error, as the repository answers.
package app.ui;

public final class CustomerApi {
    private final OrderRepository customers;

    CustomerApi(OrderRepository customers) {
        this.customers = customers;
    }

    public void createCustomer(CustomerInfo info, CustomerConsent consent, Callback3 callback) {
        customers.createCustomer(info, consent, callback);
    }

    public void createCustomerWithLogin(CustomerInfo info, LoginInfo login, CustomerConsent consent, Callback3 callback) {
        customers.signUp(info, login, consent, callback);
    }

    public void loginWithToken(String token, Callback3 callback) {
        customers.signIn(token, callback);
    }

    public void updateCustomer(CustomerInfo info, Callback3 callback) {
        customers.updateCustomer(info, callback);
    }
}
