// WorkManager stand-in: the work library's own settings, one number per key, in the work
// database's Preference table (values as parameters).
package app.ui;

public final class PreferenceDao {
    private final RoomDatabase database;

    public PreferenceDao(RoomDatabase database) {
        this.database = database;
    }

    public void insert(Preference preference) {
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (?, ?)");
        statement.bindString(1, preference.key);
        statement.bindLong(2, preference.value);
        statement.executeInsert();
    }
}
