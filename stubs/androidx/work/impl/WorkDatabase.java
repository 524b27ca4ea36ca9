// WorkManager stand-in: the work database, a Room database on the framework's SQLite, holding each
// piece of work's state; a write goes through a transaction begun on it and joined by the handles
// of `transactions`, which the registry `transactionRegistry` keeps track of.
package androidx.work.impl;

import android.content.Context;

import app.ui.AlarmIdStore;
import app.ui.DependencyDao;
import app.ui.PreferenceDao;
import app.ui.RoomDatabase;
import app.ui.Transactions;
import app.ui.WorkSpecDao;

public class WorkDatabase extends RoomDatabase {
    public final Transactions transactions = new Transactions(this);
    public final Transactions.Registry transactionRegistry = new Transactions.Registry();
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);
    private final DependencyDao dependencyDao = new DependencyDao(this);
    private final PreferenceDao preferenceDao = new PreferenceDao(this);

    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", 2, new String[] {
                "CREATE TABLE IF NOT EXISTS SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)",
                "CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)",
                "CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL PRIMARY KEY, `state` INTEGER NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL)"}, true);
    }

    /** The alarm ids given to work (the system-id table). */
    public AlarmIdStore systemIdInfoDao() {
        return new AlarmIdStore(this);
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public DependencyDao dependencyDao() {
        return dependencyDao;
    }

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }

    /** Ends the transaction begun on the database (Room's name for it). */
    public void internalEndTransaction() {
        endTransaction();
    }
}
