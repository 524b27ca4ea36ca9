// Curbside tracking SDK stand-in (bundled under a short name): takes the tracking settings of the
// back end's answer to a report; a failure leaves the held settings as they are.
package o;

import app.ui.ApiCallback;
import app.ui.ErrorResponse3;

public final class TrackingReportCallback implements ApiCallback<NotifyResponse> {
    public TrackingReportCallback() {
    }

    @Override
    public void onSuccess(NotifyResponse response) {
        if (response != null && response.trackingSettings != null) {
            SdkConfig.getInstance().serverSettings = response;
        }
    }

    @Override
    public void onFailure(ErrorResponse3 error) {
    }
}
