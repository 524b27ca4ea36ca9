package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$GetCustomerLambda extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared instance builds every getCustomer call.
     */
    public static final ApiClient$GetCustomerLambda INSTANCE = new ApiClient$GetCustomerLambda();

    ApiClient$GetCustomerLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).getCustomer();
    }
}
