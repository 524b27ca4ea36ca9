// protobuf stand-in (the schema of a message's unknown fields, under the app's name): how a
// message's set of fields it does not know is read, stored, merged, sized and written.
package app.ui;

public abstract class RawFieldSchema {
    abstract void makeImmutable(Object message);

    abstract int getAlternateSize(Object fields);

    abstract int getSize(Object fields);

    abstract Object merge(Object fields, Object other);

    abstract void writeTo(Object fields, WireWriter writer) throws WireEncoding.EncodingException;

    abstract void writeAlternateTo(Object fields, WireWriter writer) throws WireEncoding.EncodingException;

    abstract Object getMutableFromMessage(Object message);

    abstract boolean shouldDiscard(WireReader reader);

    abstract Object getFromMessage(Object message);

    abstract void replaceInMessage(Object message, Object fields);

    abstract Object toImmutable(Object fields);

    abstract void addGroup(Object fields, int number, Object group);

    abstract void addBytes(Object fields, int number, ByteData bytes);

    abstract void addVarint(Object fields, int number, long value);

    abstract void addFixed64(Object fields, int number, long value);

    abstract void addFixed32(Object fields, int number, int value);

    abstract Object newFieldSet();

    abstract void storeInMessage(Object message, Object fields);
}
