// Play-services stand-in: the receiving side of the location-settings callback (the binder stub
// the location service calls back), as the app names it: it is told the settings check's result
// (LocationSettingsResult).
package app.ui;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class ResultCallbackBase {
    public abstract void onResult(LocationSettingsResult result);
}
