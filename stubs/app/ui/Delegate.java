// Stand-in for the analytics connector's delegate (the measurement side that a forwarder hands its
// calls to): registers a client, logs events, sets user properties, turns collection on and off.
package app.ui;

import android.os.Bundle;

public interface Delegate {
    void register(Client client);

    void logEvent(String origin, String name, Bundle params);

    void setProperty(String origin, String name, Object value);

    void setEnabled(boolean enabled);
}
