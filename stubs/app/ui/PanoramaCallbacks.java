// Stand-in for the maps library's panorama callbacks: the listener told once a panorama is ready.
package app.ui;

public final class PanoramaCallbacks {
    private PanoramaCallbacks() {
    }

    public interface OnReadyListener {
        void onPanoramaReady(Object panorama);
    }
}
