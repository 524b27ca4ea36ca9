package app;

public final class FrameSourceBytesTransformer implements ResourceTransformer<FrameSource, byte[]> {
    // Copies the source's buffered data into a byte array resource.
    @Override
    public final Resource<byte[]> transform(Resource<FrameSource> resource, app.ui.DecodeOptions options) {
        // A read-only view has its own position, so copying leaves the decoder's buffer position
        // unchanged.
        return new BytesResource(ByteBufferUtils.toBytes(resource.get().state.loader.decoder.read().asReadOnlyBuffer()));
    }
}
