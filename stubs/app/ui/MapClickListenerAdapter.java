// Stand-in for the maps SDK's binder adapter that carries a map-click listener to the map (no map
// is tapped, so it keeps neither).
package app.ui;

public class MapClickListenerAdapter {
    public MapClickListenerAdapter(MapWrapper map, MapWrapper.MapClickListener listener) {
    }
}
