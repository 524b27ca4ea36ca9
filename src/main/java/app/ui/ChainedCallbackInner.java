/*
 * Completion callback for the refresh that ChainedCallback starts. It ignores both refresh
 * arguments and passes the order and holder it captured to the outer callback's next step.
 */
package app.ui;

final class ChainedCallbackInner implements Callback3 {
    private ChainedCallback outer;
    private OrderResults.Order state;
    private OrderInfoHolder orderInfoHolder;

    ChainedCallbackInner(ChainedCallback outer, OrderResults.Order state, OrderInfoHolder orderInfoHolder) {
        this.outer = outer;
        this.state = state;
        this.orderInfoHolder = orderInfoHolder;
    }

    public final Object invoke(Object param1, Object param2) {
        this.outer.next.invoke(this.state, this.orderInfoHolder);
        return null;
    }
}
