/*
 * API response listener that ignores the response contents and calls
 * EnrollmentActivity.performEnrollment for the stored activity on each response.
 */
package app.ui;

final class ProtocolCallback implements ApiRequest.Listener {

    private EnrollmentActivity activity;

    ProtocolCallback(EnrollmentActivity enrollmentActivity) {
        this.activity = enrollmentActivity;
    }

    @Override
    public final void onResponse(ApiResponse paramResponse) {
        EnrollmentActivity activity;
        activity = this.activity;
        EnrollmentActivity.performEnrollment(activity);
    }
}
