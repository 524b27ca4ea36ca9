/*
 * A stateless no-argument function shared through INSTANCE. invoke() returns the ApiService
 * getSites call built from the shared Retrofit, for ApiClient.execute to run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$GetSitesLambda extends Lambda implements Function0 {
    public static final ApiClient$GetSitesLambda INSTANCE = new ApiClient$GetSitesLambda();

    ApiClient$GetSitesLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).getSites();
    }
}
