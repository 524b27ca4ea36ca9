/*
 * Runs after a customer lookup. When a customer came back, it sends the stored name, email, phone
 * and zip as an update, and the update reports its outcome to the wrapped callback. With no
 * customer, the callback gets null plus the holder.
 */
package app.ui;

public final class CustomerInfoCallback implements Callback3 {
    private String phone;
    private String zip;
    private String lastName;
    private String firstName;
    private String email;
    private Callback3 callback;


    public CustomerInfoCallback(String firstName, String lastName, String email, String phone,
                                String zip, Callback3 callback) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.zip = zip;
        this.callback = callback;
    }

    public final Object invoke(Object param1, Object param2) {
        CustomerModels.Customer info = (CustomerModels.Customer) param1;
        OrderInfoHolder orderInfoHolder = (OrderInfoHolder) param2;
        // Only whether a customer is present matters; none of its fields are read.
        if (info != null) {
            CustomerInfo customerInfo = new CustomerInfo(this.firstName, this.lastName, this.email, this.phone, this.zip);
            ImageEnvironment imageEnvironment = FlyBuySdk.getCustomer();
            // A new repository and lookup are built from the environment's context on every call.
            CustomerLookup customerLookup = new CustomerLookup(ApiFactory.createOrderRepository(imageEnvironment.context));
            customerLookup.customerApi.updateCustomer(customerInfo, this.callback);
        } else {
            this.callback.invoke(null, orderInfoHolder);
        }
        return null;
    }
}
