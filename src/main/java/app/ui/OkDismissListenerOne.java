package app.ui;

/** Alert callback of the sign-in prompt on the store screen: its OK only closes the alert. */
final class OkDismissListenerOne implements AlertHelper.Callback {
    @Override
    public final void onComplete() {
    }
}
