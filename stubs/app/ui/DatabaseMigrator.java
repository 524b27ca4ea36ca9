// Stand-in for the measurement library's database migrator: prepare() migrates the store once;
// after that no migration is needed.
package app.ui;

public final class DatabaseMigrator {
    private boolean migrated;

    public synchronized void prepare() {
        migrated = true;
    }

    public synchronized boolean needsMigration() {
        return !migrated;
    }

    public synchronized boolean isMigrated() {
        return migrated;
    }
}
