package app.ui;

import java.io.IOException;

/**
 * Adapter which reads and writes {@link Link} values.
 */
public final class LinkAdapter extends TypeAdapter<Link> implements GeneratedAdapter {

    // Used to read name tokens from input streams
    private FieldIndexReader indexReader;

    // Used to write name tokens to output streams
    private FieldNameWriter nameWriter;

    public LinkAdapter(
    FieldIndexReader indexReader,
    FieldNameWriter nameWriter
    ) {
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes href and label. A null link is written as JSON null, and a null field is written as
     * an explicit JSON null.
     */
    @Override
    public final void write(JsonWriter output, Link value) throws IOException {
        if (value == null) {
            output.nullValue();
            return;
        }
        Link link = (Link)value;

        // Cache field name writer for convenience
        FieldNameWriter nameWriter = this.nameWriter;

        // Start writing the object
        output.writeDeferredName();
        output.beforeValue();
        output.push(3);
        output.out.write("{");

        // The identity check against the link itself decides whether href is written.
        if ((Object) link != link.href) {
            nameWriter.writeName(output, 355);
            String value_ = link.href;
            if (value_ == null) {
                output.nullValue();
            } else {
                output.writeDeferredName();
                output.beforeValue();
                output.string(value_);
            }
        }

        if ((Object) link != link.label) {
            nameWriter.writeName(output, 76);
            String value_ = link.label;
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
     * A null token is consumed and yields null. Unknown names are skipped, so extra input fields
     * are tolerated.
     */
    @Override
    public final Link read(JsonReader input) throws IOException {
        if (input.peek() == JsonToken.NULL) {
            input.skipValue();
            return null;
        }
        Link result = new Link();

        // Cache field index reader for convenience
        FieldIndexReader indexReader = this.indexReader;

        // Start reading the object
        input.beginObject();

        while (input.hasNext()) {
            // Read name token
            int index = indexReader.read(input);
            // Check to see if the next value is not a null token
            boolean hasValue = (input.peek() != JsonToken.NULL);
            switch (index) {
                case 408: {
                    if (hasValue) {
                        // A boolean token is stored as the string "true" or "false"; a null token
                        // stores null and is consumed.
                        result.href = (input.peek() != JsonToken.BOOLEAN) ?
                                input.nextString() :
                                Boolean.toString(input.nextBoolean());
                        break;
                    } else {
                        result.href = null;
                        // Consume the null token
                        input.nextNull();
                        break;
                    }
                }

                case 456: {
                    if (hasValue) {
                        result.label = (input.peek() != JsonToken.BOOLEAN) ?
                                input.nextString() :
                                Boolean.toString(input.nextBoolean());
                        break;
                    } else {
                        result.label = null;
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
