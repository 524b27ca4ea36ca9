package app.ui;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a marker's binder into its delegate: the local object when it lives in this process,
 * otherwise a proxy making calls on the binder.
 */
public final class MarkerDelegates {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    private MarkerDelegates() {
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MarkerDelegate) {
            return (MarkerDelegate) local;
        }
        return new MarkerDelegateProxy(binder);
    }
}
