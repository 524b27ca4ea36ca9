/*
 * Serializable holder grouping a name, a version number and two lists, of entries and of records.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ConfigBundle implements Serializable {
    public String name;
    public List<TrackEntry> entries;
    public long version;
    public List<CachedRecord> records;
}
