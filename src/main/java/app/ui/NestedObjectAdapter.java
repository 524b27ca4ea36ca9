/*
 * Converts a Bounds to and from a JSON object with two nested corner objects, northeast and
 * southwest. write hands each corner to an adapter that AdapterUtil picks through gson. read
 * resolves each name to an index and delegates the corner values to gson's adapters for
 * NortheastCorner and LatLng. A top-level JSON null reads as null, and a null Bounds writes a JSON
 * null.
 */
package app.ui;

import app.ui.TypeToken;
import java.io.IOException;

public final class NestedObjectAdapter extends TypeAdapter<Bounds> implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public NestedObjectAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Bounds value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        Bounds object = value;
        Gson gson = this.gson;
        FieldNameWriter names = nameWriter;

        // property names are written by their numeric index
        out.beginObject();
        // The property is left out only when the corner field is the Bounds itself; a null corner
        // is still passed to the adapter.
        if ((Object) object != object.northeast) {
            names.writeName(out, 129);
            NortheastCorner v = object.northeast;
            // The adapter is looked up from the declared class together with the current value,
            // and only then is the value written.
            AdapterUtil.adapterFor(gson, NortheastCorner.class, v).write(out, v);
        }
        if ((Object) object != object.southwest) {
            names.writeName(out, 445);
            LatLng v = object.southwest;
            AdapterUtil.adapterFor(gson, LatLng.class, v).write(out, v);
        }
        out.endObject();
    }

    @Override
    public final Bounds read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        boolean hasField;
        Bounds object = new Bounds();

        Gson gson = this.gson;
        FieldIndexReader names = indexReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // each property name is resolved to a numeric index
            int i = names.readIndex(reader);
            // This check comes before the switch so each corner case can handle a JSON null
            // without handing it to a nested adapter.
            hasField = (reader.peek() != JsonToken.NULL);
            switch (i) {
                case 264:
                    if (hasField) {
                        // gson's adapter for NortheastCorner reads the whole nested object.
                        object.northeast = gson.getAdapter(new TypeToken<NortheastCorner>() {}).read(reader);
                    }
                    else {
                        // A JSON null for a corner clears the field and consumes the null token.
                        object.northeast = null;
                        reader.nextNull();
                    }
                    break;
                case 38:
                    if (hasField) {
                        object.southwest = gson.getAdapter(new TypeToken<LatLng>() {}).read(reader);
                    }
                    else {
                        object.southwest = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Properties that match no case are skipped with their whole value, nested
                    // objects included.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
