/*
 * Map-ready callback that sets up the whole map once the GoogleMap is delivered. It stores the map
 * on the outer object, closes one of two loading dialogs, places a marker at the header's
 * coordinates, prepares a 100 by 100 marker bitmap, moves the camera there and registers the
 * marker click listener. When GPS and the location permissions allow, it turns on the my-location
 * layer. It then registers the info-window listener and posts StoreOrderNavigator$2, which uses
 * the bitmap stored here. Any Exception stops the remaining steps and is only printed.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

final class StoreOrderNavigator$3 implements OnMapReadyCallback {
    private StoreOrderNavigator outer;

    StoreOrderNavigator$3(StoreOrderNavigator outer) {
        this.outer = outer;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored first, since the later steps and the listeners read outer.googleMap.
        outer.googleMap = googleMap;

        CheckInHeader header = outer.header;

        try {
            // When both flags are set, loadingDialogA is dismissed but kept; otherwise
            // loadingDialog is dismissed and nulled, so a later call does not dismiss it again.
            if (outer.locationUpdatesEnabled && outer.mapLoaded) {
                if (outer.loadingDialogA != null) {
                    outer.loadingDialogA.dismiss();
                }
            } else {
                if (outer.loadingDialog != null) {
                    outer.loadingDialog.dismiss();
                    outer.loadingDialog = null;
                }
            }

            // doubleValue throws NullPointerException if either coordinate is null; the catch
            // below swallows it and the map is left without a marker or listeners.
            double warehouseLatitude = header.latitude.doubleValue(),
                    warehouseLongitude = header.longitude.doubleValue();

            GoogleMap map = outer.googleMap;
            MarkerOptions position = new MarkerOptions();
            position.position = new LatLng(warehouseLatitude,
                    warehouseLongitude);
            // The marker is kept for the delayed pin update, which is posted only when it is
            // non-null.
            Marker marker = map.addMarker(position);

            // The cast requires the resource to be a BitmapDrawable, or ClassCastException is
            // thrown. The scaled copy is 100 by 100 pixels with filtering off, and
            // StoreOrderNavigator$2 later sets it as the icon.
            outer.markerDrawable = (BitmapDrawable) ContextCompat.getDrawable(outer, R.drawable.new_order_location_icon);
            outer.rawBitmap = outer.markerDrawable.getBitmap();
            outer.markerBitmap = Bitmap.createScaledBitmap(outer.rawBitmap, 100, 100, false);

            outer.googleMap.setOnMarkerClickListener(outer.new HeaderMarkerListener(header));

            GoogleMap cameraMap = outer.googleMap;
            CameraUpdate moveToCoordinates = CameraUpdateFactory.newLatLng(new LatLng(warehouseLatitude, warehouseLongitude));
            try {
                // RemoteException from the delegate is wrapped in the unchecked
                // RuntimeRemoteException, which the outer catch then handles like any other
                // Exception.
                cameraMap.delegate.moveCamera(moveToCoordinates.target);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            // If the range read from ResourceCache at index 0 has a min different from its max,
            // LookupFailure is thrown and none of the location, info-window or pin steps run.
            LabeledRange minMaxDistance = ResourceCache.read(0);

            if (minMaxDistance.getMin() != minMaxDistance.getMax()) {
                new ArrayList<>().add(minMaxDistance.getLabel());
                throw new LookupFailure("1806637818");
            }

            // location check: GPS enabled and all required permissions granted
            LocationManager locationManager =
                    (LocationManager) outer.getSystemService(Context.LOCATION_SERVICE);
            // A missing LocationManager is treated as GPS enabled, so only the permission checks
            // decide.
            boolean isGpsEnabled =
                    locationManager == null || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean arePermissionsGranted = true;
            if (isGpsEnabled) {
                // Stops at the first permission that is not granted; the list is not checked at
                // all when GPS is off.
                for (String permission : outer.requiredPermissions) {
                    if (ContextCompat.checkSelfPermission(outer, permission) != PackageManager.PERMISSION_GRANTED) {
                        arePermissionsGranted = false;
                        break;
                    }
                }
            }

            if (isGpsEnabled && arePermissionsGranted) {
                boolean locationPermission = true;
                // On API levels above 24, fine and coarse location must both be granted before the
                // my-location layer is turned on.
                if (Build.VERSION.SDK_INT > 24) {
                    locationPermission =
                            outer.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                                    PackageManager.PERMISSION_GRANTED && outer.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                    PackageManager.PERMISSION_GRANTED;
                }
                if (locationPermission) {
                    GoogleMap innerMap = outer.googleMap;
                    try {
                        innerMap.delegate.setMyLocationEnabled(true);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
            }

            // Clicking an info window shows this same header through StoreOrderNavigator$1.
            outer.googleMap.setOnInfoWindowClickListener(new StoreOrderNavigator$1(outer, header));

            // update the pin after a short delay
            if (marker != null) {

                // Handler() binds to the calling thread's looper, so the update runs on this
                // thread about 100 ms later, after the marker and markerBitmap are set.
                Handler pinAddHandler = new Handler();
                pinAddHandler.postDelayed(new StoreOrderNavigator$2(outer, marker), 100);
            }

        } catch (Exception e) {
            // Errors are only printed; the callback returns normally and the map may be left
            // partly set up.
            e.printStackTrace();
        }
    }
}
