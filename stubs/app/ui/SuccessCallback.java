// Play-services stand-in (the task's success listener, as the app names it): told the task's value.
package app.ui;

public interface SuccessCallback {
    void onSuccess(Object result);
}
