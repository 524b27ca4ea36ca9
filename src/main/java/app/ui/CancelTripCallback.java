/*
 * Applies the result of a trip cancellation request to a TripViewModel. A failure with status 401
 * marks the model unauthenticated and moves it to ValidateFailure, any other failure moves it to
 * CancelTripFailure, and both kinds are reported. On success the returned trip goes to the model
 * and the shared TripStore, a success event is posted, and the trip is serialized.
 */
package app.ui;

final class CancelTripCallback implements ApiCallback {
    private TripViewModel behavior;

    CancelTripCallback(TripViewModel tripBehavior) {
        behavior = tripBehavior;
    }

    @Override
    public final void onFailure(ErrorResponse3 result) {
        // A 401 response means the session is no longer authorized
        if (result != null && result.response != null && result.response.statusCode == 401) {
            // The order is tracking, state change, clearing authenticated, then onUnauthorized, so
            // the handler sees the cleared flag.
            behavior.trackAction(TripAction.CANCEL_TRIP, behavior.getTripData(), null, null);
            behavior.setState(TripState.ValidateFailure);
            behavior.authenticated = false;
            behavior.onUnauthorized();
        } else {
            behavior.setState(TripState.CancelTripFailure);
        }
        // Runs for both failure kinds, after the state change.
        behavior.reportError(result, EventCategory.USER, EventAction.CANCEL_TRIP, EventResult.FAILURE);
    }

    @Override
    public final void onSuccess(Object response) {
        // A null response passes this cast and is serialized as a JSON null below.
        Trip tripModel = (Trip) response;
        behavior.setState(TripState.CancelTripSuccess);
        behavior.setTrip(tripModel);
        TripStore.getInstance().update(tripModel);
        EventBus.Wrapper bus = behavior.eventBus;
        MessageEvent messageEvent = new MessageEvent(EventCategory.USER, EventAction.CANCEL_TRIP, EventResult.SUCCESS);
        bus.delegate.post(messageEvent);
        ReflectionLoader trackerTask = new ReflectionLoader();
        if (tripModel == null) {
            trackerTask.serializeTree(JsonNullValue.INSTANCE);
        } else {
            trackerTask.serializeObject(tripModel, tripModel.getClass());
        }
    }
}
