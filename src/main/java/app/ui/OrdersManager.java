package app.ui;

import android.content.Context;

/**
 * The curbside SDK's orders side, made once by FlyBuySdk.configure.
 */
public final class OrdersManager {
    private final OrdersService service;

    public OrdersManager(Context context) {
        this.service = new OrdersService(context.getApplicationContext());
    }

    public OrdersService getService() {
        return service;
    }
}
