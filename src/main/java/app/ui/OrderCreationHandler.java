/*
 * Continues order creation once customer parameters arrive. On an error or missing params it
 * refreshes and reports failure with id -1, and a negative trip id reports no order. Otherwise it
 * builds customer details, derives an order state and partner id from the activity's order config,
 * and sends a CreateOrderInfo to the remote order repository. A nested callback handles that
 * request, refreshing the activity, starting the order poller for advance orders and passing the
 * new order id to handleOrderResult.
 */
package app.ui;

import android.text.TextUtils;

final class OrderCreationHandler implements Callback3
{
	final PaymentActivity2 activity;
    /**
     * A negative value skips order creation and reports -1.
     */
    private int tripId;

	OrderCreationHandler(PaymentActivity2 activity, int tripId)
	{
		this.activity = activity;
                this.tripId = tripId;
	}
	
	@Override
	public final Object invoke(Object obj1, Object obj2) 
	{
        Params params = (Params)obj1;
		OrderInfoHolder error = (OrderInfoHolder)obj2;
		
		if (error != null || params == null) {
			activity.refreshTrip();
			PaymentActivity2.handleOrderResult(activity, error, -1);
			return null;
		}
		if(this.tripId >= 0) {
			// Null name and email fields become empty strings before CustomerInfo is built.
			String firstName = params.firstName == null ? "" :params.firstName;
			String lastName = params.lastName == null ? "" : params.lastName;
			String customerDigits = params.email == null ? "" : params.email;
                CustomerInfo customerInfo = new CustomerInfo(params.customerId, params.customerCode, firstName, lastName, customerDigits);
                String partnerIdStr = "";
                OrderState state = null;
                // deliveryMode is matched ignoring case: "advance" gives CREATED and "asap" gives
                // READY. An empty or unknown mode, or a missing config, leaves state null.
                if(PaymentActivity2.getOrderConfig(activity) != null){
                    String deliveryMode = PaymentActivity2.getOrderConfig(activity).deliveryMode;
                    if(!TextUtils.isEmpty(deliveryMode)){
                        if("advance".equalsIgnoreCase(deliveryMode)){
                            state = OrderState.CREATED;
                        } else if("asap".equalsIgnoreCase(deliveryMode)){
                            state = OrderState.READY;
                        }
                    }
                }
                if(PaymentActivity2.getOrderConfig(activity) != null){
                    // Any exception while reading partnerId is swallowed, and partnerIdStr stays
                    // empty.
                    try {
                        partnerIdStr = String.valueOf(PaymentActivity2.getOrderConfig(activity).partnerId);
                    } catch(Exception e){

                    }
                }
                // An effectively final copy lets the anonymous callback read the chosen state.
                final OrderState orderState = state;
			Callback3 tripResultCallback = new Callback3() {
				@Override
				public final Object invoke(Object obj1, Object obj2) {
					OrderResults.Order tripx = (OrderResults.Order)obj1;
					OrderInfoHolder error = (OrderInfoHolder)obj2;
					
					// A null order without an error still takes the failure path, with error
					// passed as null.
					if (error != null || tripx == null) {
						activity.refreshTrip();
						if (error != null) {
							error.show();
						}
						PaymentActivity2.handleOrderResult(activity, error, -1);
						return null;
					}
					
					activity.refreshTrip();
                                        int tripId = tripx.id;

                                // Only CREATED (advance) orders start the poller, using the new
                                // order id as a string and the config's tripCode; this rereads
                                // getOrderConfig, so it relies on a config still being returned.
                                if(orderState == OrderState.CREATED){
                                    String tripCode = PaymentActivity2.getOrderConfig(activity).tripCode;
                                    activity.orderPoller.start(String.valueOf(tripId), tripCode);
                                    activity.orderPoller.start();
                                }
					PaymentActivity2.handleOrderResult(activity, null, tripId);
					return null;
				}
				
			};
			ChainedCallback orderCallback = new ChainedCallback(tripResultCallback);
			// The request carries the constructor's trip id, the partner id string and the state
			// chosen above, so a null state is sent as is.
			CreateOrderInfo createOrderInfo = new CreateOrderInfo(this.tripId, partnerIdStr, customerInfo.name,
					customerInfo.phone, customerInfo.carType, customerInfo.carColor, customerInfo.licensePlate,
					null, null, state, 128);
			// The outcome comes back through orderCallback, which is built around
			// tripResultCallback.
			OrderService.component().orders().repository.remote.createOrder(createOrderInfo, orderCallback);
		} else {
			activity.refreshTrip();
			PaymentActivity2.handleOrderResult(activity, null, -1);
		}
		
		
		return null;
	}
}
