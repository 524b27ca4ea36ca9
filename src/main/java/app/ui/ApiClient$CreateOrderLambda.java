/*
 * Wraps order data in a no-argument function. invoke() puts the data in a CreateOrderRequest and
 * returns the ApiService createOrder call built from the shared Retrofit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$CreateOrderLambda extends Lambda implements Function0 {
    private CreateOrderRequestData request;

    public ApiClient$CreateOrderLambda(CreateOrderRequestData createOrderRequestData) {
        super(0);
        this.request = createOrderRequestData;
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).createOrder(new CreateOrderRequest(this.request));
    }
}
