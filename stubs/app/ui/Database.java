// Room stand-in (the database as the shared-statement helper names it): the Room database with its
// open helper as a field and the check that no transaction is open.
package app.ui;

import android.content.Context;

public abstract class Database extends RoomDatabase {
    public final OpenHelper openHelper;

    protected Database(Context context, String name, int version, String[] createStatements, boolean allowMainThreadQueries) {
        super(context, name, version, createStatements, allowMainThreadQueries);
        this.openHelper = getOpenHelper();
    }

    /** Throws while a transaction is open on this database. */
    public void assertNotInTransaction() {
        if (openHelper.getWritableDatabase().inTransaction()) {
            throw new IllegalStateException("Cannot access database while a transaction is open.");
        }
    }
}
