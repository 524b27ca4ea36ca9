/*
 * A remote task that sends its activity, wrapped by ActivityWrapper.read, and its bundle to the
 * owning client's service when read runs.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

final class ActivityBundleTask extends RemoteServiceClient.RemoteTask {
    private final Activity activity;
    private final Bundle bundle;
    private final RemoteServiceClient.ActivityCallbacks owner;

    ActivityBundleTask(RemoteServiceClient.ActivityCallbacks callbacks, Activity activity, Bundle bundle) {
        // RemoteTask is an inner class of RemoteServiceClient, so its constructor needs the
        // enclosing client instance that the callbacks object holds.
        callbacks.this$0.super();
        this.owner = callbacks;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    final void read() throws RemoteException {
        this.owner.this$0.service.sendActivityBundle(ActivityWrapper.read(this.activity), this.bundle, this.write);
    }
}
