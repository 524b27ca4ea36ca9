// Room stand-in (bundled under a short name): inserts entities with the adapter's statement, binding
// each entity in turn.
package app.ui;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds one entity's values to the statement. */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    @SafeVarargs
    public final void insert(T... entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
