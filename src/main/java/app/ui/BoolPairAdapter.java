/*
 * Converts a Flags object to and from a JSON object with two booleans, hidden and required. write
 * names each property through nameWriter by a numeric index, and read turns each incoming name
 * into a number through indexReader and matches it in a switch; a top-level JSON null maps to a
 * null Flags in both directions.
 */
package app.ui;

import app.ui.TypeToken;
import java.io.IOException;

public final class BoolPairAdapter extends TypeAdapter<Flags> implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public BoolPairAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Flags value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        Flags object = value;
        FieldNameWriter names = nameWriter;

        // property names are written by their numeric index
        out.beginObject();
        // Both booleans are written with no guard, so every output object has exactly these two
        // properties.
        names.writeName(out, 26);
        out.value(object.hidden);
        names.writeName(out, 69);
        out.value(object.required);
        out.endObject();
    }

    @Override
    public final Flags read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        boolean hasField;
        Flags object = new Flags();

        Gson gson = this.gson;
        FieldIndexReader names = indexReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // each property name is resolved to a numeric index
            int i = names.readIndex(reader);
            // For a JSON null, the token is consumed and the field keeps its value from new
            // Flags().
            hasField = (reader.peek() != JsonToken.NULL);
            switch (i) {
                case 14:
                    if (hasField) {
                        // The value is read by the Boolean adapter that gson supplies.
                        object.required = gson.getAdapter(new TypeToken<Boolean>() {}).read(reader);
                    }
                    else {
                        reader.nextNull();
                    }
                    break;
                case 689:
                    if (hasField) {
                        object.hidden = gson.getAdapter(new TypeToken<Boolean>() {}).read(reader);
                    }
                    else {
                        reader.nextNull();
                    }
                    break;
                // An unknown index has its whole value skipped, so the loop resumes at the next
                // name.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
