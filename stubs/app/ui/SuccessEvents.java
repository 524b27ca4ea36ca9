// Stand-in for the image loader's success events, whose listener RequestConfig (its builder's
// settings) holds; no caller uses a member of it.
package app.ui;

public final class SuccessEvents {
    private SuccessEvents() {
    }

    /** Told of a load that succeeded. */
    public interface Listener {
    }
}
