package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * An object handed across a binder as an opaque handle (the maps and module-loader calls pass
 * views, contexts and inflaters this way). A local handle is a Stub; a remote one is its binder.
 */
public interface ObjectHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements ObjectHandle {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The handle behind a binder: the local object itself, or the remote binder. */
        public static ObjectHandle fromBinder(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectHandle) {
                return (ObjectHandle) local;
            }
            return () -> binder;
        }
    }
}
