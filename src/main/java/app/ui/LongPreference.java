/*
 * Reads a long from the store's SharedPreferences once and then serves a cached copy; writes go to
 * the preferences and to the cache together.
 */
package app.ui;

import android.content.SharedPreferences;

public final class LongPreference {

  private final PreferenceStore store;

  private final java.lang.String key;

  private final long defaultValue;

  private long cachedValue;

  private boolean loaded;

  public LongPreference(
      PreferenceStore store, java.lang.String key, long defaultValue) {
    this.store = store;
    Validation.Strings.check(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final long get() {
    // A separate loaded flag marks the cache as filled, so any stored value is cached, even one
    // equal to defaultValue.
    if (!loaded) {
      loaded = true;
      cachedValue = store.getPreferences().getLong(key, defaultValue);
    }
    return cachedValue;
  }

  public final void set(long value) {
    final SharedPreferences.Editor editor = store.getPreferences().edit();
    editor.putLong(key, value);
    // apply writes asynchronously, so updating the cache here keeps get consistent at once.
    editor.apply();
    cachedValue = value;
  }

}
