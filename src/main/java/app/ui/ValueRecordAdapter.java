/*
 * Reads and writes ParcelablePayload as a JSON object holding a flag, a name string and two int
 * values. write emits the flag, the name, size and kind in that order, naming each by a numeric
 * key passed to FieldNameWriter. read maps each incoming name to a key through FieldIndexReader
 * and fills the matching field. The flag is parsed by Gson's Boolean adapter and the ints are read
 * directly by the reader, with failed integer parses reported as JsonSyntaxException. A JSON null
 * clears only the name and leaves the flag and both ints unchanged.
 */
package app.ui;

public final class ValueRecordAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ValueRecordAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Objects of any other type fail here with ClassCastException, which the catch passes
            // on unchanged.
            ParcelablePayload parcelablePayload = (ParcelablePayload) object;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Opens the JSON object.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            fieldNameWriter.write(jsonWriter, 591);
            // The flag goes first and has no guard, unlike the name.
            jsonWriter.value(parcelablePayload.enabled);
            if ((Object) parcelablePayload != parcelablePayload.name) {
                fieldNameWriter.write(jsonWriter, 76);
                String string = parcelablePayload.name;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            fieldNameWriter.write(jsonWriter, 504);
            // Both ints are boxed with Integer.valueOf before writing and are emitted with no null
            // check.
            jsonWriter.value(Integer.valueOf(parcelablePayload.size));
            fieldNameWriter.write(jsonWriter, 494);
            jsonWriter.value(Integer.valueOf(parcelablePayload.kind));
            // Closes the JSON object.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable throwable) {
            // IOExceptions from the underlying writer leave write unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ParcelablePayload parcelablePayload = new ParcelablePayload();
        // The Gson instance is used only for the flag member.
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reader keys differ from writer keys: the flag is matched on 418 here but written
            // under 591. Keys other than 92, 238, 418 and 456 have their values skipped.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 92) {
                if (fieldIndex != 238) {
                    if (fieldIndex != 418) {
                        if (fieldIndex != 456) {
                            jsonReader.skipValue();
                            continue;
                        }
                        if (notNull) {
                            parcelablePayload.name = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                            continue;
                        }
                        parcelablePayload.name = null;
                    } else if (notNull) {
                        // On null this branch assigns nothing, so enabled keeps its initial value
                        // before nextNull consumes the token.
                        parcelablePayload.enabled = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                } else if (notNull) {
                    try {
                        // nextInt also accepts a numeric string such as "12". A value with no
                        // exact int form, such as 1.5 or 3000000000, raises NumberFormatException,
                        // which is rethrown as JsonSyntaxException.
                        parcelablePayload.size = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (notNull) {
                try {
                    // kind follows the same parse rules as size, and a JSON null leaves it
                    // unchanged.
                    parcelablePayload.kind = jsonReader.nextInt();
                    continue;
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            // Consumes the null value of a known field.
            jsonReader.nextNull();
        }
        // Fails unless the closing brace comes next; members absent from the input keep the values
        // of the new ParcelablePayload.
        jsonReader.endObject();
        return parcelablePayload;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is rethrown as is and no
        // wrapper is created.
        throw (T) thrown;
    }
}
