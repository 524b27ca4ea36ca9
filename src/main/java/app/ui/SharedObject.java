package app.ui;

/**
 * A single object shared by the whole app, made when the class is first used.
 */
public final class SharedObject {
    public static final SharedObject INSTANCE = new SharedObject();

    private SharedObject() {
    }
}
