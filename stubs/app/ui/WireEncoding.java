// protobuf stand-in: the failure of writing a message's wire form.
package app.ui;

import java.io.IOException;

public final class WireEncoding {
    private WireEncoding() {
    }

    public static class EncodingException extends IOException {
        public EncodingException(Throwable cause) {
            super(cause);
        }
    }
}
