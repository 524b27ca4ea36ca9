// Play services maps stand-in: the map delegate of another process, reached over its binder.
package app.ui;

import android.os.IBinder;

public final class GoogleMapDelegateProxy implements GoogleMapDelegate {
    private final IBinder remote;

    public GoogleMapDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
