package app.ui;

import android.os.IBinder;

/**
 * The measurement service in another process, reached through its binder.
 */
final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementServiceApi {
    MeasurementServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
