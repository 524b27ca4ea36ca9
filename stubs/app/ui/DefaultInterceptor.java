// Stand-in for the bundled older REST client's default interceptor: asks for JSON unless the request
// already names what it accepts.
package app.ui;

import java.io.IOException;

public final class DefaultInterceptor implements Interceptor {
    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request2 request = chain.request();
        if (request.header("Accept") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(new Request2.Builder(request).header("Accept", "application/json").build());
    }
}
