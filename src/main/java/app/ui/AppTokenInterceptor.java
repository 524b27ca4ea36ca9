/*
 * Adds the app token held by PxApi as an App-Token header to each outgoing request, then passes
 * the rebuilt request down the chain. The token is read again on every call, so a token stored
 * later by configure is used by the requests that follow.
 */
package app.ui;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class AppTokenInterceptor implements Interceptor {
    @Override
    public final Response2 intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request2 originalRequest = chain.request();
        Request2.Builder builder = new Request2.Builder(originalRequest);
        PxApi pxApi = PxApi.INSTANCE;
        String appToken = PxApi.getAppToken();
        // Replace any existing header of this name with the new value
        Headers2.Builder headers = builder.headers;
        Headers2.checkName("App-Token");
        Headers2.checkValue(appToken, "App-Token");
        headers.removeAll("App-Token");
        headers.namesAndValues.add("App-Token");
        // The value is trimmed before it is stored; for example " abc " is sent as "abc".
        headers.namesAndValues.add(appToken.trim());
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        Request2 requestWithAppToken = new Request2(builder);
        Response2 proceed = chain.proceed(requestWithAppToken);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(requestWithAppToken)");
        return proceed;
    }
}
