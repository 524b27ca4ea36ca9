/*
 * Manages location updates through a connected LocationManagerService. Each request or removal
 * checks the connection first, then sends a LocationRequestParcel whose type is 1 to add or 2 to
 * remove. Its target is a pending intent, a listener transport or a callback holder. Transports
 * and holders are kept in maps under the handle's key, so the same key reuses one binder and a
 * later removal can find it; binder listeners sit in a third map. Mock mode is mirrored locally so
 * that stop can switch it off.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocationRequestManager
{

    private final Context context;
    private final ServiceConnector<LocationManagerService> clientProvider;
    private final Map<ListenerHandle.Key<LocationUpdateListener>, ListenerTransport> locationListeners;
    private final Map<ListenerHandle.Key<java.lang.Object>, BinderCallback> binderListeners;
    private final Map<ListenerHandle.Key<LocationUpdateCallback>, LocationCallbackHolder> callbackListeners;
    private ContentProviderClient client;
    private boolean mockMode;

    /**
     * Returns the holder already stored for the handle's key, or makes a new one; either way it is
     * stored under that key. A second request with the same key therefore reuses the same binder
     * rather than adding another.
     */
    private final LocationCallbackHolder getOrCreateCallbackHolder(ListenerHandle<LocationUpdateCallback> handle)
    {
        synchronized (callbackListeners)
        {
            LocationCallbackHolder holder = callbackListeners.get(handle.getKey());
            if (holder == null)
            {
                holder = new LocationCallbackHolder(handle);
            }
            callbackListeners.put(handle.getKey(), holder);
            return holder;
        }
    }

    /**
     * Same lookup-or-create rule as for callback holders, applied to plain location listener
     * transports.
     */
    private final ListenerTransport getOrCreateLocationHolder(ListenerHandle<LocationUpdateListener> handle)
    {
        synchronized (locationListeners)
        {
            ListenerTransport transport = locationListeners.get(handle.getKey());
            if (transport == null)
            {
                transport = new ListenerTransport(handle);
            }
            locationListeners.put(handle.getKey(), transport);
            return transport;
        }
    }

    /**
     * Only turns mock mode off if this manager turned it on; otherwise it makes no service call.
     */
    public final void stop()
    {
        if (mockMode)
        {
            setMockMode(false);
        }
    }

    public LocationRequestManager(Context context, ServiceConnector<LocationManagerService> clientProvider)
    {
        client = null;
        mockMode = false;
        locationListeners = new HashMap<>();
        binderListeners = new HashMap<>();
        callbackListeners = new HashMap<>();
        this.context = context;
        this.clientProvider = clientProvider;
    }

    /**
     * Sends a type-2 parcel that names only the pending intent, so updates sent to that intent are
     * removed. The fused callback, if any, travels as its binder in the last slot.
     */
    public final void removeLocationUpdates(PendingIntent intent, FusedProviderCallback callback)
    {
        clientProvider.checkConnected();
        LocationManagerService service = clientProvider.getService();
        IBinder callbackBinder = callback != null ? callback.asBinder() : null;
        service.updateLocationRequest(new LocationRequestParcel(2, null, null, intent, null, callbackBinder));
    }

    /**
     * Sends a removal for every stored listener, callback holder and binder listener, each under
     * its own map's lock, then empties that map. It skips checkConnected, and a service call that
     * throws leaves the current map and all later maps untouched.
     */
    public final void removeAllListeners()
    {
        synchronized (locationListeners)
        {
            for (ListenerTransport transport : locationListeners.values())
            {
                if (transport != null)
                {
                    clientProvider.getService()
                            .updateLocationRequest(LocationRequestParcel.ofListener(transport, null));
                }
            }
            locationListeners.clear();
        }
        synchronized (callbackListeners)
        {
            for (LocationCallbackHolder holder : callbackListeners.values())
            {
                if (holder != null)
                {
                    clientProvider.getService()
                            .updateLocationRequest(LocationRequestParcel.ofCallback(holder, null));
                }
            }
            callbackListeners.clear();
        }
        synchronized (binderListeners)
        {
            Iterator<BinderCallback> iterator = binderListeners.values().iterator();
            while (iterator.hasNext())
            {
                BinderCallback binderListener = iterator.next();
                if (binderListener != null)
                {
                    // Binder listeners are removed through updateBinderListener with type 2 rather
                    // than through a location request parcel.
                    clientProvider.getService()
                            .updateBinderListener(new BinderUpdateParcel(2, null, binderListener.asBinder(), null));
                }
            }
            binderListeners.clear();
        }
    }

    public final void requestLocationUpdates(com.google.android.gms.location.LocationRequest request,
            PendingIntent intent, FusedProviderCallback callback)
    {
        clientProvider.checkConnected();
        LocationManagerService service = clientProvider.getService();
        LocationRequestInternal internalRequest = LocationRequestInternal.of(request);
        IBinder callbackBinder = callback != null ? callback.asBinder() : null;
        // Type 1 with only the intent set asks the service to deliver updates to that pending
        // intent.
        service.updateLocationRequest(new LocationRequestParcel(1, internalRequest, null, intent, null, callbackBinder));
    }

    public final void requestLocationUpdates(com.google.android.gms.location.LocationRequest request,
            ListenerHandle<LocationUpdateListener> handle, FusedProviderCallback callback)
    {
        clientProvider.checkConnected();
        // The transport is stored in locationListeners before the service call, so it stays stored
        // even if that call fails.
        RemoteLocationListener remoteListener = getOrCreateLocationHolder(handle);
        LocationManagerService service = clientProvider.getService();
        LocationRequestInternal internalRequest = LocationRequestInternal.of(request);
        IBinder listenerBinder = remoteListener.asBinder();
        IBinder callbackBinder = callback != null ? callback.asBinder() : null;
        service.updateLocationRequest(new LocationRequestParcel(1, internalRequest, listenerBinder, null, null, callbackBinder));
    }

    public final void removeLocationCallback(ListenerHandle.Key<LocationUpdateCallback> key,
            FusedProviderCallback callback)
    {
        clientProvider.checkConnected();
        ((ParcelWriter.Checks) null).checkNotNull(key, "Invalid null listener key");
        synchronized (callbackListeners)
        {
            // The entry is removed from the map and the holder released before the service call,
            // so the handle is already cleared when the unregister request goes out. An unknown
            // key makes no service call.
            LocationCallbackHolder holder = callbackListeners.remove(key);
            if (holder != null)
            {
                holder.release();
                clientProvider.getService()
                        .updateLocationRequest(LocationRequestParcel.ofCallback(holder, callback));
            }
        }
    }

    /**
     * Asks the service for the last known location, naming the caller by this context's package
     * name.
     */
    public final Location getLastLocation()
    {
        clientProvider.checkConnected();
        return clientProvider.getService().getLastLocation(context.getPackageName());
    }

    /**
     * Like the listener form, but takes a request that is already internal and registers a
     * callback holder, which goes in the parcel's callback slot.
     */
    public final void requestCallbackUpdates(LocationRequestInternal request,
            ListenerHandle<LocationUpdateCallback> handle, FusedProviderCallback callback)
    {
        clientProvider.checkConnected();
        RemoteLocationCallback remoteCallback = getOrCreateCallbackHolder(handle);
        LocationManagerService service = clientProvider.getService();
        IBinder remoteCallbackBinder = remoteCallback.asBinder();
        IBinder callbackBinder = callback != null ? callback.asBinder() : null;
        service.updateLocationRequest(new LocationRequestParcel(1, request, null, null, remoteCallbackBinder, callbackBinder));
    }

    public final void removeLocationListener(ListenerHandle.Key<LocationUpdateListener> key,
            FusedProviderCallback callback)
    {
        clientProvider.checkConnected();
        ((ParcelWriter.Checks) null).checkNotNull(key, "Invalid null listener key");
        synchronized (locationListeners)
        {
            // Same remove, release, then unregister order as removeLocationCallback.
            ListenerTransport transport = locationListeners.remove(key);
            if (transport != null)
            {
                transport.release();
                clientProvider.getService()
                        .updateLocationRequest(LocationRequestParcel.ofListener(transport, callback));
            }
        }
    }

    public final void setMockMode(boolean mockMode)
    {
        clientProvider.checkConnected();
        clientProvider.getService().setMockMode(mockMode);
        // The local flag changes only after the service call returns normally.
        this.mockMode = mockMode;
    }
}
