/*
 * Keeps one wake-up alarm per work spec id and records the integer alarm id for each spec in the
 * work database. schedule either reuses a stored alarm id, cancelling the old alarm and setting a
 * new one, or takes a new id from AlarmIdGenerator, stores it and then sets the alarm. cancel
 * cancels the alarm and deletes the stored id. Both private helpers build their PendingIntent from
 * the alarm id as request code and the intent from AlarmIntents.create for the spec. Android
 * matches pending intents by request code and intent, so cancelAlarm finds the one setAlarm
 * registered.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

final class AlarmScheduler {
    static {
        WorkLog.tag("Alarms");
    }

    public static void schedule(Context context, WorkRuntime workManager, String workSpecId, long triggerAtMillis) {
        AlarmIdStore idStore = workManager.workDatabase.systemIdInfoDao();
        AlarmIdRecord alarmInfo = idStore.find(workSpecId);
        int alarmId;
        if (alarmInfo != null) {
            alarmId = alarmInfo.alarmId;
            // The stored alarm id is kept, so the record needs no update; only the trigger time
            // changes.
            cancelAlarm(context, workSpecId, alarmId);
            setAlarm(context, workSpecId, alarmId, triggerAtMillis);
            return;
        }
        WorkDatabase workDatabase2 = workManager.workDatabase;
        // The new id is inserted before the alarm is set, so a later cancel or schedule for this
        // spec finds it.
        int newAlarmId = new AlarmIdGenerator(workDatabase2).next();
        AlarmIdRecord alarmInfo1 = new AlarmIdRecord(workSpecId, newAlarmId);
        idStore.insert(alarmInfo1);
        setAlarm(context, workSpecId, newAlarmId, triggerAtMillis);
    }

    public static void cancel(Context context, WorkRuntime workManager, String workSpecId) {
        final WorkDatabase workDatabase = workManager.workDatabase;
        final AlarmIdStore idStore = workDatabase.systemIdInfoDao();
        final AlarmIdRecord alarmInfo = idStore.find(workSpecId);
        // With no stored record for the spec, cancel does nothing.
        if (alarmInfo != null) {
            cancelAlarm(context, workSpecId, alarmInfo.alarmId);
            WorkLog.get();
            // The record is deleted after the alarm is cancelled, so the next schedule for this
            // spec takes a fresh id from the generator.
            idStore.delete(workSpecId);
        }
    }

    private static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE makes getService return null when no matching pending intent exists, so
        // cancelling never registers a new one.
        final PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                AlarmIntents.create(context, workSpecId), PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null && alarmManager != null) {
            WorkLog.get();
            Integer valueOf = Integer.valueOf(alarmId);

            alarmManager.cancel(pendingIntent);
        }
    }

    private static void setAlarm(Context context, String workSpecId, int alarmId, long triggerAtMillis) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        final PendingIntent pendingIntent = PendingIntent
                .getService(context, alarmId, AlarmIntents.create(context, workSpecId),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            // From API 19 plain set may fire late, so setExact keeps the trigger time. RTC_WAKEUP
            // reads triggerAtMillis as wall-clock milliseconds and wakes the device.
            if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
                return;
            }
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
