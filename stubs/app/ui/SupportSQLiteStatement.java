// Room stand-in (SupportSQLiteStatement, bundled under a short name): a compiled statement of the
// framework's SQLite; bind indexes start at 1.
package app.ui;

import android.database.sqlite.SQLiteStatement;

public final class SupportSQLiteStatement implements CompiledStatement {
    private final SQLiteStatement statement;

    SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
