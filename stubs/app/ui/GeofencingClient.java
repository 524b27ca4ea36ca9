// Play-services stand-in (the geofencing client): the context its geofence intents are sent from;
// it is itself the client the geofencing calls run on.
package app.ui;

import android.content.Context;

public class GeofencingClient {
    final Context context;

    public GeofencingClient(Context context) {
        this.context = context;
    }

    public GeofencingClient getClient() {
        return this;
    }
}
