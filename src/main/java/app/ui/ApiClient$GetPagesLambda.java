/*
 * A stateless no-argument function shared through INSTANCE. invoke() returns the ApiService
 * getPages call built from the shared Retrofit, for ApiClient.execute to run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$GetPagesLambda extends Lambda implements Function0 {
    public static final ApiClient$GetPagesLambda INSTANCE = new ApiClient$GetPagesLambda();

    ApiClient$GetPagesLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).getPages();
    }
}
