/*
 * Converts CompatElevation objects to and from a JSON stream, writing its three string fields as
 * one object and reading them back from one. Field names on output go through the FieldNameWriter,
 * and keys on input are turned into integer codes by the FieldIndexReader. The two sides use
 * different codes for the same field. Any throwable raised while writing is rethrown unchecked
 * through sneakyThrow.
 */
package app.ui;

public final class CompatElevationAdapter extends AdapterBase implements JsonValueAdapter {
    private FieldNameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public CompatElevationAdapter(FieldIndexReader fieldIndexReader, FieldNameWriter nameWriter) {
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonStreamWriter writer, Object obj) {
        try {
            if (obj == null) {
                writer.nullValue();
            } else {
                // An object of another type fails this cast, and the catch below rethrows that
                // exception unchanged.
                CompatElevation compatElevation = (CompatElevation) obj;
                FieldNameWriter fieldNameWriter = nameWriter;
                writer.beginObject();
                writer.endObject();
                writer.beginNested(3);
                writer.writer.write("{");
                if ((Object) compatElevation != compatElevation.first) {
                    fieldNameWriter.RemoteActionCompatParcelizer(writer, 508);
                    String firstValue = compatElevation.first;
                    // A null field is still written, as its name followed by a JSON null, rather
                    // than being left out.
                    if (firstValue == null) {
                        writer.nullValue();
                    } else {
                        writer.beginObject();
                        writer.endObject();
                        writer.value(firstValue);
                    }
                }
                if ((Object) compatElevation != compatElevation.second) {
                    fieldNameWriter.RemoteActionCompatParcelizer(writer, 697);
                    String secondValue = compatElevation.second;
                    if (secondValue == null) {
                        writer.nullValue();
                    } else {
                        writer.beginObject();
                        writer.endObject();
                        writer.value(secondValue);
                    }
                }
                if ((Object) compatElevation != compatElevation.third) {
                    fieldNameWriter.RemoteActionCompatParcelizer(writer, 254);
                    String thirdValue = compatElevation.third;
                    if (thirdValue == null) {
                        writer.nullValue();
                    } else {
                        writer.beginObject();
                        writer.endObject();
                        writer.value(thirdValue);
                    }
                }
                writer.closeObject(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler, since
            // the call itself throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonStreamReader reader) {
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
            return null;
        }
        CompatElevation compatElevation = new CompatElevation();
        FieldIndexReader indexReader = this.fieldIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Code 526 fills first, 222 fills second and 727 fills third; any other code leads to
            // reader.nextNull().
            int read = indexReader.read(reader);
            // Null is checked before dispatch so that a JSON null sets the chosen field to null
            // and is consumed with consumeNull.
            boolean hasValue = reader.peek() != JsonTokenType.NULL;
            if (read != 222) {
                if (read != 526) {
                    if (read != 727) {
                        reader.nextNull();
                    } else if (hasValue) {
                        // A boolean token is stored as the string "true" or "false"; any other
                        // non-null token is read with nextString.
                        compatElevation.third = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        compatElevation.third = null;
                        reader.consumeNull();
                    }
                } else if (hasValue) {
                    compatElevation.first = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    compatElevation.first = null;
                    reader.consumeNull();
                }
            } else if (hasValue) {
                compatElevation.second = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                compatElevation.second = null;
                reader.consumeNull();
            }
        }
        // Fields whose keys never appeared keep whatever value the new CompatElevation started
        // with.
        reader.endObject();
        return compatElevation;
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
