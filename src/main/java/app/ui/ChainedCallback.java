/*
 * Takes an order result and, when one is present, refreshes the orders service first and then
 * hands that same order to the next callback. A null order goes straight to the next callback,
 * with no refresh.
 */
package app.ui;

/**
 * Used to execute callbacks in a chain
 */
public final class ChainedCallback implements Callback3 {
    final Callback3 next;

    public ChainedCallback(Callback3 next) {
        this.next = next;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        OrderResults.Order event = (OrderResults.Order) param1;
        OrderInfoHolder orderInfoHolder = (OrderInfoHolder) param2;

        // Control returns here before the refresh finishes. The order only reaches next once
        // ChainedCallbackInner runs.
        if (event != null) {
            Callback3 onComplete = new ChainedCallbackInner(this, event, orderInfoHolder);
            FlyBuySdk.getOrdersProvider().getService().refresh(onComplete);

            return null;
        } else {
            this.next.invoke(null, orderInfoHolder);
            return null;
        }
    }
}
