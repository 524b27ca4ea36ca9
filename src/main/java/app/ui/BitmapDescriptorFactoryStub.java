package app.ui;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

public abstract class BitmapDescriptorFactoryStub extends BinderStub implements IBitmapDescriptorFactoryDelegate {
    /**
     * A null binder gives null; an in-process object implementing the interface is returned
     * directly, otherwise the binder is wrapped in a new BitmapDescriptorFactoryProxy.
     */
    public static IBitmapDescriptorFactoryDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof IBitmapDescriptorFactoryDelegate) {
            return (IBitmapDescriptorFactoryDelegate) queryLocalInterface;
        }
        return new BitmapDescriptorFactoryProxy(binder);
    }

    protected BitmapDescriptorFactoryStub() {
        super(null);
    }
}
