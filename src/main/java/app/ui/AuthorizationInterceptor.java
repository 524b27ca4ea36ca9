/*
 * Adds an Authorization header built from the stored auth token, but only when that token is not
 * empty; otherwise the request goes on untouched. The header is rebuilt for each request, so a
 * token change in PxApi takes effect on the next call.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationInterceptor implements Interceptor {
    @Override
    public final Response2 intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request2 originalRequest = chain.request();
        PxApi pxApi = PxApi.INSTANCE;
        if (!TextHelper.isEmpty(PxApi.getAuthToken())) {
            Request2.Builder builder = new Request2.Builder(originalRequest);
            PxApi pxApi2 = PxApi.INSTANCE;
            // Wraps the token in quotes; a token abc gives the header value Token token="abc".
            String str = String.format("Token token=\"%s\"", Arrays.copyOf(new Object[]{PxApi.getAuthToken()}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(this, *args)");
            // Replace any existing header of this name with the new value
            Headers2.Builder headers = builder.headers;
            Headers2.checkName("Authorization");
            Headers2.checkValue(str, "Authorization");
            headers.removeAll("Authorization");
            headers.namesAndValues.add("Authorization");
            headers.namesAndValues.add(str.trim());
            // Building a Request2 needs a URL, so a builder without one fails here with
            // IllegalStateException before anything is sent.
            if (builder.url == null) {
                throw new IllegalStateException("url == null");
            }
            Request2 requestWithAppToken = new Request2(builder);
            Response2 response2 = chain.proceed(requestWithAppToken);
            Intrinsics.checkNotNullExpressionValue(response2, "chain.proceed(requestWithAppToken)");
            return response2;
        }
        // An empty token means the request carries no Authorization header at all.
        Response2 proceed = chain.proceed(originalRequest);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(originalRequest)");
        return proceed;
    }
}
