// WorkManager stand-in: the work database, a Room database on the framework's SQLite.
package androidx.work.impl;

import android.content.Context;

import app.ui.RoomDatabase;

public class WorkDatabase extends RoomDatabase {
    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", 1, new String[0], true);
    }
}
