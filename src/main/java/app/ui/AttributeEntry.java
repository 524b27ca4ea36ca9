package app.ui;

/**
 * Only text has a getter; the other three fields are read directly.
 */
public final class AttributeEntry {
    public String label;
    public String code;
    public String text;
    public String type;

    public final String getText() { return text; }
    // The held menu the item screens read.
    public String content;
    public String menuJson;
    public String value;
}
