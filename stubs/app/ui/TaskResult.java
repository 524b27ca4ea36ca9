// Stand-in for kotlin.Unit as the app's shrinker named it: the result type of a Kotlin callback
// (Callback2) that answers nothing.
package app.ui;

public final class TaskResult {
    private TaskResult() {
    }
}
