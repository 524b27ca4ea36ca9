/*
 * Converts MeasuredState to and from a JSON object holding two int fields. Field names are written
 * and recognized by number through the FieldNameWriter and FieldIndexReader passed in. write opens
 * the object, emits primaryValue and secondaryValue, and closes it. read returns null for a JSON
 * null. Otherwise it walks the object's names, fills the two known fields, skips unknown ones and
 * ends the object.
 */
package app.ui;

public final class MeasuredStateAdapter extends ValueAdapter implements TypeAdapterFactory {
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public MeasuredStateAdapter(FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.indexReader = fieldIndexReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            MeasuredState measuredState = (MeasuredState) obj;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            jsonWriter.write();
            jsonWriter.beforeValue();
            // pushScope(3) and the literal brace pair with closeScope(3, 5, "}") below; removing
            // either side leaves the writer's scope stack unbalanced.
            jsonWriter.pushScope(3);
            jsonWriter.out.write("{");
            fieldNameWriter.writeName(jsonWriter, 693);
            jsonWriter.value(Integer.valueOf(measuredState.primaryValue));
            fieldNameWriter.writeName(jsonWriter, 15);
            jsonWriter.value(Integer.valueOf(measuredState.secondaryValue));
            jsonWriter.closeScope(3, 5, "}");
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves this method unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader2 jsonReader) {
        // A JSON null yields null, not an empty MeasuredState.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MeasuredState measuredState = new MeasuredState();
        FieldIndexReader fieldIndexReader = this.indexReader;
        jsonReader.read();
        while (jsonReader.hasNext()) {
            int read = fieldIndexReader.read(jsonReader);
            // Checked before the value is consumed, so a null for a known field can be taken with
            // nextNull, leaving that field at its default.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Index 595 fills primaryValue and 623 fills secondaryValue; any other index has its
            // value skipped.
            if (read != 595) {
                if (read != 623) {
                    jsonReader.skipValue();
                    continue;
                }
                if (hasValue) {
                    try {
                        measuredState.secondaryValue = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        // A value that nextInt cannot parse as an int is reported as a
                        // JsonFormatException.
                        throw new JsonFormatException(e);
                    }
                }
            } else if (hasValue) {
                try {
                    measuredState.primaryValue = jsonReader.nextInt();
                    continue;
                } catch (NumberFormatException e) {
                    throw new JsonFormatException(e);
                }
            }
            // Reached only for a known field whose value is JSON null.
            jsonReader.nextNull();
        }
        // Ends the object begun by read() above.
        jsonReader.write();
        return measuredState;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
