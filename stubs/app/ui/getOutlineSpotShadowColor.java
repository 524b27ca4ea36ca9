// Maps SDK stand-in: the map-ready callback (OnMapReadyCallback) as the app's shrinker named it.
package app.ui;

import com.google.android.gms.maps.GoogleMap;

public interface getOutlineSpotShadowColor {
    void IconCompatParcelizer(GoogleMap map);
}
