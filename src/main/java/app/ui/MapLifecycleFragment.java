/*
 * Hosts a remote Street View panorama in a fragment by relaying its lifecycle callbacks across a
 * binder. DelegateHolder builds a DelegateWrapper around a MapDelegate once it has both an
 * activity, set in onAttach or onInflate, and a creation callback from createDelegate. Until then
 * lifecycleDelegate is null. DelegateWrapper turns each call into a remote call, passes Bundles
 * through fresh copies, and rethrows RemoteException as RemoteWrapException. Without a delegate,
 * the teardown callbacks call removeStates on the holder instead, and saved state falls back to
 * the holder's savedState.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that forwards its lifecycle events to a remote Street View panorama delegate.
 */
public class MapLifecycleFragment extends BaseFragment {
    /**
     * Built with this fragment so that the wrappers it creates can later read the fragment's
     * arguments.
     */
    private final DelegateHolder delegate = new DelegateHolder(this);

    static final class DelegateWrapper implements MapLifecycle {
        private final MapDelegate handler;
        private final BaseFragment manager;

        /**
         * Both references are checked at once, so a null handler or fragment fails here with
         * NullPointerException, not on the first lifecycle call.
         */
        public DelegateWrapper(BaseFragment manager, MapDelegate handler) {
            if (handler == null) {
                throw new NullPointerException("null reference");
            }
            this.handler = handler;
            if (manager == null) {
                throw new NullPointerException("null reference");
            }
            this.manager = manager;
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                // State goes to the remote side in a fresh Bundle and is copied back afterwards,
                // so changes made remotely reach the caller's bundle.
                Bundle bundle2 = new Bundle();
                BundleHelper.copy(bundle, bundle2);
                RemoteObject view = this.handler.onCreateView(new RemoteObjectWrapper(layoutInflater), new RemoteObjectWrapper(viewGroup), bundle2);
                BundleHelper.copy(bundle2, bundle);
                // The RemoteObject is unwrapped to the local object; a result that is not a View
                // fails the cast with ClassCastException.
                return (View) RemoteObjectWrapper.unwrap(view);
            } catch (RemoteException e) {
                // Every method of this class rethrows a remote failure the same way, as
                // RemoteWrapException.
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                this.handler.onDestroy();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onResume() {
            try {
                this.handler.onResume();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.handler.onStart();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.handler.onPause();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.handler.onStop();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                this.handler.onDestroyView();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.handler.onLowMemory();
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleHelper.copy(bundle, bundle2);
                Bundle bundle3 = this.manager.getArguments();
                // Options from the fragment arguments are merged in under the same key, so the
                // remote side gets them even with no saved state; without arguments or that key,
                // only the copied state goes.
                if (bundle3 != null && bundle3.containsKey("StreetViewPanoramaOptions")) {
                    BundleHelper.putParcelable(bundle2, "StreetViewPanoramaOptions", bundle3.getParcelable("StreetViewPanoramaOptions"));
                }
                // Restore runs before the copy-back, so anything the remote side writes into
                // bundle2 reaches the caller's bundle.
                this.handler.onRestoreState(bundle2);
                BundleHelper.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleHelper.copy(bundle, bundle2);
                this.handler.onSaveState(bundle2);
                BundleHelper.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        @Override
        public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                Bundle bundle3 = new Bundle();
                BundleHelper.copy(bundle2, bundle3);
                // Attach passes null options; the options are supplied later, in onCreate, from
                // the fragment arguments.
                this.handler.onAttach(new RemoteObjectWrapper(activity), null, bundle3);
                BundleHelper.copy(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }

        public final void addItem(PanoramaCallbacks.OnReadyListener listener) {
            try {
                // The listener is wrapped in a ReadyCallbackStub together with this wrapper before
                // the asynchronous request is sent.
                this.handler.getMapAsync(new ReadyCallbackStub(this, listener));
            } catch (RemoteException e) {
                throw new RemoteWrapException(e);
            }
        }
    }

    static final class DelegateHolder extends LifecycleHelper<DelegateWrapper> {
        Activity activity;
        private DelegateCreatedListener<DelegateWrapper> callback;
        private final BaseFragment manager;
        private final List<PanoramaCallbacks.OnReadyListener> pending = new ArrayList<>();

        DelegateHolder(BaseFragment fragment) {
            this.manager = fragment;
        }

        @Override
        public final void createDelegate(DelegateCreatedListener<DelegateWrapper> callback) {
            // The callback is stored first so that initialize can proceed if the activity is
            // already known; otherwise onAttach or onInflate starts creation later.
            this.callback = callback;
            initialize();
        }

        final void initialize() {
            // The null check on lifecycleDelegate makes later calls from onAttach, onInflate and
            // createDelegate do nothing once a delegate is set.
            if (this.activity != null && this.callback != null && this.lifecycleDelegate == null) {
                try {
                    MapsSetup.initialize(this.activity);
                    this.callback.onDelegateCreated(new DelegateWrapper(this.manager, MapCreators.get(this.activity).createPanoramaDelegate(new RemoteObjectWrapper(this.activity))));
                    // The loop dereferences lifecycleDelegate, so onDelegateCreated must have set
                    // it; the list is cleared afterwards so no listener is registered twice.
                    for (PanoramaCallbacks.OnReadyListener addItem : this.pending) {
                        this.lifecycleDelegate.addItem(addItem);
                    }
                    this.pending.clear();
                } catch (RemoteException e) {
                    throw new RemoteWrapException(e);
                } catch (ServicesUnavailableException e2) {
                    // Services are unavailable; the delegate stays unset.
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Teardown calls the delegate before super, while onStart and onResume call super first,
        // so the delegate's span stays inside the fragment's.
        if (this.delegate.lifecycleDelegate != null) {
            this.delegate.lifecycleDelegate.onStop();
        } else {
            this.delegate.removeStates(4);
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.delegate.onStart();
    }

    @Override
    public void onPause() {
        if (this.delegate.lifecycleDelegate != null) {
            this.delegate.lifecycleDelegate.onPause();
        } else {
            this.delegate.removeStates(5);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (this.delegate.lifecycleDelegate != null) {
            this.delegate.lifecycleDelegate.onDestroyView();
        } else {
            this.delegate.removeStates(2);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (this.delegate.lifecycleDelegate != null) {
            this.delegate.lifecycleDelegate.onDestroy();
        } else {
            this.delegate.removeStates(1);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.delegate.onResume();
    }

    @Override
    public void onLowMemory() {
        // Low memory is simply dropped while there is no delegate; unlike teardown, nothing goes
        // to removeStates.
        if (this.delegate.lifecycleDelegate != null) {
            this.delegate.lifecycleDelegate.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
            // This class's loader lets the Bundle unmarshal Parcelables defined in the app's own
            // classes, which the default loader may not find.
            bundle.setClassLoader(MapLifecycleFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MapLifecycleFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        // Before a delegate exists, the holder's saved state is copied into the outgoing bundle so
        // it carries over.
        if (this.delegate.lifecycleDelegate != null) {
            this.delegate.lifecycleDelegate.onSaveInstanceState(bundle);
        } else if (this.delegate.savedState != null) {
            bundle.putAll(this.delegate.savedState);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        DelegateHolder delegateHolder = this.delegate;
        // activity must be set before initialize, which does nothing while it is null.
        delegateHolder.activity = activity;
        delegateHolder.initialize();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // Temporarily allow all operations on this thread while inflating.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // The relaxed policy covers delegate creation in initialize as well as inflation, and
        // finally restores the previous policy even if either throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            this.delegate.activity = activity;
            this.delegate.initialize();
            this.delegate.onInflate(activity, new Bundle(), bundle);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        // Arguments set here are read later by DelegateWrapper.onCreate for its
        // StreetViewPanoramaOptions entry.
        super.setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.delegate.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns whatever the holder produces; no local layout is inflated here.
        return this.delegate.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
