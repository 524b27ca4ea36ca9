// Stand-in for the maps SDK's binder adapter that carries a map-click listener to the map.
package app.ui;

public class MapClickListenerAdapter {
    final MapWrapper map;
    final MapWrapper.MapClickListener listener;

    public MapClickListenerAdapter(MapWrapper map, MapWrapper.MapClickListener listener) {
        this.map = map;
        this.listener = listener;
    }
}
