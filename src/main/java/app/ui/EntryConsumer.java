// Takes the key and value of a map entry (see MapEntryTask).
package app.ui;

public interface EntryConsumer {
    void put(Object key, Object value);
}
