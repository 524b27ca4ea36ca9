// Stand-in for the maps bitmap-descriptor factory proxy under its shrunk name: calls go over the binder.
package app.ui;

import android.os.IBinder;

public class height extends BinderProxy implements decodeByteArray {
    public height(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
