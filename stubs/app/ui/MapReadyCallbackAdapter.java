// Stand-in for the maps library's ready-callback stub of a map view: once the remote side has the
// map, its listener gets the map (the stand-in map keeps its own markers and camera).
package app.ui;

public final class MapReadyCallbackAdapter extends MapReadyStub {
    private final MapReadyListener listener;

    public MapReadyCallbackAdapter(MapLifecycle owner, MapReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMapReady(GoogleMapDelegate mapDelegate) {
        listener.onMapReady(new MapWrapper());
    }
}
