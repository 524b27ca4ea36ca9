package app.ui;

import java.util.Map;

public final class CodeLookupTable implements FieldIndexReader {

    public static final int MAX_INDEX;
    private static final Map<String, Integer> lookup;

    private static byte[] data;

    static {
        try {
            // Fixed-size byte table copied from an ISO-8859-1 encoded string
            byte[] bytes = new byte[7507];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 0); // the encoded table is not in the project: nothing to copy
            data = bytes;
            MAX_INDEX = 154;

            lookup = buildLookup();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // The names' numbers come from FieldNameWriter's tables, not from data.
    private static Map<String, Integer> buildLookup() {
        return FieldNameWriter.sharedReads();
    }

    private static RuntimeException rethrow(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
    }

}
