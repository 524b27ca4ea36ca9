/*
 * Handles the result of a trip request for the payment screen. When the wrapped status is TRUE and
 * a trip payload is present, it reflectively calls a class obtained from ClassResolver with the
 * activity, the trip id and the label "Approach". Any other status, or a null payload, does
 * nothing. Every failure is rethrown unchecked from onResult.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

final class ApproachResultHandler implements ResultCallback2
{
	private PaymentActivity2 activity;

	ApproachResultHandler(PaymentActivity2 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onResult(Object obj) {
		try {
			ResponseWrapper<TripResponse.Trip> hm = (ResponseWrapper) obj;
			ResponseStatus resp = hm.status;
			// Only TRUE counts as success here; every other status falls through silently.
			if (resp == ResponseStatus.TRUE) {
				TripResponse.Trip arr = hm.payload;
				if (arr != null) {
					// the receiving class is resolved at runtime and invoked reflectively
					try {
						Object[] args = { activity, arr.tripId, "Approach" };
						float complexToFloat = TypedValue.complexToFloat(0);
						((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
								View.combineMeasuredStates(0, 0) + 42, TextUtils.getTrimmedLength("") + 5))
								.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps the target's own exception, so the cause is rethrown
						// to surface the real error instead of the wrapper.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
		
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The unchecked cast to T is erased, so a checked Throwable escapes undeclared; the
	 * RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
