// Curbside tracking SDK stand-in (bundled under a short name): once the back end took a motion
// report, the service keeps the reported activity, so the same activity is not reported again.
package o;

import app.ui.ApiCallback;
import app.ui.ErrorResponse3;

public final class MotionReportCallback implements ApiCallback<NotifyResponse> {
    private final LocationService service;
    private final MotionState motionState;

    public MotionReportCallback(LocationService service, MotionState motionState) {
        this.service = service;
        this.motionState = motionState;
    }

    @Override
    public void onSuccess(NotifyResponse response) {
        service.saveState(motionState);
    }

    @Override
    public void onFailure(ErrorResponse3 error) {
    }
}
