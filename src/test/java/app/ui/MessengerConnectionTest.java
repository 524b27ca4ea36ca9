package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The messenger connection's requests: a reply reaches its request by id; an unanswered one times out. */
@RunWith(RobolectricTestRunner.class)
public class MessengerConnectionTest {

    private BindConnection boundWith(BundleRequest request) {
        BindConnection connection = new BindConnection(new ServiceExecutors(RuntimeEnvironment.getApplication(),
                Executors.newSingleThreadScheduledExecutor()));
        connection.state = 2;
        connection.pendingRequests.put(request.id, request);
        return connection;
    }

    @Test
    public void replyWithoutDataReachesItsRequestAsEmptyBundle() throws Exception {
        BundleRequest request = new BundleRequest(7, new Bundle());
        BindConnection connection = boundWith(request);
        Message reply = Message.obtain();
        reply.arg1 = 7;
        reply.setData(new Bundle());
        connection.replyMessenger.send(reply);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(Bundle.EMPTY, request.callback.result);
    }

    @Test
    public void unansweredRequestFailsWithTimeout() {
        BundleRequest request = new BundleRequest(8, new Bundle());
        BindConnection connection = boundWith(request);
        new RequestTimeout(connection, request).run();

        assertEquals(3, request.callback.error.code);
        assertEquals(0, connection.pendingRequests.size());
    }
}
