// WorkManager stand-in: which works wait on which, from the work database's Dependency table
// (values as parameters).
package app.ui;

import java.util.List;

public final class DependencyDao {
    private final RoomDatabase database;

    public DependencyDao(RoomDatabase database) {
        this.database = database;
    }

    /** The works that wait on the given one. */
    public List<String> getDependentWorkIds(String id) {
        return WorkSpecDao.ids(database, "SELECT `work_spec_id` FROM `Dependency` WHERE `prerequisite_id` = ?", new Object[] {id});
    }
}
