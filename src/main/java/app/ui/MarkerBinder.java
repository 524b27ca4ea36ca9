package app.ui;

import android.os.RemoteException;

/**
 * The calls on a remote map marker (IMarkerDelegate), made by MarkerDelegateProxy.
 */
public interface MarkerBinder extends MarkerDelegate {
    String getText() throws RemoteException;

    void setDetail(String detail) throws RemoteException;

    String getDetail() throws RemoteException;

    void performAction() throws RemoteException;

    boolean remoteEquals(MarkerBinder other) throws RemoteException;

    int remoteHashCode() throws RemoteException;

    void setObject(WrappedObject object) throws RemoteException;
}
