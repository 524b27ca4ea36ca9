package app;

import java.util.Map;

import app.ui.DataRecord;

/**
 * A piece of data sent with an analytics hit under this package's name; a piece merges its set
 * values into another of its kind and prints as {name=value, ...}.
 */
public abstract class Payload {
    public abstract void mergeInto(Payload payload);

    protected static String mapToString(Map map) {
        return DataRecord.mapToString(map);
    }
}
