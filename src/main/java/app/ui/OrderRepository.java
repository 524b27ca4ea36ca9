package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ****************************************************************************************************************************
 * Places, cancels and lists orders; results are handed to the given callbacks.
 * <p>
 * *****************************************************************************************************************************
 */
public interface OrderRepository {
   /**
    * Each placeOrder overload takes more input (consent, then login as well). Every result arrives
    * through a Callback3 that receives a Customer, an OrderInfoHolder and a Unit.
    */
   default void placeOrder(CustomerInfo customerInfo, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) { updateCustomer(customerInfo, backEnd(callback)); }

   default void placeOrder(CustomerInfo customerInfo, CustomerConsent customerConsent, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) { createCustomer(customerInfo, customerConsent, backEnd(callback)); }

   default void placeOrder(CustomerInfo customerInfo, LoginInfo loginInfo, CustomerConsent customerConsent, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) { signUp(customerInfo, loginInfo, customerConsent, backEnd(callback)); }

   default void cancelOrder(String orderID, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) { signIn(orderID, backEnd(callback)); }

   default void observeOrders(Callback2<? super OrderInfoHolder, Unit> callback) { signOut(callback == null ? null : callback::invoke); }

   /**
    * Returns the orders directly instead of through a callback.
    */
   default List<Customer> getOrders() {
      List<Customer> customers = new java.util.ArrayList<>();
      for (CustomerModels.Customer model : getAll()) {
         customers.add(model.customer);
      }
      return customers;
   }

   /**
    * The same calls under the names the SDK's Kotlin repository (CustomerRepository) gives them:
    * the stored customers, create, update, sign up (create, then a login), sign in with a token,
    * and sign out. The callbacks get the SDK's customer model.
    */
   List<CustomerModels.Customer> getAll();

   void createCustomer(CustomerInfo customerInfo, CustomerConsent customerConsent, Function2<CustomerModels.Customer, OrderInfoHolder, Unit> callback);

   void updateCustomer(CustomerInfo customerInfo, Function2<CustomerModels.Customer, OrderInfoHolder, Unit> callback);

   void signUp(CustomerInfo customerInfo, LoginInfo loginInfo, CustomerConsent customerConsent, Function2<CustomerModels.Customer, OrderInfoHolder, Unit> callback);

   void signIn(String token, Function2<CustomerModels.Customer, OrderInfoHolder, Unit> callback);

   void signOut(Function1<OrderInfoHolder, Unit> callback);

   /** Hands a callback of the back end's customer record the SDK model's record. */
   static Function2<CustomerModels.Customer, OrderInfoHolder, Unit> backEnd(Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback) {
      return callback == null ? null : (model, error) -> callback.invoke(model == null ? null : model.customer, error);
   }
}
