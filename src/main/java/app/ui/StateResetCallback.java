/*
 * When the Registrar resets, hides the activity's loading view and returns loginState to NONE, so
 * a later cancel or error shows no permission dialog.
 */
package app.ui;

final class StateResetCallback extends Registrar {
    private ZiplineLandingActivity activity;

    StateResetCallback(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // app.ui.Registrar
    public final void onReset() {
        ZiplineLandingActivity.hideLoading(this.activity);
        this.activity.loginState = ZiplineLandingActivity.LoginState.NONE;
    }
}
