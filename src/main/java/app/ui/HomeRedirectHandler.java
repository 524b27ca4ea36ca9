/*
 * On a TRUE status it queries the size of the orders held by the order store of FlyBuySdk's orders
 * provider; any other status does nothing.
 */
package app.ui;

final class HomeRedirectHandler implements ResultCallback2 {
    @Override
    public final void onResult(Object obj) {
		ResponseWrapper hm3 = (ResponseWrapper) obj;
		ResponseStatus resp = hm3.status;
		if (resp == ResponseStatus.TRUE) {
	        FlyBuySdk.getOrdersProvider().getService().orderStore.getOrders().size();
		}
    }



}
