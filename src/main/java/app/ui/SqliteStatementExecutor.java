/*
 * Adapts an SQLiteStatement to StatementExecutor by passing calls straight through. executeInsert
 * yields the new row ID or -1, and executeUpdateDelete yields the affected row count.
 */
package app.ui;

import android.database.sqlite.SQLiteStatement;

final class SqliteStatementExecutor extends StatementWrapper implements StatementExecutor
{
    private final SQLiteStatement statement;
    
    SqliteStatementExecutor(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
    
    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
    
    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
