package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences. The screens read them under two field names, which all
 * refer to the same preferences.
 */
public class AppPreferences {
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.sharedPreferences = this.preferences;
    }
}
