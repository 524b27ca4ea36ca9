// Stand-in for Play services' location-settings callback interface: it hears the result of a
// settings check.
package app.ui;

import android.os.IInterface;

public interface SettingsCallbacks extends IInterface {
    void onSettingsResult(SettingsResult result);
}
