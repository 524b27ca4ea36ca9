/*
 * Reads a saved location of a given type from the local SQLite database pxapp.db. DatabaseHelper
 * creates the location and notification tables the first time the database is opened. getLocation
 * turns the first matching location row into an android Location.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.util.Date;

public final class LocationStore {
    public final DatabaseHelper dbHelper;

    public LocationStore(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    public final Location getLocation(String location_type) {
        Cursor query = this.dbHelper.getReadableDatabase().query("location", new String[]{"latitude", "longitude", "loc_time"}, "loc_type = ?", new String[]{location_type}, null, null, null);
        try {
            // No row for the type gives null; if moveToFirst throws, the error is printed and the
            // row is still read.
            if (!query.moveToFirst()) {
                query.close();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // When several rows share the type, the query has no ordering, so SQLite decides which
            // row comes first.
            Location location = new Location("Saved");
            location.setLatitude(query.getDouble(query.getColumnIndex("latitude")));
            location.setLongitude(query.getDouble(query.getColumnIndex("longitude")));
            // loc_time is stored in seconds
            long seconds = query.getLong(query.getColumnIndex("loc_time"));
            Date date = new Date();
            // Seconds become milliseconds: a stored 1,500 becomes 1,500,000 ms.
            date.setTime(1000 * seconds);
            location.setTime(date.getTime());
            query.close();
            return location;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    public final class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // The database is at version 1 with an empty onUpgrade, so only onCreate ever builds
            // the schema.
            super(context, "pxapp.db", null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE location (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, loc_type TEXT, loc_time INTEGER );");
            db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, expiration_time INTEGER, notification_time INTEGER );");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
