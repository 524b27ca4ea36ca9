// Stand-in for the messaging library's intent service, bundled under the short name ServiceHost: a
// service that handles each intent it is started with (dispatch, the subclass's work), hands back
// the outcome of that handling (resolve, which the app's IntentRouter asks for) and, once the
// outcome is delivered (deliver, which the app's TransactionTask calls after its check), stops when
// no started intent is left.
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.IntentResult;

public abstract class ServiceHost extends Service {
    private int started;
    private int lastStartId;

    /** Handles one intent. */
    public abstract void dispatch(Intent intent);

    /** Handles the intent; the outcome is a success once the handling returned. */
    public IntentResult resolve(Intent intent) {
        dispatch(intent);
        return new IntentResult();
    }

    /** Ends one started intent; the service stops once none is left. */
    public void deliver(Intent intent) {
        synchronized (this) {
            if (--started > 0) {
                return;
            }
        }
        stopSelfResult(lastStartId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            started++;
            lastStartId = startId;
        }
        new TransactionTask(this, intent).onResult(new IntentRouter(this).handle(intent));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
