// Stand-in for the Play-services client base of a bound service: a client made for a context and
// looper under a service id with its listeners (none of which it keeps); subclasses name the service
// (its descriptor, start action and minimum version) and wrap its binder.
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase {
    protected ServiceClientBase(Context context, Looper looper, int serviceId, ConnectionListener connectionListener,
            FailureListener failureListener, Object settings) {
    }

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    /** Told when the service connects or is suspended. */
    public interface ConnectionListener {
    }

    /** Told when the service cannot be reached. */
    public interface FailureListener {
    }
}
