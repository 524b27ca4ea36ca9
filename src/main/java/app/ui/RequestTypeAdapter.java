/*
 * Converts ProgramResponse to and from a JSON object with three string fields and a nested
 * Program, which is handled by adapters from the reflection loader. write() names each field
 * through fieldNameWriter by a numeric id. read() turns incoming names into numeric ids through
 * fieldIndexReader and branches on them. The ids used for writing (521, 362, 294, 282) are not the
 * ones matched when reading (387, 91, 96, 4).
 */
package app.ui;

import lombok.SneakyThrows;

public final class RequestTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private ReflectionLoader reflectionLoader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public RequestTypeAdapter(
            final ReflectionLoader reflectionLoader,
            final FieldIndexReader fieldIndexReader,
            final FieldNameWriter fieldNameWriter) {

        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    @SneakyThrows
    public final void write(JsonWriter jsonWriter, Object o) {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-null argument that is not a ProgramResponse throws ClassCastException here.
        ProgramResponse programResponse = (ProgramResponse) o;
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.writeDeferredName();
        jsonWriter.beforeValue();
        // push(3) with "{" opens the object, and the close(3, 5, "}") at the end matches it.
        jsonWriter.push(3);
        jsonWriter.out.write("{");
        // Every field is written behind an identity check against its owner object
        if ((Object) programResponse != programResponse.result) {
            // Id 521 names result; a null string is written as JSON null, any other as a string
            // value.
            fieldNameWriter.writeFieldName(jsonWriter, 521);
            String name = programResponse.result;
            if (name == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(name);
            }
        }
        if ((Object) programResponse != programResponse.errorCode) {
            fieldNameWriter.writeFieldName(jsonWriter, 362);
            String description = programResponse.errorCode;
            if (description == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(description);
            }
        }
        if ((Object) programResponse != programResponse.program) {
            fieldNameWriter.writeFieldName(jsonWriter, 294);
            Class<Program> cls = Program.class;
            Program program = programResponse.program;
            // The adapter is resolved from the Program class and the current value, which may be
            // null, and is then given that value.
            AdapterResolver.createAdapter(reflectionLoader, cls, program).write(jsonWriter, program);
        }
        if ((Object) programResponse != programResponse.errorMessage) {
            fieldNameWriter.writeFieldName(jsonWriter, 282);
            String status = programResponse.errorMessage;
            if (status == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(status);
            }
        }
        jsonWriter.close(3, 5, "}");
    }

    @Override
    public final Object read(JsonReader2 jsonReader) {
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            // A JSON null is consumed and yields null instead of an empty ProgramResponse.
            jsonReader.skipValue();
            return null;
        }
        ProgramResponse programResponse = new ProgramResponse();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Ids read: 387 result, 96 errorMessage, 91 errorCode, 4 program. Any other id skips
            // its value and continues, bypassing the null consumption below.
            int read = fieldIndexReader.read(jsonReader);
            // Taken before dispatch: a null value sets the field to null without reading it,
            // leaving the token for the nextNull call below.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (read != 4) {
                if (read != 91) {
                    if (read != 96) {
                        if (read != 387) {
                            jsonReader.skipValue();
                            continue;
                        } else if (hasValue) {
                            // A boolean token is turned into text, so true becomes "true"; other
                            // tokens are read with nextString.
                            programResponse.result = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            programResponse.result = null;
                        }
                    } else if (hasValue) {
                        programResponse.errorMessage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        programResponse.errorMessage = null;
                    }
                } else if (hasValue) {
                    programResponse.errorCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    programResponse.errorCode = null;
                }
            } else if (hasValue) {
                programResponse.program = (Program) reflectionLoader.getAdapter(new TypeToken(Program.class)).read(jsonReader);
            } else {
                programResponse.program = null;
            }
            // Consumes the null token left unread above; without this, the next property-name read
            // would land on the value.
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return programResponse;
    }
}
