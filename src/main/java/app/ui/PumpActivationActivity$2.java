/*
 * Marker-click listener for both GoogleMap and MapWrapper; each handler returns true, so clicks
 * count as consumed and GoogleMap skips its default camera move and info window.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class PumpActivationActivity$2 implements GoogleMap.OnMarkerClickListener, MapWrapper.MarkerClickListener {

    @Override
    public final boolean onMarkerClick(Marker target) {
        return true;
    }

    @Override
    public final boolean onMarkerClick(MapMarker marker) {
        return true;
    }
}
