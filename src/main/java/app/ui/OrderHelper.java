package app.ui;

/**
 * Constructing one only touches SharedObject.INSTANCE.
 */
public final class OrderHelper {

    public OrderHelper() {
        // reading the field initializes the object
        SharedObject value = SharedObject.INSTANCE;
    }
}
