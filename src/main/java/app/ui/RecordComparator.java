/*
 * Orders persisted records newest first: a larger timestamp sorts earlier, and equal timestamps
 * compare as 0.
 */
package app.ui;

import java.util.Comparator;

final class RecordComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        PersistedRecord persistedRecord = (PersistedRecord) obj;
        PersistedRecord persistedRecord2 = (PersistedRecord) obj2;
        // For timestamps 200 and 100, compare returns -1, so the record at 200 comes first.
        if (persistedRecord.timestamp > persistedRecord2.timestamp) {
            return -1;
        }
        return persistedRecord.timestamp < persistedRecord2.timestamp ? 1 : 0;
    }

}
