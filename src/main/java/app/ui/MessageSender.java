/*
 * Drains a bound connection's request queue and sends each request to the remote service. For each
 * request it takes the connection's lock, checks that the state is still 2, moves the request into
 * pendingRequests and schedules a RequestTimeout. It then builds and sends the Message outside the
 * lock. The loop ends when the state changes or the queue empties, and an empty queue triggers
 * cleanup.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessageSender implements Runnable {
    private BindConnection connection;

    public MessageSender() {
    }

    MessageSender(BindConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        BindConnection connection = MessageSender.this.connection;
        MessengerHolder holder;
        while (true) {
            ServiceRequest request;
            final Message msg;
            synchronized (connection) {
                // Checked on every pass because other threads, such as a failure or timeout, can
                // change the state between sends.
                if (connection.state != 2) {
                    return;
                }
                if (connection.queue.isEmpty()) {
                    connection.cleanup();
                    return;
                }
                request = connection.queue.poll();
                // The request is registered by id before sending, so a reply or the timeout can
                // find it.
                connection.pendingRequests.put(request.id, request);
                ScheduledExecutorService executor = ServiceExecutors.getExecutor(connection.appContext);
                Runnable timeout = new RequestTimeout(connection, request);
                // Fails the request if no response arrives within 30 seconds
                executor.schedule(timeout, 30, TimeUnit.SECONDS);
            }
            // Everything from here runs without the lock, so no lock is held during the binder
            // call.
            Context context = ServiceExecutors.getContext(connection.appContext);

            android.os.Messenger replyTo = connection.replyMessenger;
            msg = Message.obtain();
            msg.what = request.what;
            // arg1 carries the request id, the same key used in pendingRequests.
            msg.arg1 = request.id;
            msg.replyTo = replyTo;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            msg.setData(bundle);

            try {
                holder = connection.holder;
                // The platform Messenger is preferred; otherwise the compat holder's Messenger is
                // used, and its compat sender as the last option.
                if (holder.messenger != null) {
                    holder.messenger.send(msg);
                } else if (holder.compatMessenger != null) {
                    if (holder.compatMessenger.messenger != null) {
                        holder.compatMessenger.messenger.send(msg);
                    } else {
                        holder.compatMessenger.compat.send(msg);
                    }
                } else {
                    // IllegalStateException is not caught by the RemoteException handler and
                    // leaves run().
                    throw new IllegalStateException("Both messengers are null");
                }
            } catch (RemoteException e) {
                connection.fail(2, e.getMessage());
            }
        }
    }

    public interface Remote extends IInterface {
        void send(Message msg) throws RemoteException;
    }
}
