/*
 * Binder interface that receives the marker, as a MarkerDelegate, whose info window was clicked.
 */
package app.ui;

import android.os.IInterface;

public interface InfoWindowClickCallback extends IInterface {
    void onInfoWindowClick(MarkerDelegate markerDelegate);
}
