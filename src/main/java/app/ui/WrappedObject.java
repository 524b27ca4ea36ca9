package app.ui;

import android.os.IBinder;

/**
 * A local object wrapped as a handle to hand across a binder; unwrap gives the object back.
 */
public class WrappedObject extends ObjectHandle.Stub implements RemoteObject {
    private final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }

    /** The object a local handle wraps; null for no handle. */
    public static Object unwrap(ObjectHandle handle) {
        if (handle == null) {
            return null;
        }
        if (handle instanceof WrappedObject) {
            return ((WrappedObject) handle).object;
        }
        IBinder binder = handle.asBinder();
        if (binder instanceof WrappedObject) {
            return ((WrappedObject) binder).object;
        }
        throw new IllegalArgumentException("The handle does not wrap a local object");
    }
}
