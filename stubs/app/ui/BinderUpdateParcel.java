// Play-services stand-in: an update of a binder listener sent to the location service: its type
// (1 add, 2 remove), the request, the listener's binder and the callback's binder.
package app.ui;

import android.os.IBinder;

public final class BinderUpdateParcel {
    public final int type;
    public final Object request;
    public final IBinder listenerBinder;
    public final IBinder callbackBinder;

    public BinderUpdateParcel(int type, Object request, IBinder listenerBinder, IBinder callbackBinder) {
        this.type = type;
        this.request = request;
        this.listenerBinder = listenerBinder;
        this.callbackBinder = callbackBinder;
    }
}
