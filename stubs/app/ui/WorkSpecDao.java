// WorkManager stand-in: reads and writes a piece of work's state in the work database's WorkSpec
// table (values as parameters).
package app.ui;

import android.database.Cursor;

public final class WorkSpecDao {
    private final RoomDatabase database;

    public WorkSpecDao(RoomDatabase database) {
        this.database = database;
    }

    /** The state of the work, or null when there is no such work. */
    public WorkStatus.WorkState getState(String id) {
        Cursor cursor = database.query("SELECT `state` FROM `WorkSpec` WHERE `id` = ?", new Object[] {id});
        try {
            return cursor.moveToFirst() ? WorkStatus.WorkState.values()[cursor.getInt(0)] : null;
        } finally {
            cursor.close();
        }
    }

    /** Sets the state of the work, adding the work when it is not there yet. */
    public void setState(WorkStatus.WorkState state, String id) {
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `WorkSpec` (`id`, `state`) VALUES (?, ?)");
        statement.bindString(1, id);
        statement.bindLong(2, state.ordinal());
        statement.executeInsert();
    }
}
