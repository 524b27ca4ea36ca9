/*
 * Describes a request to the location service to add or remove updates, written as tagged parcel
 * fields 1 to 6: the type, the internal request, a listener binder, a pending intent, a callback
 * binder and a fused provider callback binder. The constructors wrap raw binders as interfaces,
 * writeToParcel turns them back into binders, and CREATOR reads the same field ids into the
 * six-argument constructor. ofCallback and ofListener build removal requests that name only the
 * target to drop.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestParcel extends ParcelableBase
{

    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new Parcelable.Creator<LocationRequestParcel>()
    {
        @Override
        public LocationRequestParcel createFromParcel(Parcel parcel)
        {
            // Reading stops at the end offset given by the header. A parcel with no type field
            // yields type 1, a request, and unknown ids are skipped.
            int end = ParcelReader.validateHeader(parcel);
            int type = 1;
            LocationRequestInternal request = null;
            IBinder listenerBinder = null;
            PendingIntent intent = null;
            IBinder callbackBinder = null;
            IBinder fusedCallbackBinder = null;
            while (parcel.dataPosition() < end)
            {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header))
                {
                case 1:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested request is decoded with LocationRequestInternalCreator, which
                    // reads the same tagged layout.
                    request = (LocationRequestInternal) ParcelReader.readParcelable(parcel, header, new LocationRequestInternalCreator());
                    break;
                case 3:
                    listenerBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    callbackBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    fusedCallbackBinder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new LocationRequestParcel(type, request, listenerBinder, intent, callbackBinder, fusedCallbackBinder);
        }

        @Override
        public LocationRequestParcel[] newArray(int size)
        {
            return new LocationRequestParcel[size];
        }
    };
    private LocationRequestInternal locationRequest;
    private RemoteLocationCallback callback;
    private RemoteLocationListener listener;
    private PendingIntent pendingIntent;
    private FusedProviderCallback fusedCallback;
    // 1 requests location updates, 2 removes them
    private int type;

    /**
     * Each binder argument may be null, and then its field stays null; non-null binders are
     * wrapped as the matching stub interface.
     */
    LocationRequestParcel(int type, LocationRequestInternal request, IBinder listenerBinder, PendingIntent intent,
            IBinder callbackBinder, IBinder fusedCallbackBinder)
    {
        this.type = type;
        locationRequest = request;
        FusedProviderCallback service = null;
        listener = listenerBinder == null ? null : LocationListenerStub.asInterface(listenerBinder);
        pendingIntent = intent;
        callback = callbackBinder == null ? null : LocationCallbackStub.asInterface(callbackBinder);
        if (fusedCallbackBinder != null)
        {
            // If the binder lives in this process, queryLocalInterface returns the local object
            // and it is used directly. Otherwise a proxy is built that forwards calls across the
            // binder.
            IInterface localInterface = fusedCallbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            service = localInterface instanceof FusedProviderCallback
                    ? (FusedProviderCallback) localInterface
                    : new FusedProviderCallbackProxy(fusedCallbackBinder);
        }
        fusedCallback = service;
    }

    /**
     * The four-field form: a version, the request, a listener binder and the fused provider
     * callback's binder.
     */
    LocationRequestParcel(int version, LocationRequestInternal request, IBinder callbackBinder, IBinder listenerBinder)
    {
        this(version, request, callbackBinder, null, null, listenerBinder);
    }

    /**
     * Builds a type-2 removal that names only the callback's binder in field 5, with the optional
     * fused callback in field 6.
     */
    public static LocationRequestParcel ofCallback(RemoteLocationCallback remoteCallback, FusedProviderCallback callback)
    {
        IBinder remoteCallbackBinder = remoteCallback.asBinder();
        IBinder callbackBinder = callback != null ? callback.asBinder() : null;
        return new LocationRequestParcel(2, null, null, null, remoteCallbackBinder, callbackBinder);
    }

    /**
     * Listener form of the removal: the listener's binder goes in field 3 instead.
     */
    public static LocationRequestParcel ofListener(RemoteLocationListener remoteListener, FusedProviderCallback callback)
    {
        IBinder listenerBinder = remoteListener.asBinder();
        IBinder callbackBinder = callback != null ? callback.asBinder() : null;
        return new LocationRequestParcel(2, null, listenerBinder, null, null, callbackBinder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // Writes the six fields under the same ids that CREATOR reads back, so changing an id here
        // needs the same change there.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, type);
        ParcelWriter.writeParcelable(parcel, 2, locationRequest, flags, false);
        RemoteLocationListener remoteListener = listener;
        // Interfaces are written back as their binders, reversing the wrapping done in the
        // constructor.
        ParcelWriter.writeBinder(parcel, 3, remoteListener == null ? null : remoteListener.asBinder(), false);
        ParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        RemoteLocationCallback remoteCallback = callback;
        ParcelWriter.writeBinder(parcel, 5, remoteCallback == null ? null : remoteCallback.asBinder(), false);
        FusedProviderCallback service = fusedCallback;
        ParcelWriter.writeBinder(parcel, 6, service != null ? service.asBinder() : null, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

}
