package app.ui;

/**
 * The kind of a named entry; UNKNOWN until it is known.
 */
public enum EntryType {
    UNKNOWN
}
