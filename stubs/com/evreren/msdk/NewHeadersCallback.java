// Bot-defence SDK stand-in: told when the headers to send change.
package com.evreren.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
