// WorkManager stand-in: the work library's settings kept in its work database.
package app.ui;

import androidx.work.impl.WorkDatabase;

public final class PreferenceDatabase {
    public final WorkDatabase database;

    public PreferenceDatabase(WorkDatabase database) {
        this.database = database;
    }
}
