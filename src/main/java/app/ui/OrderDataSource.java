package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The curbside SDK's stored orders: read them, and apply a push message to the order it names.
 */
public interface OrderDataSource {
    List<OrderStore.StoredOrder> getOrders();

    /** The callback, when given, gets null once the order is updated, or what went wrong. */
    void handlePush(PushData pushData, Function1<? super OrderInfoHolder, Unit> callback);
}
