package app.ui;

import java.util.List;

/**
 * Type adapter for ItemGroup2.
 * <p>This adapter handles serialization of nested collections, using {@link ItemGroupListType}
 * to serialize the list of {@link ParcelablePayload} items within the group.
 */
public final class ListContainerAdapter extends BaseTypeAdapter implements TypeAdapterFactory {

    private ReflectionLoader loader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    /**
     * Constructs a ListContainerAdapter.
     *
     * @param loader loader used to look up type adapters
     * @param indexReader reads field indexes from JSON streams
     * @param nameWriter writes field names to JSON streams
     */
    public ListContainerAdapter(ReflectionLoader loader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.loader = loader;
        this.fieldIndexReader = indexReader;
        this.fieldNameWriter = nameWriter;
    }

    /**
     * Writes the ItemGroup2 to JSON.
     * <p>The items list is serialized with the adapter looked up for {@link ItemGroupListType}.
     *
     * @param out the JSON writer
     * @param group the ItemGroup2 to write
     */
    @Override
    public final void write(JsonWriter out, Object group) {
        try {

            if (group == null) {
                out.nullValue();
                return;
            }

            ItemGroup2 group2 = (ItemGroup2) group;
            ReflectionLoader dynamicCompiler = this.loader;
            FieldNameWriter nw = this.fieldNameWriter;

            // opens the JSON object
            out.writeDeferredName();
            out.beforeValue();
            // The raw brace bypasses the writer, so the pending name and separator are flushed
            // first. push(3) must stay paired with the closing close(3, 5, "}").
            out.push(3);
            out.out.write("{");
            // The name is written whenever the field is not the group object itself. A String
            // never is, so a null name goes out as JSON null.
            if ((Object) group2 != group2.groupName) {
                nw.writeName(out, 355);
                String value = group2.groupName;
                if (value == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(value);
                }
            }
            // The items field is written whenever it is not the group itself. This includes a null
            // list, which is handed to the looked-up adapter unchanged.
            if ((Object) group2 != group2.items) {
                nw.writeName(out, 30);
                // The list type object carries the ParcelablePayload element type that a bare List
                // class would lose. read builds the same type for the items value.
                ItemGroupListType listReflectionType = new ItemGroupListType();
                List<ParcelablePayload> items = group2.items;
                AdapterLookup.forTypeToken(dynamicCompiler, listReflectionType, items)
                        .write(out, items);
            }
            if ((Object) group2 != group2.description) {
                nw.writeName(out, 76);
                String description = group2.description;
                if (description == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(description);
                }
            }
            // closes the JSON object
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Checked exceptions from the writer propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads ItemGroup2 from JSON using compact field IDs.
     * <p>Handles nested list deserialization via {@link ItemGroupListType}.
     *
     * @param in the JSON reader
     * @return the deserialized ItemGroup2, or null if JSON value is null
     */
    @Override
    public final Object read(JsonReader2 in) {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ItemGroup2 group = new ItemGroup2();
        ReflectionLoader dynamicCompiler = this.loader;
        FieldIndexReader token = this.fieldIndexReader;    in.beginObject();
        while (in.hasNext()) {
            int gen_token = token.read(in);
            // This is tested after the field index is consumed, so it looks at the value token.
            boolean gen_presolved = in.peek() != JsonToken.NULL;
            switch (gen_token) {
                case 211:
                    if (gen_presolved) {
                        List<ParcelablePayload> items = (List<ParcelablePayload>) dynamicCompiler
                                .getAdapter(new ItemGroupListType())
                                .read(in);
                        group.items = items;
                        break;
                    }
                    // A null items value is stored explicitly and replaces any list read earlier
                    // for the same index.
                    group.items = null;
                    in.nextNull();
                    break;
                case 408:
                    if (gen_presolved) {
                        // A JSON boolean becomes the text "true" or "false", and other tokens are
                        // read with nextString.
                        String name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        group.groupName = name;
                        break;
                    }
                    group.groupName = null;
                    in.nextNull();
                    break;
                case 456:
                    if (gen_presolved) {
                        String description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        group.description = description;
                        break;
                    }
                    group.description = null;
                    in.nextNull();
                    break;
                default: {
                    // Values under unknown indexes are skipped whole, including nested arrays or
                    // objects, so the loop stays on the next name.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return group;
    }

    // rethrows checked exceptions from the writer without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so checked exceptions pass through
        // undeclared.
        throw (T) thrown;
    }

}
