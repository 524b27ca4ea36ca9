// Curbside SDK stand-in: its component graph as OrderCreationHandler reaches it
// (OrderService.component().orders().repository.remote): the orders repository's remote side is the
// SDK's orders service that FlyBuySdk.configure made (OrdersService.createOrder).
package app.ui;

public final class OrderService {
    private final Orders orders = new Orders();

    /** The graph over the SDK as configured now. */
    public static OrderService component() {
        return new OrderService();
    }

    public Orders orders() {
        return orders;
    }

    public static final class Orders {
        public final Repository repository = new Repository();
    }

    public static final class Repository {
        public final OrdersService remote = FlyBuySdk.getOrdersProvider().getService();
    }
}
