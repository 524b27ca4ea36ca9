// Stand-in for the measurement library's result receiver: a broadcast receiver handed the extras
// of each broadcast it gets as the bundle that a call answers.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BundleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onResult(intent.getExtras());
    }

    public abstract void onResult(Bundle bundle);
}
