// Stand-in for the analytics library's hit transport: where hits go (its URI), and sending one.
package app.ui;

import android.net.Uri;

public interface Transport {
    Uri getUri();

    void send(Hit hit);
}
