// Stand-in for the work library's id generator: the next alarm id, counted in the work database's
// preference table and starting again at 0 after the largest int.
package app.ui;

import android.database.Cursor;

public final class AlarmIdGenerator {
    static final String NEXT_ALARM_ID_KEY = "next_alarm_manager_id";
    private final RoomDatabase database;

    public AlarmIdGenerator(RoomDatabase database) {
        this.database = database;
    }

    public int next() {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            int id = 0;
            Cursor cursor = db.query("SELECT long_value FROM Preference WHERE `key` = ?", new Object[]{NEXT_ALARM_ID_KEY});
            try {
                if (cursor.moveToFirst()) {
                    id = (int) cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
            SupportSQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO Preference (`key`, long_value) VALUES (?, ?)");
            statement.bindString(1, NEXT_ALARM_ID_KEY);
            statement.bindLong(2, id == Integer.MAX_VALUE ? 0 : id + 1);
            statement.executeInsert();
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }
}
