// Stand-in for the work library's system-id table access: the alarm id of each piece of work, kept
// in the work database.
package app.ui;

import android.database.Cursor;

public final class AlarmIdStore {
    private final RoomDatabase database;

    public AlarmIdStore(RoomDatabase database) {
        this.database = database;
    }

    public AlarmIdRecord find(String workSpecId) {
        Cursor cursor = database.query("SELECT work_spec_id, system_id FROM SystemIdInfo WHERE work_spec_id = ?", new Object[]{workSpecId});
        try {
            return cursor.moveToFirst() ? new AlarmIdRecord(cursor.getString(0), cursor.getInt(1)) : null;
        } finally {
            cursor.close();
        }
    }

    public void insert(AlarmIdRecord record) {
        SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase()
                .compileStatement("INSERT OR REPLACE INTO SystemIdInfo (work_spec_id, system_id) VALUES (?, ?)");
        statement.bindString(1, record.workSpecId);
        statement.bindLong(2, record.alarmId);
        statement.executeInsert();
    }

    public void delete(String workSpecId) {
        SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase()
                .compileStatement("DELETE FROM SystemIdInfo WHERE work_spec_id = ?");
        statement.bindString(1, workSpecId);
        statement.executeUpdateDelete();
    }
}
