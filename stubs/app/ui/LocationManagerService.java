// Play-services stand-in: the location service's calls as the location request manager makes them
// (requests and removals of updates, binder listeners, the last position, mock mode).
package app.ui;

import android.location.Location;

public interface LocationManagerService {
    void updateLocationRequest(LocationRequestParcel request);

    void updateBinderListener(BinderUpdateParcel update);

    Location getLastLocation(String packageName);

    void setMockMode(boolean mockMode);
}
