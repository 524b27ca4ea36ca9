package app.ui;

import java.util.List;

import app.ui.bfk;

/**
 * ****************************************************************************************************************************
 * Places, cancels and lists orders; results are handed to the given callbacks.
 * <p>
 * *****************************************************************************************************************************
 */
public interface OrderRepository {
   /**
    * Each placeOrder overload takes more input (consent, then login as well). Every result arrives
    * through a Callback3 that receives an OrderTypes.Order, an OrderInfoHolder and a bfk.
    */
   void placeOrder(CustomerInfo customerInfo, Callback3<? super OrderTypes.Order, ? super OrderInfoHolder, bfk> callback);

   void placeOrder(CustomerInfo customerInfo, CustomerConsent customerConsent, Callback3<? super OrderTypes.Order, ? super OrderInfoHolder, bfk> callback);

   void placeOrder(CustomerInfo customerInfo, LoginInfo loginInfo, CustomerConsent customerConsent, Callback3<? super OrderTypes.Order, ? super OrderInfoHolder, bfk> callback);

   void cancelOrder(String orderID, Callback3<? super OrderTypes.Order, ? super OrderInfoHolder, bfk> callback);

   void observeOrders(Callback2<? super OrderInfoHolder, bfk> callback);

   /**
    * Returns the orders directly instead of through a callback.
    */
   List<OrderTypes.Order> getOrders();
}
