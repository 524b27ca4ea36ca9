/*
 * Caches one boolean preference, read from the store's SharedPreferences on the first get and
 * written back by set.
 */
package app.ui;

import android.content.SharedPreferences;

public final class PreferenceFlag {
    private final PreferenceStore store;
    private final String key;
    private final boolean defaultValue;
    private boolean loaded;
    private boolean value;

    public PreferenceFlag(PreferenceStore prefs, String key, boolean defaultValue) {
        this.store = prefs;
        Validation.Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Only the first call reads the store; later calls return the cached value even if the
     * preference changes elsewhere.
     */
    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * apply writes asynchronously, and set leaves loaded untouched, so a first get after set still
     * reads the store.
     */
    public final void set(boolean newValue) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putBoolean(this.key, newValue);
        editor.apply();
        this.value = newValue;
    }
}
