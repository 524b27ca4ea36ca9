// Curbside SDK stand-in: its customers' repository, under the interface name the app's code gives it
// (OrderRepository). It keeps the customer the back end answers with in the SDK database, with that
// customer's token for later calls, and hands each outcome to the callback on the main thread.
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

final class CustomerAccounts implements OrderRepository {
    private static final ExecutorService CALLS = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CustomerStore customers;

    CustomerAccounts(Context context) {
        this.customers = AppDatabase.RemoteActionCompatParcelizer(context).customerDao();
    }

    /** Updates the customer's details. */
    @Override
    public void placeOrder(CustomerInfo info, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) {
        call(() -> PxApi.updateCustomer(new UpdateCustomerRequestData(info.name, info.phone, info.carType, info.carColor, info.licensePlate)), callback);
    }

    /** Creates a customer, who becomes the signed-in one. */
    @Override
    public void placeOrder(CustomerInfo info, CustomerConsent consent, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) {
        call(() -> PxApi.createCustomer(new CustomerData(info.name, info.phone, info.carType, info.carColor, info.licensePlate, consent.termsOfService, consent.ageVerification)), callback);
    }

    /** Creates a customer, then gives it a login; a failed create makes no login. */
    @Override
    public void placeOrder(CustomerInfo info, LoginInfo login, CustomerConsent consent, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) {
        call(() -> {
            Response<CustomerResponse> created = PxApi.createCustomer(new CustomerData(info.name, info.phone, info.carType, info.carColor, info.licensePlate, consent.termsOfService, consent.ageVerification));
            return created instanceof SuccessResponse ? PxApi.signUp(new SignUpRequestData(login.email, login.password, login.password)) : created;
        }, callback);
    }

    /** Signs in with a customer's token. */
    @Override
    public void cancelOrder(String token, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) {
        call(() -> {
            PxApi.saveToken(token);
            return PxApi.getCustomer();
        }, callback);
    }

    /** Signs out: the stored customer and the token go. */
    @Override
    public void observeOrders(Callback2<? super OrderInfoHolder, Unit> callback) {
        CALLS.execute(() -> {
            customers.clear();
            PxApi.saveToken(null);
            if (callback != null) {
                mainHandler.post(() -> callback.invoke(null));
            }
        });
    }

    @Override
    public List<Customer> getOrders() {
        return Collections.unmodifiableList(customers.getAll());
    }

    private interface Call {
        Response<CustomerResponse> run();
    }

    /** A customer the back end answers with replaces the stored one, and its token is kept. */
    private void call(Call call, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) {
        CALLS.execute(() -> {
            Response<CustomerResponse> response = call.run();
            Customer customer = null;
            OrderInfoHolder error = null;
            if (response instanceof SuccessResponse) {
                customer = ((SuccessResponse<CustomerResponse>) response).body.customer;
                customers.clear();
                customers.insert(customer);
                PxApi.saveToken(customer.apiToken);
            } else if (response instanceof FailureResponse) {
                error = new OrderInfoHolder(ResultCode.FAILED, response.getCode(), ((FailureResponse<CustomerResponse>) response).errors);
            }
            if (callback != null) {
                Customer result = customer;
                OrderInfoHolder failure = error;
                mainHandler.post(() -> callback.invoke(result, failure));
            }
        });
    }
}
