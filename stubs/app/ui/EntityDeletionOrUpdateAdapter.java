// Room stand-in (bundled under a short name): the statement an entity's update or delete runs with
// (its SQL from createQuery); the app's adapters only build it.
package app.ui;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
