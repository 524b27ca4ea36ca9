// Stand-in for the measurement library's event-safelist flag interface, under its shrunk name.
package app.ui;

public interface setClickable {
    boolean MediaBrowserCompat$CustomActionResultReceiver();
}
