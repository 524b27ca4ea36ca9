// Stand-in for the Play-services service interface a remote client binds to.
package app.ui;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
