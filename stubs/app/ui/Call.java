// Stand-in for the bundled HTTP client's call (OkHttp's Call): one request, run once.
package app.ui;

import java.io.IOException;

public interface Call {
    Request2 request();

    Response2 execute() throws IOException;

    void cancel();

    boolean isCanceled();

    interface Factory {
        Call newCall(Request2 request);
    }
}
