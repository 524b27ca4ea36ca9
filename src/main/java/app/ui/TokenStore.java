/*
 * Holds customer sign-up, order state changes and a small string store for tokens. The static SDK
 * helpers build their objects on each call and report through the callback given to them. The
 * token methods use a separate private preferences file, not the default preferences held by the
 * instance field, so values written by saveToken are not visible through preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Used to store token's values inside shared preferences
 */
public final class TokenStore {

    /**
     * Set only by the Context constructor; the no-argument constructor leaves it null.
     */
    public SharedPreferences preferences;


    public TokenStore() {
    }

    public TokenStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void signIn(String firstName, String lastName, String email, String phone, String zip, String username, String password, Callback3<CustomerModels.Customer, OrderInfoHolder, VoidResult> callback) {
        CustomerInfo customerInfo = new CustomerInfo(firstName, lastName, email, phone, zip);
        ImageEnvironment imageEnvironment = FlyBuySdk.getCustomer();
        // Login credentials are sent when either the username or the password is non-blank. For
        // example, username "a" with a null password still uses createCustomerWithLogin and passes
        // the null password along. Whitespace-only values count as blank.
        if ((username != null && !kotlin.text.StringsKt.isBlank(username)) || (password != null && !kotlin.text.StringsKt.isBlank(password))) {
            CustomerLookup customerLookup = new CustomerLookup(ApiFactory.createOrderRepository(imageEnvironment.context));
            LoginInfo loginInfo = new LoginInfo(username, password);
            // Both consent flags are true in either branch.
            CustomerConsent consent = new CustomerConsent(true, true);

            customerLookup.customerApi.createCustomerWithLogin(customerInfo, loginInfo, consent, callback);
        } else {
            CustomerLookup customerLookup = new CustomerLookup(ApiFactory.createOrderRepository(imageEnvironment.context));
            CustomerConsent consent = new CustomerConsent(true, true);
            customerLookup.customerApi.createCustomer(customerInfo, consent, callback);
        }
    }

    public static void changeOrderState(int orderId, OrderState state, Callback3<OrderResults.Order, OrderInfoHolder, VoidResult> callback) {
        OrdersService service = FlyBuySdk.getOrdersProvider().getService();
        // Only the order id, the STATE_CHANGE type and the new state are filled in. The other
        // optional arguments are null.
        OrderEventInfo orderEventInfo = new OrderEventInfo(orderId, OrderEventType2.STATE_CHANGE, null, null, null, null, null, null, null, state, null, null, 3580);
        service.sendOrderEvent(orderEventInfo, callback);
    }

    public static boolean saveToken(Context context, String key, String value) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences("FLY_BUY_TOKENS", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(key, value);
                // commit writes synchronously and returns whether it succeeded. Any exception,
                // such as one from a null context, gives false.
                return editor.commit();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static String getToken(Context context, String key) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "FLY_BUY_TOKENS", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                // A missing key or any exception gives an empty string rather than null.
                return sharedPref.getString(key, "");
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static boolean removeToken(Context context, String key) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "FLY_BUY_TOKENS", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.remove(key);
                // The removal is written synchronously; an exception along the way gives false.
                return editor.commit();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
