package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel form of an update request: a version, the request and two optional binder callbacks.
 */
public final class LocationRequestParcel extends BaseParcelable {
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR;
    private int version;
    private RequestInternal request;
    private RemoteListener callback;
    private ProviderCallback listener;
    
    static {
        CREATOR = new UpdateParcelCreator();
    }
    
    LocationRequestParcel(final int version, final RequestInternal request, final IBinder callbackBinder, final IBinder listenerBinder) {
        this.version = version;
        this.request = request;
        RemoteListener remoteCallback;
        // A null binder leaves the field null, and writeToParcel then writes a null binder in its
        // place.
        if (callbackBinder == null) {
            remoteCallback = null;
        }
        else {
            remoteCallback = RemoteListenerStub.asInterface(callbackBinder);
        }
        this.callback = remoteCallback;
        ProviderCallback remoteListener = null;
        resolveListener: {
            if (listenerBinder != null) {
                if (listenerBinder == null) {
                    break resolveListener;
                }
                // Within the same process the local object is used directly; otherwise the binder
                // is wrapped in a proxy.
                final IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
                if (queryLocalInterface instanceof ProviderCallback) {
                    remoteListener = (ProviderCallback)queryLocalInterface;
                }
                else {
                    remoteListener = new ProviderCallbackProxy(listenerBinder);
                }
            }
        }
        this.listener = remoteListener;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // start is taken before any field and passed to the closing call, so every field write
        // must stay between the two.
        final int start = RatingCompat.MediaBrowserCompat$CustomActionResultReceiver(parcel);
        // Ids 1 to 4 name the fields to a reader; renumbering one changes how stored parcels read.
        RatingCompat.write(parcel, 1, this.version);
        RatingCompat.read(parcel, 2, this.request, flags, false);
        IBinder callback;
        if (this.callback == null) {
            callback = null;
        }
        else {
            callback = this.callback.asBinder();
        }
        RatingCompat.IconCompatParcelizer(parcel, 3, callback, false);
        IBinder listener;
        if (this.listener != null) {
            listener = this.listener.asBinder();
        }
        else {
            listener = null;
        }
        RatingCompat.IconCompatParcelizer(parcel, 4, listener, false);
        RatingCompat.RemoteActionCompatParcelizer(parcel, start);
    }
}
