// Play-services stand-in (the task's failure listener, as the app names it): told why it failed.
package app.ui;

public interface FailureCallback {
    void onFailure(Exception e);
}
