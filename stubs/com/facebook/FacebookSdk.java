// Stand-in for the Facebook SDK's start-up entry point: the SDK has nothing to start on this device.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
