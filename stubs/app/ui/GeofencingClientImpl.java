// Play-services stand-in: the geofencing client under the name the app builds it by.
package app.ui;

import android.content.Context;

public final class GeofencingClientImpl extends GeofencingClient {
    public GeofencingClientImpl(Context context) {
        super(context);
    }
}
