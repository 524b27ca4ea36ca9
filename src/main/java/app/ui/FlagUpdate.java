package app.ui;

import android.os.RemoteException;

/**
 * Queues a remote call that, when invoked, passes the stored boolean to setMode on the owning
 * client's service.
 */
final class FlagUpdate extends LocationApiClient.RemoteCall {
	private final LocationApiClient owner;
	private final boolean value;

	FlagUpdate(LocationApiClient client, boolean flag) {
		client.super();
		owner = client;
		value = flag;
	}

	@Override
	final void invoke() throws RemoteException {
		owner.service.setMode(value);
	}
}
