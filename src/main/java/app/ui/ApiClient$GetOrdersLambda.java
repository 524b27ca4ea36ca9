package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$GetOrdersLambda extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared instance builds every getOrders call.
     */
    public static final ApiClient$GetOrdersLambda INSTANCE = new ApiClient$GetOrdersLambda();

    ApiClient$GetOrdersLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).getOrders();
    }
}
