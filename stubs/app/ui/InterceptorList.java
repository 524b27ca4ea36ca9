// Stand-in for the bundled HTTP client's interceptor list: the interceptors a client runs, in order.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorList {
    public final List<Interceptor> interceptors = new ArrayList<>();
}
