package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The curbside SDK's stored orders: read them, and apply a push message to the order it names
 * (OrderPushHandler is the same interface under shorter names).
 */
public interface OrderDataSource extends OrderPushHandler {
    List<OrderStore.StoredOrder> getOrders();

    /** The callback, when given, gets null once the order is updated, or what went wrong. */
    void handlePush(PushData pushData, Function1<? super OrderInfoHolder, Unit> callback);

    /** The same two calls under the names OrderPushHandler gives them. */
    @Override
    default List<OrderModels.Order> getItems() {
        return new java.util.ArrayList<>(getOrders());
    }

    @Override
    default void handle(PushData data, Function1<? super OrderInfoHolder, Unit> callback) {
        handlePush(data, callback);
    }
}
