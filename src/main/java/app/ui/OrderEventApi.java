/*
 * Callback-based order operations: load all orders, push an event, create an order, and request
 * one order by a string id. Three of them take a two-argument callback whose second argument is an
 * OrderInfoHolder.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface OrderEventApi {

    void loadOrders(Function2<? super List<OrderModels.Order>, ? super OrderInfoHolder, Unit> callback);

    void pushEvent(OrderEventInfo orderEvent, Function2<? super OrderModels.Order, ? super OrderInfoHolder, Unit> callback);

    void createOrder(CreateOrderInfo data, Function2<? super OrderModels.Order, ? super OrderInfoHolder, Unit> callback);

    void requestOrder(java.lang.String orderId);

}
