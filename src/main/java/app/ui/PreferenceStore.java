package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.Serializable;

public final class PreferenceStore implements Serializable {
    private static final long serialVersionUID = 7885704540830559319L;
    public SharedPreferences preferences, sharedPreferences, prefs;
    public static PreferenceStore instance;

    public PreferenceStore(Context context) {
        // Reads the default shared preferences for this context.
        this.preferences = this.sharedPreferences = this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Leaves preferences null.
     */
    public PreferenceStore() {
    }

    /** The preferences, as the typed preference holders (LongPreference, PreferenceFlag) read them. */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The context's default preferences. */
    public static SharedPreferences getPreferences(Context context) {
        return new PreferenceStore(context).preferences;
    }

    /** The delivery addresses kept as a JSON list under key, as the store screen reads them, or null. */
    public java.util.List<Address> getList(String key) {
        return new com.google.gson.Gson().fromJson(preferences.getString(key, "null"), new com.google.gson.reflect.TypeToken<java.util.List<Address>>() { }.getType());
    }

    public java.util.List<ArticleRecord> getAddressList(String key) {
        return new com.google.gson.Gson().fromJson(preferences.getString(key, "null"), new com.google.gson.reflect.TypeToken<java.util.List<ArticleRecord>>() { }.getType());
    }
}
