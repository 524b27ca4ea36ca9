/*
 * Converts a NameValuePair to and from a JSON object with two string members, name and value. Both
 * fields are strings handled inline, so no adapter lookup is needed and no ReflectionLoader is
 * held. write picks each member name through an int code given to the FieldNameWriter; read maps
 * incoming names to ints through the FieldIndexReader and skips any it has no case for.
 */
package app.ui;

public final class ResponseHeaderTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
    private FieldIndexReader indexReader;

    private FieldNameWriter fieldNameWriter;

    public ResponseHeaderTypeAdapter(FieldIndexReader indexReader, FieldNameWriter fieldNameWriter) {
        this.indexReader = indexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Any Throwable raised while writing is rethrown unchanged through sneakyThrow, so checked
     * exceptions pass without a throws clause.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            // A null pair becomes a single JSON null and no braces are written.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            NameValuePair nameValuePair = (NameValuePair) object;
            
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            {
                // The writer is prepared and a scope pushed before the raw brace so that
                // closeScope at the end pops the same scope.
                jsonWriter.beforeValue();
                jsonWriter.beginValue();
                jsonWriter.pushScope(3);
                jsonWriter.out.write("{");
                
                // The holder is compared with its own field, so the field is always written.
                if ((Object) nameValuePair != nameValuePair.name) {
                    fieldNameWriter.writeName(jsonWriter, 76);
                    String string = nameValuePair.name;
                    // A null name becomes JSON null; a non-null one a JSON string.
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                if ((Object) nameValuePair != nameValuePair.value) {
                    fieldNameWriter.writeName(jsonWriter, 384);
                    String string = nameValuePair.value;
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                // Writes the closing brace and pops the scope opened above.
                jsonWriter.closeScope(3, 5, "}");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A JSON null yields null; members may arrive in any order, a repeated member keeps its last
     * value, and an absent one leaves the field as the constructor set it.
     */
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        NameValuePair nameValuePair = new NameValuePair();
        
        FieldIndexReader indexReader = this.indexReader;

        {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // The name is consumed first so that peek looks at the value token.
                int fieldIndex = indexReader.read(jsonReader);
                boolean jsonNull = (jsonReader.peek() == JsonToken.NULL);
                switch (fieldIndex) {
                    case 52: {
                        if (!jsonNull) {
                            // A boolean value is stored as its text, for example true becomes
                            // "true"; other tokens go to nextString.
                            nameValuePair.value = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        nameValuePair.value = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 456: {
                        if (!jsonNull) {
                            nameValuePair.name = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        nameValuePair.name = null;
                        jsonReader.nextNull();
                        break;
                    }
                    default: {
                        // Unknown members are skipped whole, nested values included.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
        }
        
        return nameValuePair;
    }

    /**
     * The erased cast rethrows the Throwable as is; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
