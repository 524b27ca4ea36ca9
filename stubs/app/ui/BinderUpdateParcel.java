// Play-services stand-in: an update of a binder listener sent to the location service, made from
// its type (1 add, 2 remove), the request and the two binders, of which it keeps nothing.
package app.ui;

import android.os.IBinder;

public final class BinderUpdateParcel {
    public BinderUpdateParcel(int type, Object request, IBinder listenerBinder, IBinder callbackBinder) {
    }
}
