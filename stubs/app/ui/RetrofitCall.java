// Stand-in for the bundled REST client's call (Retrofit's Call): one service-method invocation,
// executed once, answering a typed HttpResponse.
package app.ui;

import java.io.IOException;

public interface RetrofitCall<T> {
    HttpResponse<T> execute() throws IOException;
}
