// Curbside SDK stand-in: its order model as the SDK hands it out: a stored order's id and its two
// states (OrderStore keeps it as StoredOrder).
package app.ui;

public final class OrderModels {
    private OrderModels() {
    }

    public static class Order {
        public final int id;
        public final OrderState orderState;
        public final CustomerState customerState;

        Order(int id, OrderState orderState, CustomerState customerState) {
            this.id = id;
            this.orderState = orderState;
            this.customerState = customerState;
        }
    }
}
