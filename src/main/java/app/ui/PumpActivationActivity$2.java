package app.ui;

import app.ui.getOutlineAmbientShadowColor;
import app.ui.setVerticalScrollBarEnabled;

final class PumpActivationActivity$2 implements getOutlineAmbientShadowColor.CustomActionResultReceiver, MapWrapper.MarkerClickListener {

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(setVerticalScrollBarEnabled target) {
        // Accepts every target without looking at it.
        return true;
    }

    @Override
    public final boolean onMarkerClick(MapMarker marker) {
        return true;
    }
}
