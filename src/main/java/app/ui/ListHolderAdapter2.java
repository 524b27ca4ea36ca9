/*
 * Converts ImageSet objects to and from JSON objects with three members: two strings and a list of
 * DownloadItem values. write emits the members in a fixed order and names each one by passing a
 * numeric key to the shared FieldNameWriter. read asks the FieldIndexReader to turn each incoming
 * member name into a key from a separate numbering and dispatches on it, so input order does not
 * matter. The list member is delegated to a Gson adapter for its type token, while both strings
 * are handled inline. The three fields are set only in the constructor and are read by both
 * directions.
 */
package app.ui;

import java.util.List;

public final class ListHolderAdapter2 extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ListHolderAdapter2(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            // A null ImageSet becomes the JSON literal null instead of an object, and read turns
            // that literal back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            ImageSet imageSet = (ImageSet) object;
            Gson gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Opens the JSON object.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // The scope code pushed here must match the first argument of the close call at the
            // end; changing one without the other leaves the writer's scope stack inconsistent.
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            if ((Object) imageSet != imageSet.code) {
                fieldNameWriter.write(jsonWriter, 414);
                String string = imageSet.code;
                // A null string is still written as a member: its name is emitted and then an
                // explicit null, so the key appears in the output.
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            if ((Object) imageSet != imageSet.images) {
                fieldNameWriter.write(jsonWriter, 177);
                DownloadItemListTypeToken downloadItemListTypeToken = new DownloadItemListTypeToken();
                List<DownloadItem> list = imageSet.images;
                // The list is passed as is, null included, to the adapter the resolver picks for
                // the DownloadItem list token and this value.
                AdapterResolver.adapterFor(gson, downloadItemListTypeToken, list).write(jsonWriter, list);
            }
            if ((Object) imageSet != imageSet.name) {
                fieldNameWriter.write(jsonWriter, 76);
                String string = imageSet.name;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            // Closes the JSON object.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable throwable) {
            // The throwable, such as an IOException from the underlying writer, leaves unchanged
            // rather than wrapped; the throw keyword is there only because rethrow never returns
            // normally.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ImageSet imageSet = new ImageSet();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reader keys differ from writer keys: the name member is matched on 456 here but
            // written under 76. Any key other than the three handled below has its whole value
            // skipped.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            // Checked after the name is consumed, so each branch knows whether the value is a JSON
            // null before it reads anything.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 59) {
                if (fieldIndex != 262) {
                    if (fieldIndex != 456) {
                        jsonReader.skipValue();
                        continue;
                    }
                    if (notNull) {
                        // A JSON true or false is stored as the text "true" or "false"; a number
                        // comes back as text through nextString. A repeated member overwrites the
                        // earlier value.
                        imageSet.name = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    imageSet.name = null;
                } else {
                    if (notNull) {
                        imageSet.code = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    imageSet.code = null;
                }
            } else {
                if (notNull) {
                    // Elements are parsed by the adapter Gson returns for the DownloadItem list
                    // token.
                    imageSet.images = (List) gson.getAdapter(new DownloadItemListTypeToken()).read(jsonReader);
                    continue;
                }
                imageSet.images = null;
            }
            // Consumes the null value of a known field.
            jsonReader.nextNull();
        }
        // Fails unless the loop stopped at the closing brace; members absent from the input keep
        // whatever the new ImageSet started with.
        jsonReader.endObject();
        return imageSet;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
