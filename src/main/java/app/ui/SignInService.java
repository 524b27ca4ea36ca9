package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The sign-in service's calls (ISignInService), made by SignInServiceProxy.
 */
public interface SignInService extends IInterface {
    void sendInt(int value) throws RemoteException;

    void sendAccessor(RemoteAccessor accessor, int sessionId, boolean defaultAccount) throws RemoteException;

    void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException;
}
