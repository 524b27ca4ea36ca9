// Play-services stand-in: the callbacks of the geofencing service, told how adding and removing
// geofences went (by ids or by pending intent).
package app.ui;

import android.app.PendingIntent;

public abstract class GeofenceResultBase {
    public abstract void onAddGeofencesResult(int statusCode, String[] ids);

    public abstract void onRemoveGeofencesResult(int statusCode, PendingIntent pendingIntent);

    public abstract void onRemoveGeofencesResult(int statusCode, String[] ids);
}
