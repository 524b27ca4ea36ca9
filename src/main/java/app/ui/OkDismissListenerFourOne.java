/*
 * Alert callback whose completion does nothing, for alerts that need no follow-up action.
 */
package app.ui;

final class OkDismissListenerFourOne implements AlertHelper.Callback {
    @Override
    public final void onComplete() {
    }
}
