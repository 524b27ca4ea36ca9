package app.ui;

/**
 * One row of the table-number list: a title and its value.
 */
public final class TableNumberEntry {
    public String title;
    public String value;
}
