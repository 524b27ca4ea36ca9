// Stand-in for the maps bitmap-descriptor factory interface (IBitmapDescriptorFactoryDelegate) under its shrunk name.
package app.ui;

import android.os.IInterface;

public interface decodeByteArray extends IInterface {
}
