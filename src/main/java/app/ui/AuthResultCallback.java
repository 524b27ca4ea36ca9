/*
 * Handles the outcome of an unregister request through the shared TrackingManager. Success stores
 * the returned session and posts UnregisterSuccess, while failure posts an event and clears
 * tracking only on HTTP 401.
 */
package app.ui;

final class AuthResultCallback implements ApiResultCallback {
    private TrackingManager behavior;
    private String tag;

    AuthResultCallback(TrackingManager behavior, String tag) {
        this.behavior = behavior;
        this.tag = tag;
    }

    @Override
    public final void onResult(ErrorResponse3 errorResponse3) {
        // Only a 401 means the tracking ID was rejected; a null error, a missing network response
        // or any other status posts UnregisterFailure and leaves isTracking unchanged.
        if (errorResponse3 == null || errorResponse3.networkResponse == null || errorResponse3.networkResponse.statusCode != 401) {
            this.behavior.postEvent(TrackingEvent.UnregisterFailure);
        } else {
            this.behavior.logAction(TrackingAction.UNREGISTER_TRACKING_ID, this.behavior.getTrackingId(), null, null);
            this.behavior.postEvent(TrackingEvent.ValidateFailure);
            this.behavior.isTracking = false;
            this.behavior.notifyStateChanged();
        }
        // Runs after both failure branches, so every failure is reported with status FAILURE.
        this.behavior.reportResult(errorResponse3, EventSource.USER, EventAction.UNREGISTER_TRACKING_ID, EventStatus.FAILURE);
    }

    @Override
    public final void onSuccess(Object result) {
        // Unchecked cast: another result type throws ClassCastException, and a null response still
        // reaches updateSession and save.
        TrackingResponse response = (TrackingResponse) result;
        JsonConverter converter = new JsonConverter();
        if (response == null) {
            converter.toJson(JsonNullValue.INSTANCE);
        } else {
            converter.toJson(response, response.getClass());
        }
        behavior.updateSession(response);
        SessionStore.getInstance().save(response);
        behavior.logAction(TrackingAction.UNSET_TID, behavior.getTrackingId(), null, null);
        behavior.postEvent(TrackingEvent.UnregisterSuccess);
        behavior.notifyStateChanged();
        AnalyticsHub.Client client = behavior.analyticsClient;
        client.dispatcher.track(new AnalyticsEvent(EventSource.USER, EventAction.UNREGISTER_TRACKING_ID, EventStatus.SUCCESS));
    }
}
