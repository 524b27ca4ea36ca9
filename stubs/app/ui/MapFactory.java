// Stand-in for the maps SDK's factories: marker icons from bitmaps and camera updates.
package app.ui;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

public final class MapFactory {
    private MapFactory() {
    }

    public static Bitmap iconFromBitmap(Bitmap bitmap) {
        return bitmap;
    }

    public static CameraMove cameraTo(LatLng target) {
        return new CameraMove(target);
    }
}
