// Stand-in for protobuf's UTF-8 checks under the app's name; hands on to protobuf-javalite's.
package app.ui;

import com.google.protobuf.Internal;

public final class Utf8Validator {
    private Utf8Validator() {
    }

    public static boolean isValid(byte[] bytes) {
        return Internal.isValidUtf8(bytes);
    }
}
