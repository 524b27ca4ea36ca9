// Stand-in for the maps bitmap-descriptor factory interface (IBitmapDescriptorFactoryDelegate).
package com.google.android.gms.maps.model.internal;

import android.os.IInterface;

public interface IBitmapDescriptorFactoryDelegate extends IInterface {
}
