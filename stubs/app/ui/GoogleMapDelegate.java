// Play services maps stand-in: the map delegate (IGoogleMapDelegate, under its short name) that a
// map-ready callback receives.
package app.ui;

import android.os.IInterface;

public interface GoogleMapDelegate extends IInterface {
}
