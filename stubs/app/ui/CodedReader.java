// Stand-in for protobuf's coded input stream under the app's name (nothing is read through it).
package app.ui;

public final class CodedReader {
    private CodedReader() {
    }

    /** A reader over length bytes of the array from offset; immutable arrays may be aliased. */
    public static CodedReader of(byte[] buffer, int offset, int length, boolean immutable) {
        return new CodedReader();
    }
}
