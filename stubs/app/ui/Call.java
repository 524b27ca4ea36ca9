// Stand-in for the bundled HTTP client's call (OkHttp's Call): one request, run once.
package app.ui;

import java.io.IOException;

public interface Call {
    Response2 execute() throws IOException;

    boolean isCanceled();

    interface Factory {
        Call newCall(Request2 request);
    }
}
