/*
 * Adds the app version held by PxApi as an App-Version header when a version is set, and otherwise
 * sends the original request unchanged. Headers are kept as a flat list of name then value, so
 * removing all entries of the name before adding leaves exactly one App-Version pair.
 */
package app.ui;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersionInterceptor implements Interceptor {
    @Override
    public final Response2 intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        PxApi pxApi = PxApi.INSTANCE;
        String appVersion = PxApi.getAppVersion();
        String str = appVersion;
        Response2 proceed;
        // A null version, as before configure has stored one, skips the header entirely rather
        // than sending an empty value.
        if (str != null) {
            Request2 originalRequest = chain.request();
            Request2.Builder builder = new Request2.Builder(originalRequest);
            // Replace any existing header of this name with the new value
            Headers2.Builder headers = builder.headers;
            Headers2.checkName("App-Version");
            Headers2.checkValue(str, "App-Version");
            headers.removeAll("App-Version");
            headers.namesAndValues.add("App-Version");
            headers.namesAndValues.add(str.trim());
            if (builder.url == null) {
                throw new IllegalStateException("url == null");
            }
            Request2 requestWithAppVersion = new Request2(builder);
            proceed = chain.proceed(requestWithAppVersion);
            if (proceed != null) {
                return proceed;
            }
        }
        // Reached when no version is available.
        proceed = chain.proceed(chain.request());
        Intrinsics.checkNotNullExpressionValue(proceed, "run {\n            chain.\u2026hain.request())\n        }");
        return proceed;
    }
}
