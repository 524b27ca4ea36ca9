/*
 * Defers one EventRecorder.record call by storing its category, action, value and timestamp and
 * replaying them in run.
 */
package app.ui;

final class EventDispatchTask implements Runnable {
    private final String action;

    private final String category;
    private final Object value;
    private final long timestamp;
    private final EventRecorder target;



    /**
     * The constructor takes category before action, the same order record receives them in.
     */
    EventDispatchTask(EventRecorder recorder, String category, String action, Object value, long timestamp) {
        this.target = recorder;
        this.category = category;
        this.action = action;
        this.value = value;
        this.timestamp = timestamp;

    }

    @Override
    public final void run() {
        this.target.record(this.category, this.action, this.value, this.timestamp);
    }
}
