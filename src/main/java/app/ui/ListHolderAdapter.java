/*
 * Converts a TextRange to and from a JSON object holding two strings, label and type, and a list
 * of OpeningHours called ranges. write emits each field under a name that nameWriter looks up by
 * numeric index, and it hands the list to an adapter resolved from gson. read maps each incoming
 * name to an index through indexReader and fills a fresh TextRange, in whatever order the
 * properties arrive. A top-level JSON null maps to a null TextRange in both directions.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public final class ListHolderAdapter extends TypeAdapter<TextRange> implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public ListHolderAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, TextRange value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        TextRange object = value;
        Gson gson = this.gson;
        FieldNameWriter names = nameWriter;

        // property names are written by their numeric index
        out.beginObject();
        // The property is left out only when the field refers back to the object being written; a
        // null label is still written, as a JSON null.
        if ((Object) object != object.label) {
            names.writeName(out, 298);
            String v = object.label;
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        if ((Object) object != object.ranges) {
            names.writeName(out, 454);
            List<OpeningHours> v = object.ranges;
            // The list, even a null one, goes to the adapter that AdapterUtil picks from the list
            // type token and the current value, so gson's adapters write the elements.
            AdapterUtil.adapterFor(gson, new RangeListTypeToken(), v).write(out, v);
        }
        if ((Object) object != object.type) {
            names.writeName(out, 479);
            String v = object.type;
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
    public final TextRange read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        String next;
        boolean hasField;
        TextRange object = new TextRange();

        Gson gson = this.gson;
        FieldIndexReader names = indexReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // each property name is resolved to a numeric index
            int i = names.readIndex(reader);
            // hasField is computed before the switch so each case can tell a JSON null from a real
            // value without consuming the token.
            hasField = (reader.peek() != JsonToken.NULL);
            switch (i) {
                case 507:
                    if (hasField) {
                        object.ranges = (List<OpeningHours>) gson.getAdapter(new RangeListTypeToken()).read(reader);
                    }
                    else {
                        // A JSON null sets the list to null explicitly and then consumes the null
                        // token so the reader advances.
                        object.ranges = null;
                        reader.nextNull();
                    }
                    break;
                case 713:
                    if (hasField) {
                        // A boolean token becomes its text, so true is stored as "true"; any other
                        // token goes through nextString, which in Gson's JsonReader also accepts
                        // numbers, so 12 becomes "12".
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.label = next;
                        break;
                    }
                    object.label = null;
                    reader.nextNull();
                    break;
                case 470:
                    if (hasField) {
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.type = next;
                        break;
                    }
                    object.type = null;
                    reader.nextNull();
                    break;
                // Unknown properties are skipped with their whole value, and a repeated property
                // overwrites the earlier value.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
