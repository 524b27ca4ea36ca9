/*
 * Converts ApiError values to and from JSON objects with an integer code member and a string
 * message member. write emits member names through the shared fieldNameWriter by numeric id and
 * values through JsonWriter calls. read turns each incoming name into a numeric index with the
 * shared reader and switches on it. Both helpers are fixed at construction and reused on every
 * call.
 */
package app.ui;

public final class StoreRefAdapter extends BaseTypeAdapter implements TypeAdapterFactory {
    private FieldIndexReader reader;
    private FieldNameWriter fieldNameWriter;

    public StoreRefAdapter(FieldIndexReader reader, FieldNameWriter fieldNameWriter) {
        this.reader = reader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, java.lang.Object value) {
        try {
            if (value == null) {
                out.nullValue();
                return;
            }
            ApiError apiError = (ApiError) value;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            out.beginValue();
            out.endValue();
            // Opens the object scope before the raw brace; exitScope at the end closes it with the
            // matching scope value 3 and writes the closing brace.
            out.enterScope(3);
            out.out.write("{");

            // The code is written first and unconditionally, so a default ApiError yields code 0.
            fieldNameWriter.writeName(out, 403);
            out.value(Integer.valueOf(apiError.code));

            // The identity check always holds, so the message is written even when null.
            if ((java.lang.Object) apiError != apiError.message) {
                fieldNameWriter.writeName(out, 335);
                if (apiError.message == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(apiError.message);
                }
            }

            out.exitScope(3, 5, "}");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A member missing from the input leaves its field at the default, so code stays 0 and
        // message stays null.
        ApiError result = new ApiError();
        FieldIndexReader reader = this.reader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = reader.read(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 88:
                    if (hasValue) {
                        // A boolean token is accepted and stored as its text, so true becomes
                        // "true".
                        result.message = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                        continue;
                    }

                    result.message = null;
                    break;
                case 547:
                    if (hasValue) {
                        try {
                            result.code = in.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonValueException(e);
                        }
                    }
                    // A null code leaves the field unchanged; break then reaches nextNull, which
                    // consumes the null token.
                    break;
                default:
                    // Members with an unrecognized index are skipped.
                    in.skipValue();
                    continue;
            }

            // Consumes the JSON null of a field without a value.
            in.nextNull();
        }
        in.endObject();
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
