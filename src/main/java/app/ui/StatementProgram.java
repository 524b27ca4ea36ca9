package app.ui;

/**
 * A compiled SQL statement whose arguments are bound by 1-based index.
 */
public interface StatementProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();
}
