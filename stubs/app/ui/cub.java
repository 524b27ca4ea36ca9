// Stand-in for the bundled microblog SDK's configuration builder (short name cub): the configuration
// being filled (MediaBrowserCompat$CustomActionResultReceiver), handed out once by write().
package app.ui;

public class cub {
    public ctw MediaBrowserCompat$CustomActionResultReceiver = new ctw();

    public ctw write() {
        ctw built = MediaBrowserCompat$CustomActionResultReceiver;
        MediaBrowserCompat$CustomActionResultReceiver = null;
        return built;
    }
}
