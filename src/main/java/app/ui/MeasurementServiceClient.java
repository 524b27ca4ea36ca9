/*
 * Describes how to bind to the measurement service for the shared service-client base. It supplies
 * the service descriptor, the start action and a minimum APK version, and turns a returned binder
 * into a MeasurementServiceApi.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase
{
    public MeasurementServiceClient(Context paramContext, Looper paramLooper, ServiceClientBase.ConnectionListener connectionListener, ServiceClientBase.FailureListener failureListener)
    {
        super(paramContext, paramLooper, 93, connectionListener, failureListener, null);
    }

    @Override
    public final int getMinApkVersion()
    {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor()
    {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction()
    {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder paramIBinder)
    {
        if (paramIBinder == null) {
            return null;
        }
        // A binder from the same process yields its local implementation directly, and any other
        // non-null binder is wrapped in MeasurementServiceProxy. The lookup uses the same
        // descriptor that getServiceDescriptor returns.
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if ((localIInterface instanceof MeasurementServiceApi)) {
            return (MeasurementServiceApi)localIInterface;
        }
        return new MeasurementServiceProxy(paramIBinder);
    }
}
