package app.ui;

/**
 * Named entries kept in step with another store; NameComparator orders them by name.
 */
public final class SyncEntries {
    private SyncEntries() {
    }

    /** One entry: its name. */
    public static class Entry {
        private String name;

        public String getName() {
            return name;
        }
    }
}
