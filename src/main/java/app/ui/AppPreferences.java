package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences. The screens read them under three field names, which all
 * refer to the same preferences.
 */
public class AppPreferences {
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.sharedPreferences = this.preferences;
        this.prefs = this.preferences;
    }
}
