// Stand-in for the image loader's error events, whose listener RequestConfig (its builder's
// settings) holds; no caller uses a member of it.
package app.ui;

public final class ErrorEvents {
    private ErrorEvents() {
    }

    /** Told of a load that failed. */
    public interface Listener {
    }
}
