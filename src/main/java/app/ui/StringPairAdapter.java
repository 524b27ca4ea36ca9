/*
 * Converts StringPair2 objects, which hold two text members, to and from JSON objects. write emits
 * the key member and then the value member, naming each by a numeric key passed to
 * FieldNameWriter. read matches incoming names through the FieldIndexReader, which uses a separate
 * numbering, so member order in the input does not matter. No nested types are involved, so the
 * adapter holds no Gson instance and handles every value inline.
 */
package app.ui;

public final class StringPairAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public StringPairAdapter(FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            // A null pair is written as the JSON literal null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            StringPair2 stringPair = (StringPair2) object;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Opens the JSON object.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // This scope code must match the first argument of the close call below.
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            if ((Object) stringPair != stringPair.key) {
                fieldNameWriter.write(jsonWriter, 729);
                String string = stringPair.key;
                // A null key still emits its member name followed by an explicit null.
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            if ((Object) stringPair != stringPair.value) {
                fieldNameWriter.write(jsonWriter, 384);
                String string = stringPair.value;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            // Closes the JSON object.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable throwable) {
            // Checked IOExceptions from the writer propagate unchanged through this call.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        StringPair2 stringPair2 = new StringPair2();
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Keys differ from the writer's: key is matched on 10 but written under 729, and value
            // is matched on 52 but written under 384. Every other key has its value skipped.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 10) {
                if (fieldIndex != 52) {
                    jsonReader.skipValue();
                    continue;
                }
                if (notNull) {
                    // A JSON true is stored as the string "true"; numbers come back as text
                    // through nextString.
                    stringPair2.value = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                    continue;
                }
                // The field is cleared here, and the null token itself is consumed by nextNull
                // after the branch.
                stringPair2.value = null;
            } else {
                if (notNull) {
                    stringPair2.key = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                    continue;
                }
                stringPair2.key = null;
            }
            // Consumes the null value of a known field.
            jsonReader.nextNull();
        }
        // Members absent from the input stay as the new StringPair2 left them; a repeated member
        // keeps the value read last.
        jsonReader.endObject();
        return stringPair2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
