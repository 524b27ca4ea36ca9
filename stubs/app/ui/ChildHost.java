// Stand-in for the measurement library's host of its storage components: a component host that
// also owns the database migrator they share.
package app.ui;

public class ChildHost extends ComponentHost {
    private final DatabaseMigrator migrator = new DatabaseMigrator();

    public DatabaseMigrator getMigrator() {
        return migrator;
    }
}
