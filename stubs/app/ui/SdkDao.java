// Curbside SDK stand-in: what its DAOs share on the SDK database. A write runs in a transaction of
// its own, so the database's observers are told once it ends; values go in as parameters.
package app.ui;

import android.database.Cursor;

abstract class SdkDao {
    final RoomDatabase db;

    SdkDao(RoomDatabase db) {
        this.db = db;
    }

    void execute(String sql, Object... args) {
        db.beginTransaction();
        try {
            db.getOpenHelper().getWritableDatabase().db.execSQL(sql, args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    Cursor query(String sql, Object... args) {
        return db.query(sql, args);
    }
}
