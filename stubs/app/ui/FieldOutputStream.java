// Stand-in for protobuf's coded output stream under the app's name: the failure its field writers
// declare when the output has no room left.
package app.ui;

import java.io.IOException;

public abstract class FieldOutputStream {
    public static class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }
    }
}
