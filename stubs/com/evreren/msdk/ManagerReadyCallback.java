// Bot-defence SDK stand-in: told when the manager has started, with the headers to send.
package com.evreren.msdk;

import java.util.HashMap;

public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> headers);
}
