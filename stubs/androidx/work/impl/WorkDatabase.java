// WorkManager stand-in: the work database, a Room database on the framework's SQLite.
package androidx.work.impl;

import android.content.Context;

import app.ui.AlarmIdStore;
import app.ui.RoomDatabase;

public class WorkDatabase extends RoomDatabase {
    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", 1, new String[]{
                "CREATE TABLE IF NOT EXISTS SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)",
                "CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)"}, true);
    }

    /** The alarm ids given to work (the system-id table). */
    public AlarmIdStore MediaBrowserCompat$ItemReceiver() {
        return new AlarmIdStore(this);
    }
}
