/*
 * Converts a NameInfo, holding the strings first, fullName and last, to and from a JSON object.
 * Unlike the adapters that take a Gson, this one needs only indexReader for names on read and
 * nameWriter for names on write, because every value is a plain string that the JsonReader and
 * JsonWriter handle directly. A top-level JSON null reads as null, and a null NameInfo writes a
 * JSON null.
 */
package app.ui;

import java.io.IOException;

public final class ThreeStringAdapter extends TypeAdapter<NameInfo> implements GeneratedAdapter {

    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public ThreeStringAdapter(FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, NameInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        NameInfo object = value;
        FieldNameWriter names = nameWriter;

        // property names are written by their numeric index
        out.beginObject();
        // A property is left out only if the field refers to the NameInfo itself; otherwise it is
        // written even when null.
        if ((Object) object != object.first) {
            names.writeName(out, 560);
            String v = object.first;
            // Writing a null string through nullValue keeps the property in the output rather than
            // dropping it.
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        if ((Object) object != object.fullName) {
            names.writeName(out, 355);
            String v = object.fullName;
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        if ((Object) object != object.last) {
            names.writeName(out, 76);
            String v = object.last;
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
    public final NameInfo read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        String next;
        boolean hasField;
        NameInfo object = new NameInfo();

        FieldIndexReader names = indexReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // each property name is resolved to a numeric index
            int i = names.readIndex(reader);
            // hasField separates a JSON null from a real value before any case reads the token.
            hasField = (reader.peek() != JsonToken.NULL);
            switch (i) {
                case 456:
                    if (hasField) {
                        // A boolean token is kept as text, so true becomes "true"; other tokens go
                        // through nextString, which in Gson also turns a number such as 7 into
                        // "7".
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.last = next;
                        break;
                    }
                    // A JSON null sets the field to null explicitly and consumes the token, so an
                    // explicit null overwrites any earlier value for the same property.
                    object.last = null;
                    reader.nextNull();
                    break;
                case 408:
                    if (hasField) {
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.fullName = next;
                        break;
                    }
                    object.fullName = null;
                    reader.nextNull();
                    break;
                case 107:
                    if (hasField) {
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.first = next;
                        break;
                    }
                    object.first = null;
                    reader.nextNull();
                    break;
                default:
                    // Any index with no case has its whole value skipped, so unknown properties
                    // are ignored and parsing continues at the next name.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
