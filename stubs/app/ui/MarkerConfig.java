// Stand-in for the maps SDK's marker options: where a new marker goes and its title.
package app.ui;

import com.google.android.gms.maps.model.LatLng;

public class MarkerConfig {
    public LatLng position;
    public String title;
}
