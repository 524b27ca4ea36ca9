/*
 * Shows a map inside a fragment by forwarding each lifecycle callback to a remote map fragment
 * delegate. LifecycleDelegate creates that delegate lazily: tryCreateDelegate runs from onAttach,
 * onInflate and createDelegate, and acts only once both an activity and a creation listener are
 * present and no delegate exists yet. It then wraps the remote delegate in DelegateWrapper and
 * replays map callbacks that getMapAsync queued meanwhile. Until a delegate exists, the teardown
 * callbacks call LifecycleHelper.removeStates instead, and onSaveInstanceState copies
 * LifecycleHelper's savedState into the outgoing bundle. DelegateWrapper turns each remote
 * RemoteException into an unchecked RemoteWrapException.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends BaseFragment {
    /**
     * This delegate is created once per fragment and holds the activity, the creation listener,
     * the queued callbacks and, once built, the delegate that every callback below reads.
     */
    private final LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LifecycleDelegate lifecycle = this.lifecycleDelegate;
        // The activity is stored before the creation attempt, because tryCreateDelegate needs both
        // it and the listener.
        lifecycle.activity = activity;
        lifecycle.tryCreateDelegate();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // The whole inflate step runs under a StrictMode policy that permits everything; the
        // finally block restores the previous policy even if inflation throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            LifecycleDelegate lifecycle = this.lifecycleDelegate;
            lifecycle.activity = activity;
            lifecycle.tryCreateDelegate();
            // Options parsed from the XML attributes travel under the "MapOptions" key, the same
            // key DelegateWrapper.onInflate reads back.
            GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attributeSet);
            Bundle optionsBundle = new Bundle();
            optionsBundle.putParcelable("MapOptions", options);
            this.lifecycleDelegate.onInflate(activity, optionsBundle, bundle);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleDelegate.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.lifecycleDelegate.onCreateView(layoutInflater, viewGroup, bundle);
        // A clickable root view consumes touch events, so they don't fall through to views under
        // the map.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycleDelegate.onResume();
    }

    @Override
    public void onPause() {
        // Setup callbacks call super first and then the delegate, while teardown callbacks call
        // the delegate (or removeStates when none exists) and only then super.
        LifecycleHelper lifecycle = this.lifecycleDelegate;
        MapLifecycle delegate = lifecycle.lifecycleDelegate;
        if (delegate != null) {
            delegate.onPause();
        } else {
            lifecycle.removeStates(5);
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycleDelegate.onStart();
    }

    @Override
    public void onStop() {
        LifecycleHelper lifecycle = this.lifecycleDelegate;
        MapLifecycle delegate = lifecycle.lifecycleDelegate;
        if (delegate != null) {
            delegate.onStop();
        } else {
            lifecycle.removeStates(4);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        LifecycleHelper lifecycle = this.lifecycleDelegate;
        MapLifecycle delegate = lifecycle.lifecycleDelegate;
        if (delegate != null) {
            delegate.onDestroyView();
        } else {
            lifecycle.removeStates(2);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LifecycleHelper lifecycle = this.lifecycleDelegate;
        MapLifecycle delegate = lifecycle.lifecycleDelegate;
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            lifecycle.removeStates(1);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // With no delegate, low memory has no fallback and only reaches super.
        MapLifecycle delegate = this.lifecycleDelegate.lifecycleDelegate;
        if (delegate != null) {
            delegate.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Setting this class's loader lets parcelables in the restored bundle, such as map
        // options, be unmarshalled.
        if (bundle != null) {
            bundle.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        LifecycleHelper lifecycle = this.lifecycleDelegate;
        MapLifecycle delegate = lifecycle.lifecycleDelegate;
        if (delegate != null) {
            delegate.onSaveInstanceState(bundle);
            return;
        }
        // Without a delegate, any state LifecycleHelper holds in savedState is carried into the
        // outgoing bundle.
        Bundle savedState = lifecycle.savedState;
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    public final void getMapAsync(MapReadyListener callback) {
        // Only the main thread may call this; any other thread gets an IllegalStateException.
        if (!ThreadChecks.isMainThread()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        LifecycleDelegate lifecycle = this.lifecycleDelegate;
        if (lifecycle.lifecycleDelegate != null) {
            lifecycle.lifecycleDelegate.getMapAsync(callback);
        } else {
            // Before the delegate exists, callbacks queue here and tryCreateDelegate replays them
            // in arrival order.
            lifecycle.pendingCallbacks.add(callback);
        }
    }

    static final class LifecycleDelegate extends LifecycleHelper<DelegateWrapper> {
        private final BaseFragment fragment;
        Activity activity;
        private DelegateCreatedListener<DelegateWrapper> creator;
        /**
         * Callbacks from getMapAsync that wait for the delegate; the list is cleared after they
         * are replayed.
         */
        final List<MapReadyListener> pendingCallbacks = new ArrayList();

        LifecycleDelegate(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void createDelegate(DelegateCreatedListener<DelegateWrapper> listener) {
            this.creator = listener;
            tryCreateDelegate();
        }

        final void tryCreateDelegate() {
            // All three conditions must hold: an activity, a listener, and no stored delegate. So
            // repeat calls after a successful creation are no-ops.
            if (this.activity != null && this.creator != null && this.lifecycleDelegate == null) {
                try {
                    MapsSetup.initialize(this.activity);
                    // MapsSetup is initialized for the activity before MapCreators builds the
                    // remote delegate around the wrapped activity.
                    RemoteMapFragmentDelegate remoteDelegate = MapCreators.get(this.activity).newMapFragmentDelegate(new WrappedObject(this.activity));
                    // If the remote delegate is null, nothing changes: callbacks stay queued and a
                    // later call tries again.
                    if (remoteDelegate != null) {
                        this.creator.onDelegateCreated(new DelegateWrapper(this.fragment, remoteDelegate));
                        // This loop reads this.lifecycleDelegate, so the listener must already have stored
                        // the new delegate.
                        for (MapReadyListener callback : this.pendingCallbacks) {
                            this.lifecycleDelegate.getMapAsync(callback);
                        }
                        this.pendingCallbacks.clear();
                    }
                } catch (RemoteException e) {
                    // RemoteException becomes the unchecked RemoteWrapException;
                    // ServicesUnavailableException is swallowed, leaving no delegate and the
                    // callbacks still queued.
                    throw new RemoteWrapException(e);
                } catch (ServicesUnavailableException ignored) {
                }
            }
        }
    }

    /**
     * Adapts the remote delegate to MapLifecycle, rethrowing every RemoteException as
     * RemoteWrapException.
     */
    static final class DelegateWrapper implements MapLifecycle {
        private final BaseFragment fragment;
        private final RemoteMapFragmentDelegate remoteDelegate;

        public DelegateWrapper(BaseFragment fragment, RemoteMapFragmentDelegate remoteDelegate) {
            // Both the remote delegate and the fragment are required; either being null throws
            // NullPointerException("null reference").
            if (remoteDelegate != null) {
                this.remoteDelegate = (RemoteMapFragmentDelegate) remoteDelegate;
                if (fragment != null) {
                    this.fragment = (BaseFragment) fragment;
                } else {
                    throw new NullPointerException("null reference");
                }
            } else {
                throw new NullPointerException("null reference");
            }
        }

        @Override
        public final void onInflate(Activity activity, Bundle attributes, Bundle savedState) {
            GoogleMapOptions googleMapOptions = (GoogleMapOptions) attributes.getParcelable("MapOptions");
            try {
                // The saved state goes through BundleHelper.copyState into a fresh Bundle for the
                // remote call, and is copied back afterwards so the remote side's changes reach
                // the caller's bundle.
                Bundle stateCopy = new Bundle();
                BundleHelper.copyState(savedState, stateCopy);
                this.remoteDelegate.onInflate(new WrappedObject(activity), googleMapOptions, stateCopy);
                BundleHelper.copyState(stateCopy, savedState);
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onCreate(Bundle savedState) {
            try {
                Bundle stateCopy = new Bundle();
                BundleHelper.copyState(savedState, stateCopy);
                Bundle arguments = this.fragment.getArguments();
                // Map options placed in the fragment arguments under "MapOptions" are added to the
                // state passed to the remote onCreate.
                if (arguments != null && arguments.containsKey("MapOptions")) {
                    BundleHelper.putParcelable(stateCopy, "MapOptions", arguments.getParcelable("MapOptions"));
                }
                this.remoteDelegate.onCreate(stateCopy);
                BundleHelper.copyState(stateCopy, savedState);
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
            try {
                Bundle stateCopy = new Bundle();
                BundleHelper.copyState(savedState, stateCopy);
                ObjectHandle viewHandle = this.remoteDelegate.onCreateView(new WrappedObject(layoutInflater), new WrappedObject(viewGroup), stateCopy);
                BundleHelper.copyState(stateCopy, savedState);
                // The remote side returns a handle, which WrappedObject.unwrap turns back into the
                // fragment's View.
                return (View) WrappedObject.unwrap(viewHandle);
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.remoteDelegate.onStart();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onResume() {
            try {
                this.remoteDelegate.onResume();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.remoteDelegate.onPause();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.remoteDelegate.onStop();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                this.remoteDelegate.onDestroyView();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                this.remoteDelegate.onDestroy();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.remoteDelegate.onLowMemory();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle outState) {
            try {
                Bundle stateCopy = new Bundle();
                BundleHelper.copyState(outState, stateCopy);
                this.remoteDelegate.onSaveInstanceState(stateCopy);
                BundleHelper.copyState(stateCopy, outState);
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        public final void getMapAsync(MapReadyListener callback) {
            try {
                // The listener reaches the remote delegate inside a MapReadyCallbackAdapter that
                // also holds this wrapper.
                this.remoteDelegate.getMapAsync(new MapReadyCallbackAdapter(this, callback));
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }
    }
}
