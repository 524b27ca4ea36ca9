// Stand-in for the Twitter client library's configuration builder (bundled under a short name); build() hands the configuration over once.
package app.ui;

public final class cub {
    public ctw MediaBrowserCompat$CustomActionResultReceiver = new ctw();

    public ctw write() {
        ctw built = MediaBrowserCompat$CustomActionResultReceiver;
        MediaBrowserCompat$CustomActionResultReceiver = null;
        return built;
    }
}
