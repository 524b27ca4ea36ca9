/*
 * Lists orders and handles one PushData with a callback that takes an OrderInfoHolder.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OrderPushHandler {

    /**
     * @return list of items
     */
    List<OrderModels.Order> getItems();

    void handle(PushData data, Function1<? super OrderInfoHolder, Unit> callback);

}
