package app.ui;

import android.os.IInterface;

/**
 * A map marker on the maps side of a binder, as the click listeners receive it; MarkerBinder holds
 * its calls.
 */
public interface MarkerDelegate extends IInterface {
}
