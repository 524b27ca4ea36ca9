// Play services stand-in: the receiver of the install-referrer broadcast. Analytics is not present,
// so the broadcast goes nowhere unless a subclass handles it.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
