package app.ui;

/** Steps run against the app's SQLite database. */
final class DatabaseOperations {
    private DatabaseOperations() {
    }

    /** One step: runs and hands back its result (null when it has none). */
    interface Operation {
        Object write();
    }
}
