// protobuf stand-in (ByteString.AbstractByteIterator, bundled under a short name): an iterator of
// bytes whose boxed next() hands on to nextByte().
package o;

import java.util.Iterator;

abstract class AbstractByteIterator implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
