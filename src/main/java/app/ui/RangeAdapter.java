package app.ui;

/**
 * Type adapter for NortheastCorner that uses compact property naming.
 * <p>The latitude is written under field index 631 and the longitude under 276.
 */
public final class RangeAdapter extends BaseTypeAdapter implements TypeAdapterFactory {

    private ReflectionLoader loader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    /**
     * Constructs a RangeAdapter.
     *
     * @param loader loader used to look up type adapters
     * @param indexReader reads field indexes from JSON streams
     * @param nameWriter writes field names to JSON streams
     */
    public RangeAdapter(ReflectionLoader loader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.loader = loader;
        this.fieldIndexReader = indexReader;
        this.fieldNameWriter = nameWriter;
    }

    /**
     * Writes the NortheastCorner to JSON with compact naming convention.
     *
     * @param out the JSON writer
     * @param northEastCorner the NortheastCorner to write
     */
    @Override
    public final void write(JsonWriter out, Object northEastCorner) {
        try {

            if (northEastCorner == null) {
                out.nullValue();
                return;
            }

            NortheastCorner corner = (NortheastCorner) northEastCorner;
            ReflectionLoader dynamicCompiler = this.loader;
            FieldNameWriter nw = this.fieldNameWriter;

            // opens the JSON object
            out.writeDeferredName();
            out.beforeValue();
            // The raw brace bypasses the writer, so the pending name and separator are flushed
            // first. This push must stay paired with close(3, 5, "}") below.
            out.push(3);
            out.out.write("{");
            {
                nw.writeName(out, 631);
                Double latitude = corner.lng;
                // The latitude is boxed and passed to the lookup for double.class together with
                // the value being written.
                AdapterLookup.forClass(dynamicCompiler, double.class, latitude)
                        .write(out, latitude);
            }
            {
                nw.writeName(out, 276);
                Double longitude = corner.lat;
                AdapterLookup.forClass(dynamicCompiler, double.class, longitude)
                        .write(out, longitude);
            }
            // closes the JSON object
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Checked exceptions from the writer propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads NortheastCorner from JSON using compact field IDs.
     *
     * @param in the JSON reader
     * @return the deserialized NortheastCorner, or null if JSON value is null
     */
    @Override
    public final Object read(JsonReader2 in) {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        NortheastCorner corner = new NortheastCorner();
        ReflectionLoader dynamicCompiler = this.loader;
        FieldIndexReader token = this.fieldIndexReader;    in.beginObject();
        // Fields may arrive in any order, and a repeated index overwrites the earlier one. An
        // empty object returns a NortheastCorner with its constructed defaults.
        while (in.hasNext()) {
            int gen_token = token.read(in);
            // This is peeked after the index is consumed, so it tests the value token.
            boolean gen_presolved = in.peek() != JsonToken.NULL;
            switch (gen_token) {
                case 55:
                    if (gen_presolved) {
                        Double longitude = (Double) dynamicCompiler
                                .getAdapter(new TypeToken(Double.class))
                                .read(in);
                        corner.lat = longitude.doubleValue();
                        break;
                    }
                    // A JSON null is consumed, and the coordinate keeps the default of the new
                    // NortheastCorner.
                    in.nextNull();
                    break;
                case 317:
                    if (gen_presolved) {
                        Double latitude = (Double) dynamicCompiler
                                .getAdapter(new TypeToken(Double.class))
                                .read(in);
                        corner.lng = latitude.doubleValue();
                        break;
                    }
                    in.nextNull();
                    break;
                default: {
                    // Unknown indexes have their value skipped whole so the reader stays aligned.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return corner;
    }

    // rethrows checked exceptions from the writer without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the Throwable escapes as it is.
        throw (T) thrown;
    }

}
