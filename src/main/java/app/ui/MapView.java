/*
 * Hosts a map inside a FrameLayout whose content comes from a remote map-view delegate. Each
 * constructor builds a MapInitializer bound to this view, passing options read from XML attributes
 * when there are any. MapInitializer.createDelegate asks the maps creator for a remote delegate
 * and wraps it in MapViewDelegate, with this view as the container. It hands that wrapper to the
 * listener, then replays any map-ready listeners queued before the delegate existed.
 * MapViewDelegate forwards each supported lifecycle call to the remote delegate and turns
 * RemoteException into RemoteWrapException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout
{
    /**
     * Shared with LifecycleHelper through its lifecycleDelegate field; onDestroy reads that field
     * to decide whether to forward the call or only trim queued states.
     */
    public final MapInitializer initializer;

    public MapView(Context paramContext)
    {
        super(paramContext);
        // Without attributes there are no options, so the remote delegate is later created with
        // null options.
        this.initializer = new MapInitializer(this, paramContext, null);
        // Each constructor marks the view clickable, so this view consumes touch events instead of
        // letting them pass to views behind it.
        setClickable(true);
    }

    public MapView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        this.initializer = new MapInitializer(this, paramContext, GoogleMapOptions.createFromAttributes(paramContext, paramAttributeSet));
        setClickable(true);
    }

    public MapView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        this.initializer = new MapInitializer(this, paramContext, GoogleMapOptions.createFromAttributes(paramContext, paramAttributeSet));
        setClickable(true);
    }

    public final void onDestroy()
    {
        LifecycleHelper holder = this.initializer;
        if (holder.lifecycleDelegate != null)
        {
            // Once the remote delegate exists, destruction goes straight to it and the
            // queued-state trimming below is skipped.
            holder.lifecycleDelegate.onDestroy();
            return;
        }
        // no delegate yet: forget the lifecycle states queued after the first one
        holder.removeStates(1);
    }

    /**
     * Adapts a remote map-view delegate to MapLifecycle calls; the view the remote side produces
     * is placed into the given container.
     */
    public static final class MapViewDelegate
            implements MapLifecycle {
        private final ViewGroup container;
        private final RemoteMapViewDelegate delegate;
        private View view;

        /**
         * Both arguments are required. The delegate is checked first, so a null delegate throws
         * before the container is examined, with the same message either way.
         */
        public MapViewDelegate(ViewGroup paramViewGroup, RemoteMapViewDelegate paramDelegate)
        {
            if (paramDelegate == null) {
                throw new NullPointerException("null reference");
            }
            this.delegate = paramDelegate;
            if (paramViewGroup == null) {
                throw new NullPointerException("null reference");
            }
            this.container = paramViewGroup;
        }

        @Override
        public final void onInflate(Activity paramActivity, Bundle paramBundle1, Bundle paramBundle2)
        {
            // This delegate places its view into an existing container during onCreate, so the
            // inflate, create-view and destroy-view callbacks are refused outright rather than
            // silently ignored.
            throw new UnsupportedOperationException("onInflate not allowed on MapViewDelegate");
        }

        @Override
        public final void onCreate(Bundle paramBundle)
        {
            try
            {
                // The remote call gets a fresh Bundle filled from the caller's state, and whatever
                // it writes is copied back, so the caller's own Bundle object is not handed to the
                // remote delegate.
                Bundle localBundle = new Bundle();
                BundleHelper.copyState(paramBundle, localBundle);
                this.delegate.onCreate(localBundle);
                BundleHelper.copyState(localBundle, paramBundle);
                // The view is fetched only after the remote onCreate returns, then replaces
                // whatever the container held, so repeated creation leaves a single map view
                // inside it.
                this.view = ((View)WrappedObject.unwrap(this.delegate.getView()));
                this.container.removeAllViews();
                this.container.addView(this.view);
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
        {
            throw new UnsupportedOperationException("onCreateView not allowed on MapViewDelegate");
        }

        @Override
        public final void onStart()
        {
            try
            {
                this.delegate.onStart();
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        @Override
        public final void onResume()
        {
            try
            {
                this.delegate.onResume();
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        @Override
        public final void onPause()
        {
            try
            {
                this.delegate.onPause();
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        @Override
        public final void onStop()
        {
            try
            {
                this.delegate.onStop();
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        @Override
        public final void onDestroyView()
        {
            throw new UnsupportedOperationException("onDestroyView not allowed on MapViewDelegate");
        }

        @Override
        public final void onDestroy()
        {
            try
            {
                this.delegate.onDestroy();
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        @Override
        public final void onLowMemory()
        {
            try
            {
                this.delegate.onLowMemory();
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle paramBundle)
        {
            try
            {
                // Same copy-in, copy-out exchange as onCreate, so the state the remote side saves
                // ends up in the caller's Bundle.
                Bundle localBundle = new Bundle();
                BundleHelper.copyState(paramBundle, localBundle);
                this.delegate.onSaveInstanceState(localBundle);
                BundleHelper.copyState(localBundle, paramBundle);
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }

        public final void getMapAsync(MapReadyListener paramListener)
        {
            try
            {
                // The listener is wrapped together with this delegate before it is passed to the
                // remote side, so the adapter holds both.
                this.delegate.getMapAsync(new MapReadyCallbackAdapter(this, paramListener));
                return;
            }
            catch (RemoteException localRemoteException)
            {
                throw new RemoteWrapException(localRemoteException);
            }
        }
    }

    /**
     * Creates the remote map delegate on demand for a MapView and holds map-ready listeners that
     * arrive before the delegate exists.
     */
    public static final class MapInitializer
            extends LifecycleHelper<MapView.MapViewDelegate> {
        private final Context context;
        private final GoogleMapOptions options;
        private final ViewGroup container;
        private DelegateCreatedListener<MapView.MapViewDelegate> callback;
        /**
         * Listeners waiting for a delegate; createDelegate passes each to the new delegate in list
         * order, then empties the list.
         */
        public final List<MapReadyListener> pendingCallbacks = new ArrayList<>();

        MapInitializer(ViewGroup paramViewGroup, Context paramContext, GoogleMapOptions paramGoogleMapOptions)
        {
            this.container = paramViewGroup;
            this.context = paramContext;
            this.options = paramGoogleMapOptions;
        }

        @Override
        public final void createDelegate(DelegateCreatedListener<MapView.MapViewDelegate> paramListener)
        {
            // The listener is stored even when creation is skipped below.
            this.callback = paramListener;
            // Runs only with a listener and no existing delegate, so a second call after a
            // successful creation creates nothing new.
            if ((this.callback != null) && (this.lifecycleDelegate == null)) {
                try
                {
                    MapsSetup.initialize(this.context);
                    MapCreator localCreator = MapCreators.get(this.context);
                    Context localContext = this.context;
                    WrappedObject wrappedContext = new WrappedObject(localContext);
                    RemoteMapViewDelegate remoteDelegate = localCreator.newMapViewDelegate(wrappedContext, this.options);
                    // A null delegate ends the call quietly: no listener is notified and the
                    // pending listeners stay queued.
                    if (remoteDelegate == null) {
                        return;
                    }
                    this.callback.onDelegateCreated(new MapView.MapViewDelegate(this.container, remoteDelegate));
                    // This loop dereferences lifecycleDelegate, so onDelegateCreated must have
                    // stored the new delegate there before it returns.
                    for (MapReadyListener listener : this.pendingCallbacks)
                    {
                        this.lifecycleDelegate.getMapAsync(listener);
                    }
                    // Clearing after the replay means each pending listener is handed over only
                    // once.
                    this.pendingCallbacks.clear();
                }
                catch (RemoteException localRemoteException)
                {
                    throw new RemoteWrapException(localRemoteException);
                }
                // services unavailable: no delegate is created
                catch (ServicesUnavailableException unavailable) {}
            }
        }
    }
}
