package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.job.JobInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A piece of work becomes a job for SystemJobService with its network, backoff and id. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobInfoConverterTest {

    @Test
    public void unmeteredWorkWithLinearBackoffBecomesItsJob() {
        NetworkRequestData work = new NetworkRequestData("work-1");
        work.constraints.id = NetworkType.UNMETERED;
        work.backoffPolicy = BackoffPolicy.LINEAR;
        JobInfo job = new SystemJobInfoConverter(RuntimeEnvironment.getApplication()).convert(work, 42);

        assertEquals(42, job.getId());
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.getNetworkType());
        assertEquals(JobInfo.BACKOFF_POLICY_LINEAR, job.getBackoffPolicy());
        assertEquals("work-1", job.getExtras().getString("EXTRA_WORK_SPEC_ID"));
        assertFalse(job.getExtras().getBoolean("EXTRA_IS_PERIODIC"));
    }
}
