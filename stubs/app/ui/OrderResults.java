// Curbside SDK stand-in: the order results its order calls hand to their callbacks (the changed
// order; the SDK's order-event call hands none back, only its error).
package app.ui;

public final class OrderResults {
    private OrderResults() {
    }

    public static final class Order {
        public int id;
        public OrderState state;
    }
}
