// Stand-in for the work library's system-id record: the alarm id given to a piece of work.
package app.ui;

public final class AlarmIdRecord {
    public final String workSpecId;
    public final int alarmId;

    public AlarmIdRecord(String workSpecId, int alarmId) {
        this.workSpecId = workSpecId;
        this.alarmId = alarmId;
    }
}
