/*
 * Fixed set of analytics event names, mostly paired as success and failure for each action, plus
 * list and location-lock states.
 */
package app.ui;

public enum AnalyticsEvent {
	ValidateSuccess,
	ValidateFailure,
	RegisterSuccess,
	RegisterFailure,
	UnregisterSuccess,
	UnregisterFailure,
	StartTripSuccess,
	StartTripFailure,
	CompleteTripSuccess,
	CompleteTripFailure,
	TripsListEmpty,
	TripsListNotEmpty,
	IAMHereSuccess,
	IAMHereFailure,
	GotFirstLocationLock,
	CancelTripSuccess,
	CancelTripFailure
}
