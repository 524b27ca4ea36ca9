/*
 * Forwards session connection callbacks to the enrollment activity: readiness runs its
 * session-ready handling, and suspension, whatever its error type, dispatches through the
 * activity's session handler.
 */
package app.ui;

import android.os.Bundle;

final class SessionCallbackAdapter implements SessionConnection.Callbacks {

    private EnrollmentActivity activity;

    SessionCallbackAdapter(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(Bundle result) {
        EnrollmentActivity.onSessionReady(activity);
    }

    @Override
    public final void onSuspended(int errorTypeInt) {
        EnrollmentActivity.getSessionHandler(activity).dispatch();
    }
}
