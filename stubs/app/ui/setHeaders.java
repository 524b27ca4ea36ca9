// Play-services stand-in: the callback told a location-settings check's result (ResultCallback) as
// the app's shrinker named it.
package app.ui;

public interface setHeaders {
    void MediaBrowserCompat$CustomActionResultReceiver(Result result);
}
