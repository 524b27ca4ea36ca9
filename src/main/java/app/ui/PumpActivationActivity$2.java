package app.ui;

import com.google.android.gms.maps.GoogleMap;

import app.ui.setVerticalScrollBarEnabled;

final class PumpActivationActivity$2 implements GoogleMap.OnMarkerClickListener, MapWrapper.MarkerClickListener {

    @Override
    public final boolean onMarkerClick(setVerticalScrollBarEnabled target) {
        // Accepts every target without looking at it.
        return true;
    }

    @Override
    public final boolean onMarkerClick(MapMarker marker) {
        return true;
    }
}
