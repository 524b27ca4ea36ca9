package app.ui;

import android.os.IBinder;
import android.os.Parcel;

/**
 * A BinderProxyBase under the name some proxies use, with their name for the argument parcel.
 */
public abstract class BaseBinderProxy extends BinderProxyBase {
    protected BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected Parcel obtainParcel() {
        return obtainData();
    }
}
