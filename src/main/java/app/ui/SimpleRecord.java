package app.ui;

/**
 * Not Serializable, and every field stays null until assigned.
 */
public final class SimpleRecord {
    public java.lang.String code, message, description, status, name, id;
}
