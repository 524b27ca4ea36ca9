/*
 * Captures an order id and update data. invoke() puts the data in an UpdateOrderRequest and
 * returns the ApiService updateOrder call for that id, built from the shared Retrofit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$UpdateOrderLambda extends Lambda implements Function0 {
    private String orderId;
    private UpdateOrderRequestData request;

    public ApiClient$UpdateOrderLambda(String str, UpdateOrderRequestData updateOrderRequestData) {
        super(0);
        this.orderId = str;
        this.request = updateOrderRequestData;
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).updateOrder(this.orderId, new UpdateOrderRequest(this.request));
    }
}
