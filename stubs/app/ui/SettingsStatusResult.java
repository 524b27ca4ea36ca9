// Stand-in for Play services' location-settings result, as the app's shrinker named it: a result
// of the settings check that carries the check's Status (read()).
package app.ui;

import com.google.android.gms.common.api.Status;

public interface SettingsStatusResult {
    Status read();
}
