// Stand-in for the work library's execution listener: told when a piece of work has run, and
// whether it needs to be scheduled again.
package app.ui;

public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
