package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.SyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import server.Backend;

/**
 * The instance-id library's connectivity receiver, registered as the library does while a token
 * sync waits for a network (the registering code is the library's, not in the project).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTriggerReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void networkUpRunsTheWaitingSyncAndUnregisters() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        SyncTriggerReceiver receiver = register(instanceId);

        broadcast();

        Backend.idleUntil(() -> instanceId.getToken() != null);
        assertNull(receiver.helper);
        assertFalse(registered(receiver));
    }

    @Test
    public void networkStillDownKeepsItWaiting() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SyncTriggerReceiver receiver = register(FirebaseInstanceId.getInstance());

        broadcast();

        assertNotNull(receiver.helper);
        assertTrue(registered(receiver));
    }

    private SyncTriggerReceiver register(FirebaseInstanceId instanceId) {
        SyncTriggerReceiver receiver = new SyncTriggerReceiver(new SyncTask(instanceId));
        app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return receiver;
    }

    private void broadcast() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean registered(BroadcastReceiver receiver) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == receiver) {
                return true;
            }
        }
        return false;
    }
}
