package app.ui;

/**
 * Type adapter for SelectOption.
 */
public final class LabelPairAdapter extends BaseTypeAdapter implements TypeAdapterFactory {

    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    /**
     * Constructs a LabelPairAdapter.
     *
     * @param indexReader reads field indexes from JSON streams
     * @param nameWriter writes field names to JSON streams
     */
    public LabelPairAdapter(FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.fieldIndexReader = indexReader;
        this.fieldNameWriter = nameWriter;
    }

    /**
     * Writes the SelectOption to JSON.
     *
     * @param out the JSON writer
     * @param selectOption the SelectOption to write
     */
    @Override
    public final void write(JsonWriter out, Object selectOption) {
        try {

            if (selectOption == null) {
                out.nullValue();
                return;
            }

            SelectOption option = (SelectOption) selectOption;
            FieldNameWriter nw = this.fieldNameWriter;

            // opens the JSON object
            out.writeDeferredName();
            out.beforeValue();
            // push(3) opens the nesting that close(3, 5, "}") ends, and the two must stay paired.
            // The raw brace bypasses the writer, so the pending name and separator go out first.
            out.push(3);
            out.out.write("{");
            // A String can never be the same reference as the SelectOption. This guard therefore
            // always passes, and the label name is written even when the value is null.
            if ((Object) option != option.group) {
                nw.writeName(out, 601);
                String value = option.group;
                if (value == null) {
                    out.nullValue();
                } else {
                    // The pending name and separator must be emitted before the string value
                    // itself.
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(value);
                }
            }
            if ((Object) option != option.value) {
                nw.writeName(out, 487);
                String optionValue = option.value;
                if (optionValue == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(optionValue);
                }
            }
            // closes the JSON object
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads SelectOption from JSON using compact field IDs.
     *
     * @param in the JSON reader
     * @return the deserialized SelectOption, or null if JSON value is null
     */
    @Override
    public final Object read(JsonReader2 in) {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        SelectOption obj = new SelectOption();
        FieldIndexReader token = this.fieldIndexReader;    in.beginObject();
        while (in.hasNext()) {
            int gen_token = token.read(in);
            // This is checked after the field index is read, so it tests the value token.
            boolean gen_presolved = in.peek() != JsonToken.NULL;
            switch (gen_token) {
                case 6:
                    if (gen_presolved) {
                        // A JSON boolean is accepted and stored as its text, "true" or "false".
                        // Any other token goes through nextString.
                        String label = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        obj.group = label;
                        break;
                    }
                    // A JSON null is stored explicitly, so a later null for the same index clears
                    // an earlier value.
                    obj.group = null;
                    in.nextNull();
                    break;
                case 120:
                    if (gen_presolved) {
                        String value = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        obj.value = value;
                        break;
                    }
                    obj.value = null;
                    in.nextNull();
                    break;
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return obj;
    }

    // rethrows checked exceptions from the writer without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Any Throwable is rethrown unwrapped, because T is inferred as RuntimeException where
        // this is called.
        throw (T) thrown;
    }

}
