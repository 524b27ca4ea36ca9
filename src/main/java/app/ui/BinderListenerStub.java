package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A listener that a remote service calls back through its own binder.
 */
public abstract class BinderListenerStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
