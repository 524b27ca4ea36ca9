package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * HeartBeat persistence layer for a given app.
 *
 * <p>Timestamps are in milliseconds since epoch.
 */
class HeartBeatStorage {

  /** SharedPreferences holding the heart beat timestamps */
  private final SharedPreferences preferences;

  private static HeartBeatStorage instance;

  private HeartBeatStorage(Context context) {
    preferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
  }

  /**
   * The class lock makes one shared instance, so only the first caller's context opens the
   * preferences file.
   */
  static HeartBeatStorage getInstance(Context context) {
    synchronized (HeartBeatStorage.class) {
      if (instance == null) {
        instance = new HeartBeatStorage(context);
      }
      return instance;
    }
  }

  /**
   * Writes the heart beat to storage.
   *
   * <p>Note: this method is synchronized and will prevent concurrent access to the persistent
   * storage.
   *
   * <p>Creates and saves the cache key if it does not exist and returns `true`.
   *
   * <p>Reads the `lastRecordedHeartBeat` by the cache key. If `newHeartBeat` is less than 24 hours
   * after `lastRecordedHeartBeat`, returns `false`.
   *
   * <p>Saves the `newHeartBeat` by the cache key and returns `true`
   *
   * @param key cache key of the heart beat.
   * @param newHeartBeat timestamp in milliseconds for new heart beat.
   * @return whether or not the heart beat was stored.
   */
  final boolean recordHeartBeat(String key, long newHeartBeat) {
    // Check and write run under one lock, so two callers cannot both record the same key.
    synchronized (this) {
      if (!preferences.contains(key)) {
        preferences.edit().putLong(key, newHeartBeat).apply();
        return true;
      }

      long oldHeartBeat = preferences.getLong(key, -1);
      // The window is 86400000 ms, which is 24 hours, and a gap of exactly 24 hours counts. Old
      // 1000 and new 86401000 is stored.
      if (newHeartBeat - oldHeartBeat >= 86400000L) {
        preferences.edit().putLong(key, newHeartBeat).apply();
        return true;
      }
    }

    return false;
  }

  final boolean recordGlobalHeartBeat(long newHeartBeat) {
    synchronized (this) {
      // The fixed key "fire-global" shares its 24-hour window with any recordHeartBeat call that
      // uses the same key.
      return recordHeartBeat("fire-global", newHeartBeat);
    }
  }
}
