// protobuf stand-in: the writer a message's fields are written with, over protobuf-javalite's
// coded output stream.
package app.ui;

import com.google.protobuf.CodedOutputStream;

public final class WireWriter {
    public final CodedOutputStream output;

    public WireWriter(CodedOutputStream output) {
        this.output = output;
    }
}
