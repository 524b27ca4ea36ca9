// Stand-in for the maps SDK's ready callback: receives the map once the fragment has it.
package app.ui;

public interface MapReadyListener {
    void onMapReady(MapWrapper map);
}
