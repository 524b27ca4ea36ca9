// Stand-in for protobuf's coded input stream under the app's name; hands on to protobuf-javalite's.
package app.ui;

import com.google.protobuf.CodedInputStream;

public final class CodedReader {
    public final CodedInputStream input;

    private CodedReader(CodedInputStream input) {
        this.input = input;
    }

    /** A reader over length bytes of the array from offset; immutable arrays may be aliased. */
    public static CodedReader of(byte[] buffer, int offset, int length, boolean immutable) {
        CodedInputStream input = CodedInputStream.newInstance(buffer, offset, length);
        input.enableAliasing(immutable);
        return new CodedReader(input);
    }
}
