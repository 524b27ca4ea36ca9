// Room stand-in (bundled under a short name): a query and its arguments, bound by index from 1 with
// their types in mBindingTypes (1 null, 2 long, 3 double, 4 string, 5 blob).
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public final class RoomSQLiteQuery {
    static final int LONG = 2, DOUBLE = 3, STRING = 4, BLOB = 5;

    final String mQuery;
    public final int[] mBindingTypes;
    public final long[] mLongBindings;
    public final double[] mDoubleBindings;
    public final String[] mStringBindings;
    public final byte[][] mBlobBindings;

    private RoomSQLiteQuery(String query, int argCount) {
        this.mQuery = query;
        int size = argCount + 1;
        mBindingTypes = new int[size];
        mLongBindings = new long[size];
        mDoubleBindings = new double[size];
        mStringBindings = new String[size];
        mBlobBindings = new byte[size][];
    }

    public static RoomSQLiteQuery acquire(String query, int argCount) {
        return new RoomSQLiteQuery(query, argCount);
    }

    /** Nothing is pooled, so there is nothing to give back. */
    public void release() {
    }

    Object[] arguments() {
        Object[] args = new Object[mBindingTypes.length - 1];
        for (int i = 1; i < mBindingTypes.length; i++) {
            switch (mBindingTypes[i]) {
                case LONG: args[i - 1] = mLongBindings[i]; break;
                case DOUBLE: args[i - 1] = mDoubleBindings[i]; break;
                case STRING: args[i - 1] = mStringBindings[i]; break;
                case BLOB: args[i - 1] = mBlobBindings[i]; break;
                default: args[i - 1] = null; break;
            }
        }
        return args;
    }

    /** Runs a query on the framework's SQLite with each argument bound by its own type. */
    static Cursor run(SQLiteDatabase db, String sql, Object[] args) {
        return db.rawQueryWithFactory((database, driver, table, query) -> {
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    if (arg == null) {
                        query.bindNull(i + 1);
                    } else if (arg instanceof byte[]) {
                        query.bindBlob(i + 1, (byte[]) arg);
                    } else if (arg instanceof Double || arg instanceof Float) {
                        query.bindDouble(i + 1, ((Number) arg).doubleValue());
                    } else if (arg instanceof Number) {
                        query.bindLong(i + 1, ((Number) arg).longValue());
                    } else if (arg instanceof Boolean) {
                        query.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
                    } else {
                        query.bindString(i + 1, arg.toString());
                    }
                }
            }
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null);
    }
}
