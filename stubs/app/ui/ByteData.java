// Protobuf stand-in (ByteString, bundled under another name): an immutable run of bytes, held by
// protobuf-javalite's ByteString, read back as UTF-8 text.
package app.ui;

import com.google.protobuf.ByteString;

public final class ByteData {
    private final ByteString bytes;

    public ByteData(byte[] bytes) {
        this.bytes = ByteString.copyFrom(bytes);
    }

    public String asUtf8String() {
        return bytes.toStringUtf8();
    }

    public boolean isValidUtf8() {
        return bytes.isValidUtf8();
    }

    public ByteString toByteString() {
        return bytes;
    }
}
