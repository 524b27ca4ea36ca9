// Stand-in for the Play-services access to a connected client's service.
package app.ui;

import android.os.IInterface;

public interface ServiceAccess {
    void disconnect();

    IInterface getService();
}
