/*
 * Adapts the abstract raw-field operations to RawFieldSet, keeping each set in the value field of
 * a ConcreteMessage. Parsers add fields one at a time, and each add method builds a tag from the
 * field number and a wire type. Sizing, writing and freezing are passed straight to the set.
 */
package app.ui;

final class DefaultRawFieldSchema extends RawFieldSchema {
    DefaultRawFieldSchema() {
    }

    /**
     * Shared by replaceInMessage and getMutableFromMessage; the cast throws ClassCastException if
     * the object is not a ConcreteMessage.
     */
    private static void setFieldSet(Object message, RawFieldSet fields) {
        ((ConcreteMessage) message).value = fields;
    }

    /**
     * Freezes whichever set the message currently holds, in place.
     */
    @Override // app.ui.RawFieldSchema
    final void makeImmutable(Object message) {
        ((ConcreteMessage) message).value.makeImmutable();
    }

    @Override // app.ui.RawFieldSchema
    final int getAlternateSize(Object fields) {
        return ((RawFieldSet) fields).getAlternateSize();
    }

    @Override // app.ui.RawFieldSchema
    final int getSize(Object fields) {
        return ((RawFieldSet) fields).getSize();
    }

    @Override // app.ui.RawFieldSchema
    final Object merge(Object obj, Object obj2) {
        RawFieldSet fields = (RawFieldSet) obj;
        RawFieldSet other = (RawFieldSet) obj2;
        // An empty other is detected with equals, so merging it returns the first set itself
        // without calling RawFieldSet.merge.
        return other.equals(RawFieldSet.getEmpty()) ? fields : RawFieldSet.merge(fields, other);
    }

    @Override // app.ui.RawFieldSchema
    final void writeTo(Object obj, WireWriter writer) throws WireEncoding.EncodingException {
        ((RawFieldSet) obj).writeTo(writer);
    }

    @Override // app.ui.RawFieldSchema
    final void writeAlternateTo(Object obj, WireWriter writer) throws WireEncoding.EncodingException {
        ((RawFieldSet) obj).writeAlternateTo(writer);
    }

    @Override // app.ui.RawFieldSchema
    final Object getMutableFromMessage(Object obj) {
        RawFieldSet fields = ((ConcreteMessage) obj).value;
        // Identity comparison: only the exact shared empty instance is replaced, so later adds go
        // into a set the message owns rather than into the shared one.
        if (fields != RawFieldSet.getEmpty()) {
            return fields;
        }
        // The shared empty set is replaced by a fresh one before it is handed out.
        RawFieldSet created = RawFieldSet.newInstance();
        setFieldSet(obj, created);
        return created;
    }

    @Override // app.ui.RawFieldSchema
    final boolean shouldDiscard(WireReader reader) {
        // Returns false for every reader, so this schema drops nothing that is read.
        return false;
    }

    @Override // app.ui.RawFieldSchema
    final Object getFromMessage(Object obj) {
        return ((ConcreteMessage) obj).value;
    }

    @Override // app.ui.RawFieldSchema
    final void replaceInMessage(Object obj, Object obj2) {
        setFieldSet(obj, (RawFieldSet) obj2);
    }

    @Override // app.ui.RawFieldSchema
    final Object toImmutable(Object obj) {
        RawFieldSet fields = (RawFieldSet) obj;
        fields.makeImmutable();
        return fields;
    }

    // Tags combine the field number (shifted left by three) with the wire type in the low bits.
    @Override // app.ui.RawFieldSchema
    final void addGroup(Object obj, int i, Object obj2) {
        ((RawFieldSet) obj).storeField((i << 3) | 3, (RawFieldSet) obj2);
    }

    /**
     * Wire type 2 marks length-delimited data; field 4 gives tag (4 << 3) | 2 = 34.
     */
    @Override // app.ui.RawFieldSchema
    final void addBytes(Object obj, int i, ByteData bytes) {
        ((RawFieldSet) obj).storeField((i << 3) | 2, bytes);
    }

    /**
     * Wire type 0 leaves the low bits clear; field 1 gives tag 8.
     */
    @Override // app.ui.RawFieldSchema
    final void addVarint(Object obj, int i, long j) {
        ((RawFieldSet) obj).storeField(i << 3, Long.valueOf(j));
    }

    @Override // app.ui.RawFieldSchema
    final void addFixed64(Object obj, int i, long j) {
        ((RawFieldSet) obj).storeField((i << 3) | 1, Long.valueOf(j));
    }

    /**
     * The 32-bit value is boxed as Integer, while varint and fixed64 values are boxed as Long.
     */
    @Override // app.ui.RawFieldSchema
    final void addFixed32(Object obj, int i, int i2) {
        ((RawFieldSet) obj).storeField((i << 3) | 5, Integer.valueOf(i2));
    }

    @Override // app.ui.RawFieldSchema
    final Object newFieldSet() {
        return RawFieldSet.newInstance();
    }

    @Override // app.ui.RawFieldSchema
    final void storeInMessage(Object obj, Object obj2) {
        ((ConcreteMessage) obj).value = (RawFieldSet) obj2;
    }
}
