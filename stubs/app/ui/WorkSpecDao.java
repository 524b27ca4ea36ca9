// WorkManager stand-in: reads and writes a piece of work's state in the work database's WorkSpec
// table (values as parameters).
package app.ui;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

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

    public List<String> getAllIds() {
        return ids("SELECT `id` FROM `WorkSpec`", new Object[0]);
    }

    public List<String> getIdsWithTag(String tag) {
        return ids("SELECT `work_spec_id` FROM `WorkTag` WHERE `tag` = ?", new Object[] {tag});
    }

    public List<String> getIdsWithName(String name) {
        return ids("SELECT `work_spec_id` FROM `WorkName` WHERE `name` = ?", new Object[] {name});
    }

    static List<String> ids(RoomDatabase database, String sql, Object[] args) {
        List<String> ids = new ArrayList<>();
        Cursor cursor = database.query(sql, args);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    private List<String> ids(String sql, Object[] args) {
        return ids(database, sql, args);
    }

    /** Sets the state of the work, adding the work when it is not there yet. */
    public void setState(WorkStatus.WorkState state, String id) {
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `WorkSpec` (`id`, `state`) VALUES (?, ?)");
        statement.bindString(1, id);
        statement.bindLong(2, state.ordinal());
        statement.executeInsert();
    }
}
