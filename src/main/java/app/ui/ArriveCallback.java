/*
 * Receives the outcome of the trip-completion request and, whatever its status, disposes the
 * activity's arrival subscription, reached through the owning ArriveResultHandler.
 */
package app.ui;

final class ArriveCallback implements ResultCallback2
{
    private ArriveResultHandler owner;
    
	ArriveCallback(ArriveResultHandler deliveryComplete)
	{
		owner = deliveryComplete;
	}
	
	@Override
	public final void onResult(Object obj)
	{
		ResponseWrapper<LocationResult> hm2 = (ResponseWrapper) obj;
	
		ResponseStatus resp = hm2.status;		
		
		if(resp != ResponseStatus.SUCCESS)
		{
			if ( resp == ResponseStatus.FAILURE)
				{
			        LocationResult locationResult = hm2.payload;
				}				
		}
		
		// Runs for every status, so the subscription is released after the first result arrives.
		if (owner.activity.arriveSubscription != null)
			owner.activity.arriveSubscription.dispose();
	}
}
