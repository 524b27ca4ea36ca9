/*
 * Reacts to a trip response when the status is TRUE and a trip is present. It reflectively calls a
 * class obtained from ClassResolver with the activity, the trip id and "Arrive". It then
 * subscribes an ArriveCallback to USER/COMPLETE_TRIP requests and asks FlyBuySdk to fetch that
 * trip. The subscription is stored on the activity so ArriveCallback can dispose it, and all
 * errors are rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ExpandableListView;

final class ArriveResultHandler implements ResultCallback2 {
	ArriveResultHandler(PaymentActivity2 activity)
	{
		this.activity = activity;
	}
    /**
     * Package-visible so ArriveCallback can reach the activity's arriveSubscription.
     */
    final PaymentActivity2 activity;
    
	@Override
	public final void onResult(Object obj) {
		try {
			ResponseWrapper<TripResponse.Trip> hm2 = (ResponseWrapper) obj;
			ResponseStatus resp = hm2.status;
			if (resp == ResponseStatus.TRUE) {
				TripResponse.Trip arr = hm2.payload;
				if (arr != null) {
					// the receiving class is resolved at runtime and invoked reflectively
					try {
						Object[] args = { activity, arr.tripId, "Arrive" };
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						((Class) ClassResolver.resolve((char) (complexToFraction > 0.0F ? 1
								: complexToFraction == 0.0F ? 0 : -1), 42 - TextUtils.indexOf("", ""),
								ExpandableListView.getPackedPositionType(0L) + 5))
								.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						// If the reflective call fails, the exception propagates, and neither the
						// subscription nor the fetch happens.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The subscription is made before fetch is called; ArriveCallback disposes it
					// once a result comes back.
					ArriveCallback rc3 = new ArriveCallback(this);
					activity.arriveSubscription = FlyBuySdk.instance()
								.builder().request(RequestType.USER, TripAction.COMPLETE_TRIP)
								.subscribe(new CallbackWrapper(rc3));
					
			        FlyBuySdk.instance().fetch(arr.tripId);
				}
		
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
