package app.ui;

/** An index outside a picker's items. */
public class ItemIndexException extends IndexOutOfBoundsException {
    public ItemIndexException(String message) {
        super(message);
    }
}
