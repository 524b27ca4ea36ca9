/*
 * Pairs an Android Location with a name; this class is not Serializable.
 */
package app.ui;

import android.location.Location;

public final class LocationRecord2 {
    public Location location;
    public String name;
}
