package app.ui;

/**
 * The processor for runtimes without raw memory access. UnsafeMemory reads arrays by index in
 * this build, so it hands each call to an UnsafeUtf8Processor.
 */
final class SafeUtf8Processor extends AbstractUtf8Processor {
    private final UnsafeUtf8Processor processor = new UnsafeUtf8Processor();

    @Override
    int validateState(int state, byte[] bytes, int offset, int limit) {
        return processor.validateState(state, bytes, offset, limit);
    }

    @Override
    String decode(byte[] bytes, int offset, int length) throws InvalidDataException {
        return processor.decode(bytes, offset, length);
    }

    @Override
    int encode(CharSequence sequence, byte[] bytes, int offset, int length) {
        return processor.encode(sequence, bytes, offset, length);
    }
}
