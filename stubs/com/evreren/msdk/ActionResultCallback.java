// Bot-defence SDK stand-in: told how an enforcement ended.
package com.evreren.msdk;

import java.io.IOException;

public interface ActionResultCallback {
    void onSuccess();

    void onBlockWindowClosed();

    void onFailure(IOException error);
}
