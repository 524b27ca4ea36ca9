/*
 * Searches a list of sites for one whose id matches targetId, ignoring case, and opens its detail
 * with that entry's mediaItem. If there is an error, a null or empty list, or no match, it
 * refreshes the activity's trip and reports the result with id -1.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

final class TripListCallback implements Callback3
{
	private PaymentActivity2 activity;
	private String targetId;
	
	TripListCallback(PaymentActivity2 paymentactivity, String id)
	{
		activity = paymentactivity;
		targetId = id;
	}

	@Override
	public Object apply(Object obj1, Object obj2)
	{
		List trips = (List)obj1;
		OrderInfoHolder error = (OrderInfoHolder)obj2;
		
		if(error == null && trips != null && trips.size() > 0) {
			for (Iterator it = trips.iterator(); it.hasNext(); ) {
				Site2 trip = (Site2)it.next();
				// Only the first match is opened; entries with a null id are skipped.
				if (trip.id != null && trip.id.equalsIgnoreCase(targetId)) {
					PaymentActivity2.openTripDetail(activity, trip.mediaItem);
					return null;					
				}
			}
		}
		
		activity.refreshTrip();
		PaymentActivity2.handleOrderResult(activity, error, -1);

		return null;
	}
}
