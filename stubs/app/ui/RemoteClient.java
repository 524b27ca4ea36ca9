// Stand-in for the Play-services client of a remote service: it disconnects, and gives the
// service interface it is bound to (null while not connected).
package app.ui;

import android.os.IInterface;

public interface RemoteClient {
    void disconnect();

    IInterface getServiceInterface();
}
