package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The work library's reschedule receiver, sent the system's boot broadcast. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleReceiverTest {
    @Test
    public void bootBroadcastReachesItAndItsHeldResultIsFinished() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(RescheduleReceiver.class, shadowOf(app).getReceiversForIntent(boot).get(0).getClass());

        AtomicBoolean done = new AtomicBoolean();
        app.sendOrderedBroadcast(boot, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done.set(true);
            }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(done.get());
    }
}
