/*
 * Task that, when executed, asks the manager's service for the permissions derived from the stored
 * activity, tagged with the task's log group.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

final class ReconnectTask extends RequestManager.RequestTask {

    private final RequestManager.RequestHolder holder;

    private final Activity activity;

    ReconnectTask(final RequestManager.RequestHolder holder, final Activity activity) {
        // Binds the inner RequestTask superclass to the holder's enclosing RequestManager.
        holder.this$0.super();
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        this.holder.this$0.service.requestPermissions(PermissionUtil.getPermissions(this.activity), this.getLogGroup);
    }
}
