// Stand-in for the bundled social SDK's event-logging options (RequestOptions): the default set,
// which is all the app asks for.
package app.ui;

public final class RequestOptions {
    private static final RequestOptions DEFAULT = new RequestOptions();

    private RequestOptions() {
    }

    public static RequestOptions defaultOptions() {
        return DEFAULT;
    }
}
