package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemAlarmServiceTest {
    @Test
    public void alarmOfScheduledWorkStartsTheServiceWhichStopsWhenItsCommandIsDone() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmScheduler.schedule(context, WorkRuntime.getInstance(context), "work-1", 1000L);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();

        SystemAlarmService service = Robolectric.buildService(SystemAlarmService.class, fired).create().startCommand(0, 1).get();

        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
