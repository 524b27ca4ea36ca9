// Stand-in for the fused location provider's callback proxy: the callback behind a remote binder.
package app.ui;

import android.os.IBinder;

public final class FusedProviderCallbackProxy extends BinderProxy implements FusedProviderCallback {
    public FusedProviderCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
