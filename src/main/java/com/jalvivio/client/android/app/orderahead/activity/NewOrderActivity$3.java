package com.jalvivio.client.android.app.orderahead.activity;

import android.os.RemoteException;

import app.ui.crl;
import app.ui.setVerticalScrollBarEnabled;

final class NewOrderActivity$3 implements Runnable {
    private setVerticalScrollBarEnabled request;

    NewOrderActivity$3(setVerticalScrollBarEnabled request) {
        this.request = request;
    }

    /**
     * A RemoteException is wrapped in crl, since run() cannot throw checked exceptions.
     */
    @Override
    public final void run() {
        setVerticalScrollBarEnabled request = this.request;
        try {
            request.IconCompatParcelizer.IconCompatParcelizer();
        } catch (RemoteException e) {
            throw new crl(e);
        }
    }


}
