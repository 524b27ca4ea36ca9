/*
 * Wraps order-event data in a no-argument function. invoke() puts the data in an OrderEventRequest
 * and returns the ApiService sendOrderEvent call built from the shared Retrofit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$OrderEventLambda extends Lambda implements Function0 {
    private OrderEventRequest2 request;

    public ApiClient$OrderEventLambda(OrderEventRequest2 orderEventRequest2) {
        super(0);
        this.request = orderEventRequest2;
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).sendOrderEvent(new OrderEventRequest(this.request));
    }
}
