/*
 * Converts a FieldValue, a pair of strings fieldId and value, to and from a JSON object. write
 * emits each string under a name that nameWriter looks up by numeric index. read turns each
 * incoming name into an index through indexReader and fills a new FieldValue, so properties may
 * arrive in any order. No Gson instance is held, since both values are read and written directly.
 */
package app.ui;

import java.io.IOException;

public final class TwoStringAdapter extends TypeAdapter<FieldValue> implements GeneratedAdapter {

    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public TwoStringAdapter(FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, FieldValue value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        FieldValue object = value;
        FieldNameWriter names = nameWriter;

        // property names are written by their numeric index
        out.beginObject();
        // The property is left out only when the field refers back to the FieldValue itself;
        // otherwise it is written, with null becoming a JSON null.
        if ((Object) object != object.fieldId) {
            names.writeName(out, 634);
            String v = object.fieldId;
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        if ((Object) object != object.value) {
            names.writeName(out, 384);
            String v = object.value;
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        out.endObject();
    }

    @Override
    public final FieldValue read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        String next;
        boolean hasField;
        FieldValue object = new FieldValue();

        FieldIndexReader names = indexReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // each property name is resolved to a numeric index
            int i = names.readIndex(reader);
            // hasField is taken before the switch so a JSON null can be handled without the string
            // path trying to read it.
            hasField = (reader.peek() != JsonToken.NULL);
            switch (i) {
                case 52:
                    if (hasField) {
                        // Boolean tokens are stored as text, so false becomes "false"; other
                        // tokens use nextString, which in Gson also returns numbers as text, so 42
                        // becomes "42".
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.value = next;
                        break;
                    }
                    // A JSON null clears value and consumes the null token.
                    object.value = null;
                    reader.nextNull();
                    break;
                case 287:
                    if (hasField) {
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.fieldId = next;
                        break;
                    }
                    object.fieldId = null;
                    reader.nextNull();
                    break;
                default:
                    // Unrecognised properties are skipped with their whole value; if a property
                    // repeats, the later value wins.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
