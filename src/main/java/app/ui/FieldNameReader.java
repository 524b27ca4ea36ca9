package app.ui;

/**
 * Reads the next member name of a JSON object and gives the number that the calling generated
 * adapter uses for that field (see FieldNameWriter for the tables), or -1 for a name the adapter
 * does not know, which the adapters skip.
 */
public interface FieldNameReader {
    default int read(ac in) {
        return FieldNameWriter.readIndex(FieldNameWriter.CALLERS.getCallerClass(), in.nextName());
    }

    default int readIndex(ac in) {
        return FieldNameWriter.readIndex(FieldNameWriter.CALLERS.getCallerClass(), in.nextName());
    }

    default int readFieldIndex(ac in) {
        return FieldNameWriter.readIndex(FieldNameWriter.CALLERS.getCallerClass(), in.nextName());
    }

    default int readFieldId(ac in) {
        return FieldNameWriter.readIndex(FieldNameWriter.CALLERS.getCallerClass(), in.nextName());
    }

    default int nextFieldIndex(ac in) {
        return FieldNameWriter.readIndex(FieldNameWriter.CALLERS.getCallerClass(), in.nextName());
    }
}
