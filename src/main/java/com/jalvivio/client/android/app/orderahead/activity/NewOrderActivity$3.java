/*
 * Runnable that shows the info window of the map marker given at construction. It calls the
 * marker's delegate directly, so the remote call's checked exception has to be handled inside run.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class NewOrderActivity$3 implements Runnable {
    private Marker request;

    NewOrderActivity$3(Marker request) {
        this.request = request;
    }

    /**
     * A RemoteException is wrapped in RuntimeRemoteException, since run() cannot throw checked exceptions.
     */
    @Override
    public final void run() {
        Marker request = this.request;
        try {
            request.delegate.showInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


}
