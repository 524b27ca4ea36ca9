/*
 * Once a customer result arrives, it logs in with that customer's token through a freshly built
 * customer API. Completion goes through a LoginResultCallback that wraps the stored context and
 * callback. A null customer is forwarded to the callback as null with the holder.
 */
package app.ui;

import android.content.Context;

public final class TokenCallback implements Callback3 {
    private Callback3 callback;
    private Context context;

    public TokenCallback(Callback3 callback, Context context) {
        super();
        this.callback = callback;
        this.context = context;
    }

    public final Object invoke(Object param1, Object param2) {
        CustomerModels.Customer method = (CustomerModels.Customer) param1;
        OrderInfoHolder orderInfoHolder = (OrderInfoHolder) param2;
        if (method != null) {
            // Only the token is read from the customer. The login outcome reaches the callback
            // through LoginResultCallback, not through this method's return value.
            String token = method.token;
            Callback3 cb = this.callback;
            Context ctx = this.context;
            ImageEnvironment it = FlyBuySdk.getCustomer();
            LoginResultCallback onComplete = new LoginResultCallback(ctx, cb);
            OrderRepository orderRepository = ApiFactory.createOrderRepository(it.context);
            CustomerLookup customerLookup = new CustomerLookup(orderRepository);
            customerLookup.customerApi.loginWithToken(token, onComplete);
        } else {
            this.callback.invoke(null, orderInfoHolder);
        }
        return null;
    }
}
