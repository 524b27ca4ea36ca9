// Stand-in for the curbside SDK's customer-ad receiver (a plain ad stand-in): the broadcast that
// asks for the customer's ad to be fetched arrives here and is noted in the log; no ad is shown.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class CustomerAdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("fetch_customer_AD")) {
            Log.i("CustomerAdReceiver", "customer ad requested: " + intent.getIntExtra("fetch_customer_AD", 0));
        }
    }
}
