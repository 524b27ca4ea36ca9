// Room stand-in (bundled under a short name): the statement an entity's update or delete runs with
// (its SQL from createQuery), with the entity's values bound to it by the adapter's bind.
package app.ui;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds one entity's values to the statement. */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);
}
