/*
 * Keeps the app's local SQLite store of card identities, a default identity, short card numbers
 * and check-ins, working through one shared DatabaseHelper. The public methods take a readable or
 * writable database from the helper, run one query, insert, update or delete, and map the first
 * cursor row into Identity, CheckinRecord or similar objects before closing the cursor. Times are
 * stored as whole seconds since the epoch and turned back into Date by multiplying by 1000.
 * saveCheckin and findCheckinsByCard are built on findCheckin, insertCheckin and deleteCheckin,
 * and DatabaseHelper creates the six tables and migrates older schemas up to version 29.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton$1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CardRepository {
    /**
     * Opens px.db and runs its create and upgrade steps; the repository methods get their
     * databases from it.
     */
    public final DatabaseHelper dbHelper;

    public CardRepository(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    /**
     * Writes one checkin row without looking for an existing one; saveCheckin deletes any row with
     * the same card and location first.
     */
    private void insertCheckin(String cardNumber, String locationCode, String shortCardNumber, String storeName, Date closingTime, Boolean paybymobileActive) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("printedcardnumber", cardNumber);
        contentValues.put("checkin_location_code", locationCode);
        contentValues.put("short_card_number", shortCardNumber);
        contentValues.put("store_name", storeName);
        // Milliseconds become seconds by integer division, so 1700000000123 ms is stored as
        // 1700000000 and the millisecond part is lost.
        contentValues.put("closing_time", Long.valueOf((long)(closingTime.getTime() / 1000L)));
        // The flag is unboxed, so a null Boolean throws NullPointerException here.
        if (paybymobileActive.booleanValue()) {
            contentValues.put("is_paybymobile_active", Integer.valueOf((int)1));
        } else {
            contentValues.put("is_paybymobile_active", Integer.valueOf((int)0));
        }
        database.insert("checkin", "closing_time", contentValues);
        database.close();
    }

    /**
     * Looks the name up in sqlite_master and returns true when at least one entry matches, false
     * on no match or a null cursor. The name is concatenated into the SQL rather than bound, and
     * the callers in onUpgrade pass only the literals fingerprint and identity.
     */
    static boolean tableExists(SQLiteDatabase database, String table) {
        Cursor cursor = database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + table + "'", null);
        if (cursor != null) {
            boolean exists = cursor.getCount() > 0;
            cursor.close();
            return exists;
        }
        return false;
    }

    /**
     * Removes every checkin row for this card and location pair and returns how many were removed,
     * 0 when none matched.
     */
    public final int deleteCheckin(String cardNumber, String locationCode) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        int deleted = database.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[]{cardNumber, locationCode});
        database.close();
        return deleted;
    }

    /**
     * Returns a FloatingActionButton$1 built from the first short_card_num row for this card and
     * location, with expiration_time seconds turned into a Date, or null when no row matches. An
     * exception while reading the columns yields null, because shortCardNum is assigned only after
     * the constructor finishes.
     */
    public final FloatingActionButton$1 findShortCardNum(String cardNumber, String locationCode) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.query("short_card_num", new String[]{"_id", "card_num", "location_code", "short_card_num", "expiration_time"}, "card_num = ? AND location_code = ?", new String[]{cardNumber, locationCode}, null, null, null);
        FloatingActionButton$1 shortCardNum = null;
        try {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            shortCardNum = new FloatingActionButton$1(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("card_num")), cursor.getString(cursor.getColumnIndex("location_code")), cursor.getString(cursor.getColumnIndex("short_card_num")), new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000L));
            cursor.close();
            return shortCardNum;
        }
        catch (Exception exception) {
            return shortCardNum;
        }
        finally {
            // Runs after every exit, including the exception path, so the cursor is also closed
            // when reading fails.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The lookup by card number takes precedence; the username lookup runs only when no card is
     * given or no identity has that card. With both arguments null it returns null without running
     * any query.
     */
    public final Identity findIdentity(String username, String cardNumber) {
        Identity identity = null;
        if (cardNumber != null) {
            identity = this.queryIdentity("card_num = ?", new String[]{cardNumber});
        }
        if (identity != null) return identity;
        if (username == null) return identity;
        return this.queryIdentity("username = ?", new String[]{username});
    }

    /**
     * Reads the SSO token from the first identity row with this card, or returns null when no row
     * matches.
     */
    public final String getSingleSsoRefreshToken(String cardNumber) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.query("identity", new String[]{"single_sso_refresh_token"}, "card_num = ? ", new String[]{cardNumber}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String token = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
        cursor.close();
        database.close();
        return token;
    }

    /**
     * Reads from the identity table, keyed by card_num, and returns null when no row matches.
     */
    public final String getThirdPartyRefreshToken(String cardNumber) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.query("identity", new String[]{"third_party_refresh_token"}, "card_num = ? ", new String[]{cardNumber}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String token = cursor.getString(cursor.getColumnIndex("third_party_refresh_token"));
        cursor.close();
        database.close();
        return token;
    }

    /**
     * Adds a new row on every call with no duplicate check, so repeated calls for one card leave
     * several rows, and queryIdentity reads whichever of them the cursor returns first. registered
     * is stored as 1 or 0, and a null expirationTime is stored as NULL.
     */
    public final void insertIdentity(String username, String cardNumber, boolean registered, String accessToken, String refreshToken, Date expirationTime) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("username", username);
        contentValues.put("card_num", cardNumber);
        contentValues.put("is_registered", Integer.valueOf((int)(registered ? 1 : 0)));
        contentValues.put("access_token", accessToken);
        contentValues.put("refresh_token", refreshToken);
        Long expirationSeconds = expirationTime == null ? null : Long.valueOf((long)(expirationTime.getTime() / 1000L));
        contentValues.put("expiration_time", expirationSeconds);
        database.insert("identity", "card_num", contentValues);
        database.close();
    }

    /**
     * The query has no filter, so this returns the first default_identity row the cursor yields,
     * or null when the table is empty.
     */
    public final IdentityModels.DefaultIdentity queryDefaultIdentity() {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.query("default_identity", new String[]{"_id", "username", "card_num"}, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        IdentityModels.DefaultIdentity defaultIdentity = new IdentityModels.DefaultIdentity(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("card_num")));
        cursor.close();
        return defaultIdentity;
    }

    /**
     * Row mapper behind findIdentity: it applies the caller's selection to identity and builds an
     * Identity from the first match, or returns null.
     */
    public final Identity queryIdentity(String selection, String[] selectionArgs) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.query("identity", new String[]{"_id", "username", "card_num", "is_registered", "access_token", "refresh_token", "expiration_time"}, selection, selectionArgs, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        // is_registered reads back as true for any nonzero value; expiration_time seconds are
        // multiplied back into milliseconds.
        Identity identity = new Identity(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("card_num")), cursor.getInt(cursor.getColumnIndex("is_registered")) != 0, cursor.getString(cursor.getColumnIndex("access_token")), cursor.getString(cursor.getColumnIndex("refresh_token")), new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000L));
        cursor.close();
        return identity;
    }

    /**
     * Both arguments pass through String.valueOf, so a null becomes the text "null" rather than a
     * NULL binding and matches only rows that store that text.
     */
    public final CheckinRecord findCheckin(String cardNumber, String locationCode) {
        String query = "SELECT  * FROM " + "checkin" + " WHERE " + "printedcardnumber" + "=?" + " AND " + "checkin_location_code" + "=?";
        CheckinRecord checkinRecord = new CheckinRecord();
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(cardNumber), String.valueOf(locationCode)});
        if (!cursor.moveToFirst()) {
            cursor.close();
            database.close();
            return null;
        }
        cursor.getString(cursor.getColumnIndex("printedcardnumber"));
        checkinRecord.checkinLocationCode = cursor.getString(cursor.getColumnIndex("checkin_location_code"));
        checkinRecord.shortCardNumber = cursor.getString(cursor.getColumnIndex("short_card_number"));
        checkinRecord.storeName = cursor.getString(cursor.getColumnIndex("store_name"));
        // Stored seconds are turned back into milliseconds, so 1700000000 becomes 1700000000000.
        checkinRecord.closingTime = new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000L);
        checkinRecord.paybymobileActiveValue = cursor.getInt(cursor.getColumnIndex("is_paybymobile_active"));
        cursor.close();
        database.close();
        return checkinRecord;
    }

    /**
     * Returns the still open check-ins of a card and deletes the expired ones.
     */
    public final List<CheckinRecord> findCheckinsByCard(String cardNumber) {
        // Returns null, not an empty list, when the card has no rows at all; a card whose rows
        // have all expired gives an empty list.
        String query = "SELECT  * FROM " + "checkin" + " WHERE " + "printedcardnumber" + "=?";
        List<CheckinRecord> list = new ArrayList<CheckinRecord>();
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(cardNumber)});
        try {
            if (!cursor.moveToFirst()) {
                database.close();
                return null;
            }
            if (cursor.moveToFirst()) {
                do {
                    CheckinRecord checkinRecord = new CheckinRecord();
                    // A row stays open only when its closing time is strictly after the current
                    // time; a row at or before now takes the else branch.
                    if (new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000L).after(new Date())) {
                        cursor.getString(cursor.getColumnIndex("printedcardnumber"));
                        checkinRecord.checkinLocationCode = cursor.getString(cursor.getColumnIndex("checkin_location_code"));
                        checkinRecord.shortCardNumber = cursor.getString(cursor.getColumnIndex("short_card_number"));
                        checkinRecord.storeName = cursor.getString(cursor.getColumnIndex("store_name"));
                        checkinRecord.closingTime = new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000L);
                        checkinRecord.paybymobileActiveValue = cursor.getInt(cursor.getColumnIndex("is_paybymobile_active"));
                        list.add(checkinRecord);
                    } else {
                        // Deletes by card and this row's location through a separate writable
                        // database, so every row for that pair is removed, not only the current
                        // row.
                        this.deleteCheckin(cardNumber, cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                    }
                } while (cursor.moveToNext());
            }
            if (database != null) {
                database.close();
            }
            return list;
        }
        catch (Exception exception) {
            // On any exception the records gathered so far are returned.
            return list;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Replaces instead of duplicating: when the card and location pair exists, its rows are
     * deleted and one new row is inserted, so the pair ends up with exactly one row. The argument
     * order differs from insertCheckin, which takes shortCardNumber before storeName.
     */
    public final void saveCheckin(String cardNumber, String locationCode, String storeName, String shortCardNumber, Date closingTime, Boolean paybymobileActive) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (this.findCheckin(cardNumber, locationCode) == null) {
            this.insertCheckin(cardNumber, locationCode, shortCardNumber, storeName, closingTime, paybymobileActive);
        } else {
            this.deleteCheckin(cardNumber, locationCode);
            this.insertCheckin(cardNumber, locationCode, shortCardNumber, storeName, closingTime, paybymobileActive);
        }
        if (database != null) {
            database.close();
        }
    }

    /**
     * Overwrites every mapped column of the row whose _id equals identity.id, and changes nothing
     * when no row has that id. A null expirationTime is stored as NULL.
     */
    public final void updateIdentity(Identity identity) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("username", identity.username);
        contentValues.put("card_num", identity.cardNumber);
        contentValues.put("is_registered", Integer.valueOf((int)(identity.registered ? 1 : 0)));
        contentValues.put("access_token", identity.accessToken);
        contentValues.put("refresh_token", identity.refreshToken);
        Long expirationSeconds = identity.expirationTime == null ? null : Long.valueOf((long)(identity.expirationTime.getTime() / 1000L));
        contentValues.put("expiration_time", expirationSeconds);
        database.update("identity", contentValues, "_id = ?", new String[]{String.valueOf(identity.id)});
        database.close();
    }

    /**
     * Sets the token on every identity row with this card number; nothing changes when none
     * matches.
     */
    public final void updateSingleSsoRefreshToken(String cardNumber, String token) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("single_sso_refresh_token", token);
        database.update("identity", contentValues, "card_num = ?", new String[]{cardNumber});
        database.close();
    }

    /**
     * Writes to the fingerprint table, keyed by messages_pcn, on every matching row.
     */
    public final void updateThirdPartyRefreshToken(String messagesPcn, String token) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("third_party_refresh_token", token);
        database.update("fingerprint", contentValues, "messages_pcn = ?", new String[]{messagesPcn});
        database.close();
    }

    /**
     * Deletes only the row with identity.id; other rows for the same card stay.
     */
    public final void deleteIdentity(Identity identity) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        database.delete("identity", "_id = ?", new String[]{String.valueOf(identity.id)});
        database.close();
    }

    /**
     * SQLiteOpenHelper calls onCreate for a new px.db and onUpgrade when the stored version is
     * below 29.
     */
    public final class DatabaseHelper
    extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "px.db", null, 29);
        }

        @Override
        public final void onCreate(SQLiteDatabase database) {
            // New files get is_guest_pbm and single_sso_refresh_token here directly, the same
            // columns the upgrade steps add to older files.
            database.execSQL("CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT, is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER, third_party_refresh_token TEXT, is_guest_pbm INTEGER , single_sso_refresh_token TEXT );");
            database.execSQL("CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT );");
            database.execSQL("CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT, location_code TEXT, short_card_num TEXT, expiration_time INTEGER );");
            database.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            database.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
            database.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Each step runs for every stored version below its threshold, so a version 22 file
            // runs all four steps in order, while a version 28 file runs only the last.
            if (oldVersion < 23) {
                // The column is added with no type, so SQLite gives it no declared affinity.
                database.execSQL("ALTER TABLE identity ADD COLUMN third_party_refresh_token");
            }
            if (oldVersion < 27) {
                // SELECT * exposes the current column names, so a getColumnIndex result of -1
                // means the column is missing; the ALTER is skipped when the column already
                // exists.
                Cursor cursor = database.rawQuery("SELECT * FROM " + "identity", null);
                if (cursor.getColumnIndex("is_guest_pbm") < 0) {
                    database.execSQL("ALTER TABLE " + "identity" + " ADD COLUMN " + "is_guest_pbm" + " INTEGER DEFAULT 0");
                }
                cursor.close();
            }
            // Runs only when the fingerprint table exists, because ALTER on a missing table would
            // throw.
            if (oldVersion < 28 && CardRepository.tableExists(database, "fingerprint")) {
                Cursor cursor = database.rawQuery("SELECT * FROM " + "fingerprint", null);
                if (cursor.getColumnIndex("third_party_refresh_token") < 0) {
                    database.execSQL("ALTER TABLE " + "fingerprint" + " ADD COLUMN " + "third_party_refresh_token");
                }
                cursor.close();
            }
            if (oldVersion < 29) {
                if (CardRepository.tableExists(database, "fingerprint")) {
                    Cursor cursor = database.rawQuery("SELECT * FROM " + "fingerprint", null);
                    if (cursor.getColumnIndex("single_sso_refresh_token") < 0) {
                        database.execSQL("ALTER TABLE " + "fingerprint" + " ADD COLUMN " + "single_sso_refresh_token");
                    }
                    // When the version 28 step already ran during the same upgrade, this finds the
                    // column present and does nothing.
                    if (cursor.getColumnIndex("third_party_refresh_token") < 0) {
                        database.execSQL("ALTER TABLE " + "fingerprint" + " ADD COLUMN " + "third_party_refresh_token");
                    }
                    cursor.close();
                }
                // Same existence and column check for the SSO token on identity.
                if (CardRepository.tableExists(database, "identity")) {
                    Cursor cursor = database.rawQuery("SELECT * FROM " + "identity", (String[])null);
                    if (cursor.getColumnIndex("single_sso_refresh_token") < 0) {
                        database.execSQL("ALTER TABLE " + "identity" + " ADD COLUMN " + "single_sso_refresh_token");
                    }
                    cursor.close();
                }
            }
            // After the column steps, checkin, messages and fingerprint are dropped and recreated
            // empty. Their rows are lost on every upgrade, including the fingerprint columns added
            // above, while identity, default_identity and short_card_num keep their data.
            database.execSQL("DROP TABLE IF EXISTS " + "checkin");
            database.execSQL("DROP TABLE IF EXISTS messages");
            database.execSQL("DROP TABLE IF EXISTS fingerprint");
            database.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            database.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
            database.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
        }
    }

}
