/*
 * Wraps a sign-up request in a no-argument function. invoke() returns the ApiService signUp call
 * built from the shared Retrofit, for ApiClient.execute to run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$SignUpLambda extends Lambda implements Function0 {
    private SignUpCustomerRequest request;

    public ApiClient$SignUpLambda(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.request = signUpCustomerRequest;
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).signUp(this.request);
    }
}
