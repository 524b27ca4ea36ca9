/*
 * Handles region-monitoring callbacks for a TrackingManager and a BeaconScanner. Entering a region
 * records it in the manager's region map with an empty set, posts this object to run three seconds
 * later so it sends the manager's BLE intent as a broadcast, and starts ranging. Exiting removes
 * the region and stops ranging. The nested ApiCall runs a call against an unwrapped API client and
 * turns remote exceptions into a failed result with status code 8.
 */
package app.ui;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.HashSet;

public final class BeaconRegionTracker implements RegionListener, Runnable {
    private TrackingManager mode;
    private BeaconScanner scanner;

    public BeaconRegionTracker() {
    }

    public BeaconRegionTracker(TrackingManager mode, BeaconScanner scanner) {
        this.mode = mode;
        this.scanner = scanner;
    }

    @Override
    public final void onRegionEntered(BeaconRegion2 beacon) {
        java.lang.String regionId = beacon.uniqueId;
        // Each entered region is mapped to a new empty set, and the broadcast is then scheduled
        // before ranging starts.
        TrackingManager.regions(mode).put(beacon, new HashSet<>());
        // Sends the monitor's broadcast three seconds later (see run()).
        new Handler().postDelayed(this, 3000);
        // A failed ranging start is only logged; the region stays recorded and the delayed
        // broadcast still fires.
        try {
            this.scanner.startRanging(beacon);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRegionExited(BeaconRegion2 beacon) {
        java.lang.String regionId = beacon.uniqueId;
        // The region is removed before ranging stops, so its entry is gone even if stopRanging
        // throws.
        TrackingManager.regions(mode).remove(beacon);
        try {
            this.scanner.stopRanging(beacon);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Context getContext() {
        return Sdk.getContext();
    }

    @Override
    public final void run() {
        // Runs on the looper of the thread that entered the region, because the no-argument
        // Handler binds to the calling thread's looper.
        Sdk.getContext().sendBroadcast(TrackingManager.getBleIntent(mode));
    }

    // Runs a call on its API client; remote failures become a failed status result.
    public static abstract class ApiCall<R extends ApiResult, A extends Api.Client> extends ResultFuture<R> implements ResultSetter {
        private final Api.ApiKey<A> clientKey;
        private final Api<?> api;

        public ApiCall(Api<?> api, ApiClient apiClient) {
            // The client is checked before it reaches the superclass, and the api is checked next,
            // because it supplies the key returned by getClientKey.
            super(((ParcelWriter.Checks) null).checkNotNull(apiClient, "GoogleApiClient must not be null"));
            ((ParcelWriter.Checks) null).checkNotNull(api, "Api must not be null");
            this.clientKey = (Api.ApiKey<A>) api.getApiKey();
            this.api = api;
        }

        public final Api.ApiKey<A> getClientKey() {
            return this.clientKey;
        }

        public final Api<?> getApi() {
            return this.api;
        }

        public final void execute(A a) throws DeadObjectException {
            try {
                // Adapters are unwrapped, so doExecute receives the underlying client.
                doExecute((A) (a instanceof ClientAdapter ? ((ClientAdapter) a).getClient() : a));
            } catch (DeadObjectException e) {
                // A dead binder fails the result and is also rethrown to the caller; any other
                // RemoteException only produces the failed result.
                setRemoteFailure(e);
                throw e;
            } catch (RemoteException e2) {
                setRemoteFailure(e2);
            }
        }

        public final void setFailedResult(Status status) {
            boolean z = !status.isSuccess();
            java.lang.String str = "Failed result must not be success";
            ((ParcelWriter.Checks) null).checkState(z, str);
            R result = createFailedResult(status);
            // The failed result is delivered first, and then the onFailedResult hook receives that
            // same result.
            deliverResult(result);
            onFailedResult(result);
        }

        private void setRemoteFailure(RemoteException remoteException) {
            // Status code 8 carries the exception's localized message.
            setFailedResult(new Status(8, remoteException.getLocalizedMessage(), null));
        }

        @Override
        public void setResult(java.lang.Object result) {
            // The cast to R is unchecked, so no type check happens here.
            super.deliverResult((R) result);
        }

        /**
         * Empty by default; subclasses can override it to act after a failure has been delivered.
         */
        protected void onFailedResult(R r) {
        }

        protected abstract void doExecute(A a) throws RemoteException;
    }

    public interface ResultSetter<R> {
        void setResult(R r);
    }
}
