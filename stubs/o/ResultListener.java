// HTTP library stand-in (bundled under a short name): told the outcome of a request: its URL, status
// code, error (or null), body and response headers.
package o;

import java.util.List;
import java.util.Map;

public interface ResultListener {
    void onResult(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
