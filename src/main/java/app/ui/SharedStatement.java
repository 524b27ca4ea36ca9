/*
 * Hands out compiled statements for the SQL that a subclass returns from key(). The first caller
 * to claim the initialized flag gets one shared statement, and other callers get freshly compiled
 * ones. All compilation happens off the main thread and outside a transaction.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public volatile CompiledStatement dispatcher;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    private final Database parameters;

    public SharedStatement(Database params) {
        parameters = params;
    }

    private CompiledStatement createDispatcher() {
        String sql = key();
        Database database = parameters;
        database.assertNotMainThread();
        database.assertNotInTransaction();
        return database.openHelper.getWritableDatabase().compileStatement(sql);
    }

    public final CompiledStatement get() {
        parameters.assertNotMainThread();
        // Only the caller that claims the flag gets the shared statement; others get a fresh one
        if (initialized.compareAndSet(false, true)) {
            if (dispatcher == null) {
                dispatcher = createDispatcher();
            }
            return dispatcher;
        }
        // While the flag is set, each call compiles a new statement.
        return createDispatcher();
    }

    protected abstract String key();
}
