package app.ui;

/**
 * WrappedObject under the name the panorama fragment uses.
 */
public class RemoteObjectWrapper extends WrappedObject {
    public RemoteObjectWrapper(Object object) {
        super(object);
    }
}
