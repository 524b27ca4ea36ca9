/*
 * Wraps an update-customer request in a no-argument function. invoke() returns the ApiService
 * updateCustomer call built from the shared Retrofit, for ApiClient.execute to run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$UpdateCustomerLambda extends Lambda implements Function0 {
    private UpdateCustomerRequest request;

    public ApiClient$UpdateCustomerLambda(UpdateCustomerRequest updateCustomerRequest) {
        super(0);
        this.request = updateCustomerRequest;
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).updateCustomer(this.request);
    }
}
