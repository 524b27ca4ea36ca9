/*
 * A background step that sets up a measurement client on a host. It resets the host's pending
 * event list, picks which identifiers to pass, creates the client and chooses a version. It then
 * initializes the client with the wrapped context and the parameters. It writes host.pendingEvents
 * and host.client, which the host can read after execute runs. Any exception goes to
 * host.handleError instead of escaping.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

final class MeasurementTask extends MeasurementHost.Task {
    private final MeasurementHost host;
    private final String appId;
    private final Context context;
    private final String secondaryId;
    private final Bundle extras;

    MeasurementTask(MeasurementHost host, String appId, String secondaryId, Context context, Bundle extras) {
        host.super();
        this.host = host;
        this.appId = appId;
        this.secondaryId = secondaryId;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        try {
            // The list is replaced before anything can fail, so events queued earlier are no
            // longer held by the host, even if client creation fails.
            host.pendingEvents = new ArrayList<>();
            String secondary;
            String primary;
            String tag;
            // The custom ids and the host's tag are passed only when useCustomIds agrees.
            // Otherwise all three stay null.
            if (MeasurementHost.useCustomIds(host, this.appId, this.secondaryId)) {
                secondary = this.secondaryId;
                primary = this.appId;
                tag = host.logTag;
            } else {
                tag = null;
                primary = null;
                secondary = null;
            }
            MeasurementHost.loadModule(this.context);
            // Having a primary id forces the remote path even when isRemoteRequired returns false.
            boolean useRemote = MeasurementHost.isRemoteRequired() || primary != null;
            host.client = host.createClient(this.context, useRemote);
            // This returns with only a warning, and the new empty pendingEvents list stays in
            // place.
            if (host.client == null) {
                Log.w(host.logTag, "Failed to connect to measurement client.");
                return;
            }
            int remoteVersion = MeasurementHost.getRemoteVersion(this.context);
            int localVersion = MeasurementHost.getLocalVersion(this.context);
            int max;
            boolean remoteIsNewer;
            // On the remote path, remote 5 and local 3 give max 5 and remoteIsNewer true. Off that
            // path, remote 0 and local 3 give max 3 and remoteIsNewer false, because any positive
            // remote version wins there regardless of the local one.
            if (useRemote) {
                max = Math.max(remoteVersion, localVersion);
                remoteIsNewer = localVersion < remoteVersion;
            } else {
                max = remoteVersion > 0 ? remoteVersion : localVersion;
                remoteIsNewer = remoteVersion > 0;
            }
            MeasurementParams params = new MeasurementParams(19000L, max, remoteIsNewer, tag, primary, secondary, this.extras);
            host.client.initialize(RemoteObjects.wrap(this.context), params, timestamp);
        } catch (Exception e) {
            host.handleError(e, true, false);
        }
    }
}
