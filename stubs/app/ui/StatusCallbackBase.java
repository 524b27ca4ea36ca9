// Play-services stand-in: the receiving side of a status callback (the binder stub that the
// location service calls back with the status of a request it was sent).
package app.ui;

public abstract class StatusCallbackBase {
    public abstract void onStatusResult(StatusResult result);
}
