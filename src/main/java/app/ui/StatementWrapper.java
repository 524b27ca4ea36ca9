package app.ui;

import android.database.sqlite.SQLiteProgram;

/**
 * A compiled SQLite program, as a StatementProgram.
 */
class StatementWrapper implements StatementProgram {
    StatementWrapper(SQLiteProgram program) {
    }
}
