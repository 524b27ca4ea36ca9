// Stand-in for the bundled social-network SDK's callback manager implementation (short name
// setCameraPreview): the share dialog registers its result handler here per request code.
package app.ui;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class setCameraPreview implements setHelperTextColor {
    interface Handler {
        boolean handle(int resultCode, Intent data);
    }

    final Map<Integer, Handler> handlers = new HashMap<>();

    @Override
    public boolean read(int requestCode, int resultCode, Intent data) {
        Handler handler = handlers.get(requestCode);
        return handler != null && handler.handle(resultCode, data);
    }
}
