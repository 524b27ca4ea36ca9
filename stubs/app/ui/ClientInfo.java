// Stand-in for the bundled older REST client's header decorator: sends the device's time zone, the
// user id and the given extra headers on every request.
package app.ui;

import java.util.Map;

public final class ClientInfo implements RequestDecorator {
    private final String timeZone;
    private final String userId;
    private final Map<?, ?> headers;

    public ClientInfo(String timeZone, String userId, Map<?, ?> headers) {
        this.timeZone = timeZone;
        this.userId = userId;
        this.headers = headers;
    }

    @Override
    public void decorate(Request2.Builder builder) {
        builder.header("Time-Zone", timeZone);
        builder.header("User-Id", userId);
        if (headers != null) {
            for (Map.Entry<?, ?> header : headers.entrySet()) {
                builder.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
    }
}
