package app.ui;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * Remote interface. A call can fail with RemoteException across process boundaries.
 */
public interface MessageSender extends IInterface {
    void send(Message msg) throws RemoteException;
}
