package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryStub extends setLocation implements decodeByteArray {
    /**
     * A null binder gives null; an in-process object implementing the interface is returned
     * directly, otherwise the binder is wrapped in a new BitmapDescriptorFactoryProxy.
     */
    public static decodeByteArray asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof decodeByteArray) {
            return (decodeByteArray) queryLocalInterface;
        }
        return new BitmapDescriptorFactoryProxy(binder);
    }

    protected BitmapDescriptorFactoryStub() {
        super(null);
    }
}
