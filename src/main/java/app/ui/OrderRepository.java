package app.ui;

import java.util.List;

import kotlin.Unit;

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
   void placeOrder(CustomerInfo customerInfo, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback);

   void placeOrder(CustomerInfo customerInfo, CustomerConsent customerConsent, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback);

   void placeOrder(CustomerInfo customerInfo, LoginInfo loginInfo, CustomerConsent customerConsent, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback);

   void cancelOrder(String orderID, Callback3<? super Customer, ? super OrderInfoHolder, Unit> callback);

   void observeOrders(Callback2<? super OrderInfoHolder, Unit> callback);

   /**
    * Returns the orders directly instead of through a callback.
    */
   List<Customer> getOrders();
}
