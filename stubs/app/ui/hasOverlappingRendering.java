// Stand-in for Play services' location listener, as the app's shrinker named it: told each new
// position (IconCompatParcelizer).
package app.ui;

import android.location.Location;

public interface hasOverlappingRendering {
    void IconCompatParcelizer(Location location);
}
