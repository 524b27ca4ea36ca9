/*
 * Binder interface that receives the ready map as a GoogleMapDelegate, which may be null.
 */
package app.ui;

import android.os.IInterface;

public interface MapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate mapDelegate);
}
