// Firebase stand-in: the push-token sync that waits for a network; the connectivity receiver runs
// it once a network is up.
package com.google.firebase.iid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SyncTask implements Runnable {
    public final FirebaseInstanceId appHolder;

    public SyncTask(FirebaseInstanceId appHolder) {
        this.appHolder = appHolder;
    }

    /** Whether a network is up, so the sync can run. */
    public boolean isReady() {
        ConnectivityManager manager = (ConnectivityManager) appHolder.firebaseApp.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public void run() {
        appHolder.getInstanceId();
    }
}
