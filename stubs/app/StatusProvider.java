// Stand-in for Play services' Result as the app's bundled result classes name it (StatusProvider):
// a call's result that tells its status.
package app;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
    Status getStatus();
}
