package app.ui;

import java.util.List;

public interface OrderPushHandler {

    /**
     * @return list of items
     */
    List<OrderModels.Order> getItems();

    /**
     * Handles one push; the callback receives an OrderInfoHolder.
     */
    void handle(PushData data, Function1<? super OrderInfoHolder, Unit> callback);

}
