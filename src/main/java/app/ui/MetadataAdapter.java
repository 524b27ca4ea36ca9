package app.ui;

import java.io.IOException;

/**
 * Adapter which reads and writes {@link Metadata} values.
 */
public final class MetadataAdapter extends TypeAdapter<Metadata> implements GeneratedAdapter {

    // The loader used to load nested objects and determine which TypeAdapter should read/write to JSON
    private ReflectionLoader loader;

    // Used to read name tokens from input streams
    private FieldIndexReader indexReader;

    // Used to write name tokens to output streams
    private FieldNameWriter nameWriter;

    public MetadataAdapter(
        ReflectionLoader loader,
        FieldIndexReader indexReader,
        FieldNameWriter nameWriter
    ) {
        this.loader = loader;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes a JSON object containing link, title and subtitle. A null value is written as JSON
     * null.
     */
    @Override
    public final void write(JsonWriter output, Metadata value) throws IOException {
        if (value == null) {
            output.nullValue();
            return;
        }
        Metadata metadata = (Metadata)value;

        // Cache resolver and field name writer for convenience
        ReflectionLoader loader = this.loader;
        FieldNameWriter nameWriter = this.nameWriter;

        // Start writing the object
        output.writeDeferredName();
        output.beforeValue();
        output.push(3);
        output.out.write("{");

        // A field is written only when it is not the same object as the metadata value itself. A
        // null field is written as an explicit JSON null.
        if ((Object) metadata != metadata.link) {
            nameWriter.writeName(output, 29);
            // The adapter for the link is resolved from the loader on every write.
            AdapterResolver.newAdapter(loader, Link.class, metadata.link).write(output, metadata.link);
        }

        if ((Object) metadata != metadata.title) {
            nameWriter.writeName(output, 254);
            String value_ = metadata.title;
            if (value_ == null) {
                output.nullValue();
            } else {
                output.writeDeferredName();
                output.beforeValue();
                output.string(value_);
            }
        }

        if ((Object) metadata != metadata.subtitle) {
            nameWriter.writeName(output, 453);
            String value_ = metadata.subtitle;
            if (value_ == null) {
                output.nullValue();
            } else {
                output.writeDeferredName();
                output.beforeValue();
                output.string(value_);
            }
        }

        // End writing the object
        output.close(3, 5, "}");
    }

    /**
     * A null token is consumed and yields null. Fields that are absent keep their defaults from
     * new Metadata().
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Metadata read(JsonReader input) throws IOException {
        if (input.peek() == JsonToken.NULL) {
            input.skipValue();
            return null;
        }
        Metadata result = new Metadata();

        // Cache resolver and field index reader for convenience
        ReflectionLoader loader = this.loader;
        FieldIndexReader indexReader = this.indexReader;

        // Start reading the object
        input.beginObject();

        while (input.hasNext()) {
            // Read name token
            int index = indexReader.read(input);
            // Check to see if the next value is not a null token
            boolean hasValue = (input.peek() != JsonToken.NULL);
            switch (index) {
                case 180: {
                    if (hasValue) {
                        // Nested links are read through the adapter the loader supplies for Link.
                        result.link = (Link)loader.read(new TypeToken(Link.class)).read(input);
                        break;
                    } else {
                        result.link = null;
                        // Consume the null token
                        input.nextNull();
                        break;
                    }
                }

                case 727: {
                    if (hasValue) {
                        // A boolean token is stored as the string "true" or "false". Any other
                        // non-null token must be readable by nextString.
                        result.title = (input.peek() != JsonToken.BOOLEAN) ?
                            input.nextString() :
                            Boolean.toString(input.nextBoolean());
                        break;
                    } else {
                        result.title = null;
                        input.nextNull();
                        break;
                    }
                }

                case 467: {
                    if (hasValue) {
                        result.subtitle = (input.peek() != JsonToken.BOOLEAN) ?
                            input.nextString() :
                            Boolean.toString(input.nextBoolean());
                        break;
                    } else {
                        result.subtitle = null;
                        input.nextNull();
                        break;
                    }
                }

                default: {
                    // Ignore unknown names
                    input.skipValue();
                    break;
                }
            }
        }
        // End reading the object
        input.endObject();
        return result;
    }
}
