/*
 * Reads the current connection type and the cellular generation through two stateless static
 * lookups. It also acts as a service connection that queues each connected binder so another
 * thread can take it from the blocking queue.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class NetworkMonitor implements ServiceConnection {
    public boolean bound = false;
    public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

    public enum NetworkType {
        WIFI("wifi"),
        MOBILE("mobile"),
        DISCONNECTED("disconnected"),
        NO_PERMISSION("permission denied");

        public String label;

        NetworkType(String str) {
            this.label = str;
        }
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo activeNetworkInfo;
        try {
            // A SecurityException, thrown when the app lacks permission to read network state, is
            // reported as NO_PERMISSION rather than propagated.
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        } catch (SecurityException unused) {
            return NetworkType.NO_PERMISSION;
        }
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return NetworkType.DISCONNECTED;
        }
        // 0 and 1 are ConnectivityManager's TYPE_MOBILE and TYPE_WIFI, so a connected network of
        // any other type, such as ethernet, falls through to DISCONNECTED.
        if (activeNetworkInfo.getType() == 0) {
            return NetworkType.MOBILE;
        }
        if (activeNetworkInfo.getType() == 1) {
            return NetworkType.WIFI;
        }
        return NetworkType.DISCONNECTED;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // add never blocks on this unbounded queue, and a consumer calling take() waits until a
        // binder arrives.
        this.binders.add(iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    public static String getCellularGeneration(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        int networkType;
        try {
            networkType = telephonyManager.getNetworkType();
        } catch (SecurityException unused) {
            return "Unknown";
        }
        // The codes are TelephonyManager network types, and 13 (LTE) gives 4G. Any code not
        // listed, including 0, gives Unknown, which is the same string a SecurityException yields.
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";
            case 13:
                return "4G";
            default:
                return "Unknown";
        }
    }
}
