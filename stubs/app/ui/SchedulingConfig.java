// Stand-in for the data transport's scheduling configuration (the stand-in schedules nothing, so it
// holds no settings).
package app.ui;

public final class SchedulingConfig {
    public SchedulingConfig() {
    }
}
