// Stand-in for Play services' result callback of a location-settings check, as the app's shrinker
// named it: told the check's result once it is known.
package app.ui;

public interface SettingsResultCallback {
    void onResult(SettingsResult result);
}
