// Play-services stand-in: the task's success listener under the other name the app gives it.
package app.ui;

public interface SuccessListener extends SuccessCallback {
}
