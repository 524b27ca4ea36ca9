// Stand-in for the maps bitmap-descriptor factory proxy (IBitmapDescriptorFactoryDelegate's proxy): calls go over the binder.
package app.ui;

import android.os.IBinder;

public class BitmapDescriptorFactoryProxy extends BinderProxy implements decodeByteArray {
    public BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
