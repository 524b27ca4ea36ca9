// Play-services stand-in (the fused location client, as the app names it): no radio; the last
// position is the one set on LocationApi, and updates are each position set after the request.
package app.ui;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

public final class FusedLocationClient {
    public FusedLocationClient(Context context) {
    }

    public ListenerTask<Location> getLastLocation(LastLocationRequest request) {
        TaskSource<Location> source = new TaskSource<>();
        source.setResult(LocationApi.getPosition());
        return source.task;
    }

    public ListenerTask<Void> requestLocationUpdates(LocationRequest request, LocationUpdateCallback callback, Looper looper) {
        LocationApi.requestUpdates(callback, looper);
        TaskSource<Void> source = new TaskSource<>();
        source.setResult(null);
        return source.task;
    }
}
