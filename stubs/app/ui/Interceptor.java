// Stand-in for the bundled HTTP client's interceptor (OkHttp's Interceptor): sees each request on
// its way out and may change it or the answer; Chain.proceed hands it to the next one.
package app.ui;

import java.io.IOException;

public interface Interceptor {
    Response2 intercept(Chain chain) throws IOException;

    interface Chain {
        Request2 request();

        Response2 proceed(Request2 request) throws IOException;
    }
}
