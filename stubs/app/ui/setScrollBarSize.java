// Maps SDK stand-in: a marker's options (MarkerOptions) as the app's shrinker named it: where it goes.
package app.ui;

import com.google.android.gms.maps.model.LatLng;

public class setScrollBarSize {
    public LatLng IconCompatParcelizer;
}
