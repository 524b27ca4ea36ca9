// Stand-in for the image loader's resource of bytes (an encoded image held in memory).
package app;

public final class BytesResource implements Resource<byte[]> {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> getValueClass() {
        return byte[].class;
    }

    @Override
    public byte[] getValue() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
    }
}
