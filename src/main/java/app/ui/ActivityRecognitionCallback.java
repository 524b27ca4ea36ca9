/*
 * Turns activity recognition results into events on the shared EventHub channel, always tagged
 * USER and FETCH_LOCATION_UPDATE. onSuccess indexes the result's location updates by id and joins
 * each detected activity to its update, building a list of ActivityEntry objects. It publishes
 * that list with SUCCESS status. While joining, it sets LocationTracker's updateInterval to 5 or
 * 15 depending on whether any joined update reports an approaching or arrived status. onError
 * publishes a FAILURE envelope, with mapped error details when the mapping succeeds.
 */
package app.ui;

import android.location.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Reports activity recognition results as location update events
final class ActivityRecognitionCallback implements ResultCallback {

    @Override
    public void onError(ErrorResponse errorResponse) {
        // This bare failure envelope is built first so that the catch block still has something to
        // send if mapping fails.
        ResponseEnvelope response =
                new ResponseEnvelope<>(
                        EventSource.USER,
                        EventType.FETCH_LOCATION_UPDATE,
                        ResultStatus.FAILURE);

        try {
            // If mapping throws, response is still the envelope without details, and that is what
            // the catch sends.
            FetchUserActivityErrorResponse activityRecognitionErrorOptResponse = ErrorResponseMapper.map(errorResponse);
            response =
                    new ResponseEnvelope<>(
                            EventSource.USER,
                            EventType.FETCH_LOCATION_UPDATE,
                            ResultStatus.FAILURE,
                            activityRecognitionErrorOptResponse);
            // If send itself throws here, the catch sends response again, which by then is the
            // envelope with details.
            EventHub.getInstance().getPublisher().channel
                    .send(response);
        } catch (Exception ex) {
            EventHub.getInstance().getPublisher().channel
                    .send(response);
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Any other object type makes this cast throw ClassCastException.
        ActivityRecognitionResult result = (ActivityRecognitionResult) object;

        // Index the location updates by their id
        Map<Object, LocationUpdate> locationUpdateSnapshot = new HashMap<>();
        // Once true, this stays true for the rest of the loop and later picks the shorter update
        // interval.
        boolean startMovementDetected = false;
        if (result.locationUpdates != null) {
            for (LocationUpdate rawLocationUpdate : result.locationUpdates) {
                // With duplicate ids, the later update replaces the earlier one in the map.
                locationUpdateSnapshot.put(rawLocationUpdate.id, rawLocationUpdate);
            }
        }

        List<ActivityEntry> activityList = new ArrayList<>();
        if (result.detectedActivities != null) {
            for (ActivityRecognitionData.RawActivity rawDetectedActivity : result.detectedActivities) {
                ActivityEntry detectedActivity = new ActivityEntry();
                // A request is created once per raw activity, whether or not it matches a location
                // update.
                LocationTracker.getInstance().createRequest();

                // An activity with no matching update is still added to the list below, with its
                // fields left at their defaults.
                if (locationUpdateSnapshot.containsKey(rawDetectedActivity.locationUpdateId)) {
                    LocationUpdate storedLocationUpdate = locationUpdateSnapshot.get(rawDetectedActivity.locationUpdateId);
                    // Only latitude and longitude are copied; the provider name is the fixed
                    // string "location".
                    Location latestLocation = new Location("location");
                    latestLocation.setLatitude(storedLocationUpdate.latitude);
                    latestLocation.setLongitude(storedLocationUpdate.longitude);

                    PlaceGroup places = storedLocationUpdate.places;
                    if (places != null && PlaceGroup.getPlaces(places) != null) {
                        Iterator iterator = PlaceGroup.getPlaces(storedLocationUpdate.places).iterator();
                        if (iterator.hasNext()) {
                            String placeId = ((Place) iterator.next()).id;
                        }
                    }

                    // The status is read before load() is called on the update.
                    detectedActivity.status = storedLocationUpdate.getStatus();

                    if (!startMovementDetected && (detectedActivity.status == MovementStatus.APPROACHING ||
                            detectedActivity.status == MovementStatus.ARRIVED ||
                            detectedActivity.status == MovementStatus.INITIATED_ARRIVED)) {
                        startMovementDetected = true;
                    }

                    // After load(), the places below are read again from the field rather than
                    // from the earlier local variable.
                    storedLocationUpdate.load();

                    PlaceGroup loadedPlaces = storedLocationUpdate.places;
                    if (loadedPlaces != null && PlaceGroup.getPlaces(loadedPlaces) != null) {
                        Iterator iterator = PlaceGroup.getPlaces(storedLocationUpdate.places).iterator();
                        if (iterator.hasNext()) {
                            String placeName = ((Place) iterator.next()).name;
                        }
                    }

                    PlaceGroup resolvedPlaces = storedLocationUpdate.places;
                    // resolve is skipped when the update has no place group.
                    if (resolvedPlaces != null) {
                        PlaceGroup.resolve(resolvedPlaces);
                    }

                    if (storedLocationUpdate.details != null
                            && storedLocationUpdate.details.label
                            != null) {
                        String labelText = storedLocationUpdate.details.label.text;
                    }

                    ActivityType activityType;
                    // Matching uses exact, case-sensitive String.equals. For example, "still" maps
                    // to STILL, while "Still", "walking", an empty string or null all map to
                    // UNKNOWN.
                    if (storedLocationUpdate.activityName != null
                            && !storedLocationUpdate.activityName.isEmpty()) {
                        if (storedLocationUpdate.activityName.equals("in_vehicle")) {
                            activityType = ActivityType.IN_VEHICLE;
                        }
                        else if (storedLocationUpdate.activityName.equals("on_bicycle")) {
                            activityType = ActivityType.ON_BICYCLE;
                        }
                        else if (storedLocationUpdate.activityName.equals("on_foot")) {
                            activityType = ActivityType.ON_FOOT;
                        }
                        else if (storedLocationUpdate.activityName.equals("still")) {
                            activityType = ActivityType.STILL;
                        }
                        else {
                            activityType = ActivityType.UNKNOWN;
                        }
                    }
                    else {
                        activityType = ActivityType.UNKNOWN;
                    }
                    detectedActivity.activityType = activityType;
                    // Only activities with a matching update get a location and type.
                    detectedActivity.location = latestLocation;


                }

                activityList.add(detectedActivity);
            }
            // For example, if one of three matched updates is ARRIVED, the interval becomes 5; if
            // none are approaching or arrived, it becomes 15. When detectedActivities is null,
            // this block is skipped and the interval is left unchanged.
            if (startMovementDetected) {
                LocationTracker.getInstance().updateInterval = 5;
            }
            else {
                LocationTracker.getInstance().updateInterval = 15;
            }
        }

        // Create the response data
        ResponseEnvelope userActivityResponse =
                new ResponseEnvelope<>(
                        EventSource.USER,
                        EventType.FETCH_LOCATION_UPDATE,
                        ResultStatus.SUCCESS,
                        activityList);

        // Publish the response data
        EventHub.getInstance().getPublisher().channel
                .send(userActivityResponse);
    }
}
