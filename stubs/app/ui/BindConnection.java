// Stand-in for the messaging SDK's connection to the Play-services messenger: queues requests,
// binds the service (state 0 idle, 1 binding, 2 bound, 3 unbinding, 4 failed), hands the queue to
// MessageSender once bound, matches replies to pending requests by id and fails them all when
// the connection breaks.
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

public final class BindConnection implements ServiceConnection {
    final ServiceExecutors appContext;
    final Messenger replyMessenger = new Messenger(new Handler(Looper.getMainLooper(), new ResponseHandler(this)));
    final Queue<ServiceRequest> queue = new ArrayDeque<>();
    final SparseArray<ServiceRequest> pendingRequests = new SparseArray<>();
    MessengerHolder holder;
    int state;

    public BindConnection(ServiceExecutors appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        appContext.executor.execute(new ConnectionCallback(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        appContext.executor.execute(() -> report(2, "Service disconnected"));
    }

    /** Ends the connection and fails every queued and pending request with the code. */
    synchronized void fail(int code, String message) {
        if (state == 0) {
            throw new IllegalStateException("Fail with state 0");
        }
        if (state == 1 || state == 2) {
            state = 4;
            appContext.context.unbindService(this);
            ErrorResult error = new ErrorResult(code, message);
            for (ServiceRequest request : queue) {
                request.callback.listener.onFailure(error);
            }
            queue.clear();
            for (int i = 0; i < pendingRequests.size(); i++) {
                pendingRequests.valueAt(i).callback.listener.onFailure(error);
            }
            pendingRequests.clear();
        } else if (state == 3) {
            state = 4;
        }
    }

    /** The name that the disconnect handlers use for fail. */
    void report(int code, String message) {
        fail(code, message);
    }

    /** Unbinds once nothing is queued or waiting for a reply. */
    synchronized void cleanup() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
            appContext.context.unbindService(this);
        }
    }

    /** A reply: its request is found by the id in arg1 and handed the reply's data. */
    boolean handleMessage(Message msg) {
        ServiceRequest request;
        synchronized (this) {
            request = pendingRequests.get(msg.arg1);
            if (request == null) {
                return true;
            }
            pendingRequests.remove(msg.arg1);
            cleanup();
        }
        Bundle data = msg.getData();
        if (data.getBoolean("unsupported", false)) {
            request.callback.listener.onFailure(new ErrorResult(4, "Not supported by GmsCore"));
        } else {
            request.handleResponse(data);
        }
        return true;
    }
}
