/*
 * Wraps a create-customer request in a no-argument function. invoke() builds an ApiService from
 * the shared Retrofit and returns its createCustomer call, which ApiClient.execute can run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$CreateCustomerLambda extends Lambda implements Function0 {
    private CreateCustomerRequest request;

    public ApiClient$CreateCustomerLambda(CreateCustomerRequest createCustomerRequest) {
        super(0);
        this.request = createCustomerRequest;
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).createCustomer(this.request);
    }
}
