/*
 * Binder callback reporting authorization, scan and tracking state changes, each as a boolean
 * flag.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface LocationStatusListener extends IInterface {
    void onAuthorizationChanged(boolean z) throws RemoteException;
    
    void onScanChanged(boolean z) throws RemoteException;
    
    void onTrackingChanged(boolean z) throws RemoteException;
}
