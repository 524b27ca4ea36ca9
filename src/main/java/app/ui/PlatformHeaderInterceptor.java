/*
 * Marks each outgoing request with an SDK-Platform header whose value is always android, replaces
 * any header of that name already present, and forwards the rebuilt request.
 */
package app.ui;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformHeaderInterceptor implements Interceptor {
    @Override
    public final Response2 intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request2 originalRequest = chain.request();
        Request2.Builder builder = new Request2.Builder(originalRequest);
        // Replace any existing header of this name with the new value
        Headers2.Builder headers = builder.headers;
        Headers2.checkName("SDK-Platform");
        Headers2.checkValue("android", "SDK-Platform");
        headers.removeAll("SDK-Platform");
        headers.namesAndValues.add("SDK-Platform");
        headers.namesAndValues.add("android".trim());
        // A builder without a URL cannot produce a Request2, so this throws IllegalStateException
        // before the chain is called.
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        Request2 requestWithPlatform = new Request2(builder);
        Response2 proceed = chain.proceed(requestWithPlatform);
        // The chain's response is returned as it is, after the non-null check.
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(requestWithPlatform)");
        return proceed;
    }
}
