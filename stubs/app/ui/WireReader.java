// protobuf stand-in: the reader a message's fields are read with, over protobuf-javalite's coded
// input stream.
package app.ui;

import com.google.protobuf.CodedInputStream;

public final class WireReader {
    public final CodedInputStream input;

    public WireReader(CodedInputStream input) {
        this.input = input;
    }
}
