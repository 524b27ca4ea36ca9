// Stand-in for the maps bitmap-descriptor factory proxy (IBitmapDescriptorFactoryDelegate's proxy): calls go over the binder.
package app.ui;

import android.os.IBinder;

import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

public class BitmapDescriptorFactoryProxy extends BinderProxy implements IBitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
