/*
 * Binder interface notified with the LatLng of a map click.
 */
package app.ui;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface MapClickCallback extends IInterface {
    void onMapClick(LatLng latLng);
}
