/*
 * NamedItem subtype that only passes its string value to the superclass.
 */
package app.ui;

public final class ContextItem extends NamedItem {
    public ContextItem(String value) {
        super(value);
    }
}
