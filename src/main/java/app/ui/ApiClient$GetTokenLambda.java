/*
 * Captures a key and a limit and offset, and passes them unchanged to the ApiService
 * getScratchCodes call on invoke(). The call is built from the shared Retrofit, and the boxed
 * Integer fields can hold null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiClient$GetTokenLambda extends Lambda implements Function0 {
    private String key;
    private Integer limit;
    private Integer offset;

    public ApiClient$GetTokenLambda(String key, Integer limit, Integer offset) {
        super(0);
        this.key = key;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        return ApiClient.getRetrofit().create(ApiService.class).getScratchCodes(this.key, this.limit, this.offset);
    }
}
