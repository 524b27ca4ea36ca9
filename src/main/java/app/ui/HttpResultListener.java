/*
 * Receives one HTTP result: URL, status, any error, body bytes and headers.
 */
package app.ui;

import java.util.List;
import java.util.Map;

interface HttpResultListener {
    void onResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
