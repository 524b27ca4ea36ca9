// Play-services stand-in: the pending result of an API call (IntentOperations' calls hand one
// back), settled once with its result.
package app.ui;

public interface ResultHandle<R> {
}
