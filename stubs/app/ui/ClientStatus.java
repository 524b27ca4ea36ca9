// Play services stand-in: the result of connecting a client (ConnectionResult) under the name the
// store form's status listener (StoreUpdateListener) takes it by.
package app.ui;

import android.app.PendingIntent;

public class ClientStatus extends ConnectionResult {
    public ClientStatus(int errorCode, PendingIntent resolution) {
        super(errorCode, resolution);
    }
}
