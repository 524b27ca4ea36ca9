/*
 * Converts CodeLabel objects, a pair of nullable strings code and label, to and from JSON objects.
 * write emits code and then label, each as a JSON string or null, with the names produced by the
 * FieldNameWriter. read accepts the members in any order, dispatches on the number the
 * FieldIndexReader returns for each name, and skips unmatched members.
 */
package app.ui;

import java.io.IOException;

public final class TwoStringFieldsAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Only read uses fieldIndexReader, and only write uses fieldNameWriter.
     */
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public TwoStringFieldsAdapter(FieldIndexReader fiFieldIndexReaderrst, FieldNameWriter fieldNameWriter) {
        this.fieldIndexReader = fiFieldIndexReaderrst;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null CodeLabel becomes a JSON null instead of an object.
        if (obj == null)
            jsonWriter.nullValue();
        else {
            CodeLabel codeLabel = (CodeLabel) obj;
            FieldNameWriter fieldNameWritertmp = fieldNameWriter;
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push(3) pairs with close(3, 5, "}") below, and both bracket the two members.
            jsonWriter.push(3);
            jsonWriter.out.write("{");

            // Identity check against the object itself, so each field is written even when null
            if ((Object) codeLabel != codeLabel.code) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 414);
                String tmp = codeLabel.code;
                // A null string is written as an explicit null member rather than being omitted.
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) codeLabel != codeLabel.label) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 298);
                String tmp = codeLabel.label;
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }

            // Must come after label so the object is closed last.
            jsonWriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null CodeLabel after the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Either member missing from the input leaves that field at the new object's start value.
        CodeLabel codeLabel = new CodeLabel();
        FieldIndexReader fieldIndexReadertmp = fieldIndexReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReadertmp.readFieldIndex(jsonReader);
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex){
                case 262:
                    // A boolean token is stored as text, so false becomes "false". Any other
                    // non-null token is read with nextString.
                    if(isNotNull)
                        codeLabel.code = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        // The null token is consumed with nextNull after the field is explicitly
                        // cleared.
                        codeLabel.code = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 713:
                    if(isNotNull)
                        codeLabel.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        codeLabel.label = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // Unknown members are skipped so the loop reaches the next name or the end of
                    // the object.
                    jsonReader.skipValue();
                    break;
            }
        }

        // Matches beginObject and closes the object whether or not any member matched.
        jsonReader.endObject();
        return codeLabel;
    }
}
