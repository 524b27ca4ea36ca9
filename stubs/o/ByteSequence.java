// protobuf stand-in (ByteString, bundled under a short name): a sequence of bytes read by index.
package o;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
