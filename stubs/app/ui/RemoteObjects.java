// Stand-in for the Play-services helper that wraps a local object as a handle for a binder call.
package app.ui;

public final class RemoteObjects {
    private RemoteObjects() {
    }

    public static ObjectHandle wrap(Object object) {
        return new RemoteObjectWrapper(object);
    }
}
