/*
 * Plain holder for a configuration record: id, name, title, enabled flag and string-valued
 * entries.
 */
package app.ui;

import java.util.List;

public final class ConfigData {
    public List<Entry> entries;
    public boolean enabled;
    public String id;
    public String name;
    public String title;

    public static final class Entry {
        public String value;
    }
}
