/*
 * Converts a FieldSpec to and from a JSON object. write emits flag and maxLength through adapters
 * from TypeAdapters.adapterFor, required as a bare value, and name, value and label inline as
 * strings, each under a name chosen by an int code given to the FieldNameWriter. read maps each
 * member name to an int with the FieldIndexReader, switches on it, and fills a new FieldSpec,
 * resolving the adapters for the two Long fields and for required through the ReflectionLoader.
 * The collaborators are set once in the constructor and shared by both directions.
 */
package app.ui;

public final class UsageTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
    /**
     * Supplies adapters for the Long and Boolean members on read and is passed to
     * TypeAdapters.adapterFor on write.
     */
    private ReflectionLoader reflectionLoader;

    private FieldIndexReader indexReader;

    private FieldNameWriter fieldNameWriter;

    public UsageTypeAdapter(ReflectionLoader reflectionLoader, FieldIndexReader indexReader,
            FieldNameWriter fieldNameWriter) {

        this.reflectionLoader = reflectionLoader;
        this.indexReader = indexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Any Throwable raised while writing is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            // A null FieldSpec becomes a single JSON null with no braces.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            FieldSpec fieldSpec = (FieldSpec) object;
            
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            {
                // The writer is prepared and a scope pushed before the raw brace so the closeScope
                // at the end pops the same scope.
                jsonWriter.beforeValue();
                jsonWriter.beginValue();
                jsonWriter.pushScope(3);
                jsonWriter.out.write("{");
                
                fieldNameWriter.writeName(jsonWriter, 3);
                // The declared type handed over is the primitive long class while the value is a
                // boxed Long; read resolves Long.class for the same field.
                Class type = Long.TYPE;
                Long offset = fieldSpec.flag;
                TypeAdapter typeAdapter = TypeAdapters.adapterFor(reflectionLoader, type, offset);
                typeAdapter.write(jsonWriter, offset);
                
                // required is written on every call, with no comparison or null branch around it.
                fieldNameWriter.writeName(jsonWriter, 236);
                jsonWriter.value(fieldSpec.required);
                
                // The holder is compared with its own field, so the field is always written.
                if ((Object) fieldSpec != fieldSpec.name) {
                    fieldNameWriter.writeName(jsonWriter, 298);
                    String string = fieldSpec.name;
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                // maxLength is handled like flag, through an adapter picked from the primitive
                // long class and the boxed value.
                fieldNameWriter.writeName(jsonWriter, 709);
                Class lengthType = Long.TYPE;
                Long length = fieldSpec.maxLength;
                TypeAdapter lengthAdapter = TypeAdapters.adapterFor(reflectionLoader, lengthType, length);
                lengthAdapter.write(jsonWriter, length);
                
                if ((Object) fieldSpec != fieldSpec.value) {
                    fieldNameWriter.writeName(jsonWriter, 76);
                    String string = fieldSpec.value;
                    // A null string becomes JSON null; otherwise the writer is prepared for a new
                    // value before the string is emitted.
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                if ((Object) fieldSpec != fieldSpec.label) {
                    fieldNameWriter.writeName(jsonWriter, 384);
                    String string = fieldSpec.label;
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
     * A JSON null yields null; otherwise members may come in any order, a repeated member keeps
     * its last value, and any absent member leaves its field as the FieldSpec constructor set it.
     */
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        FieldSpec fieldSpec = new FieldSpec();
        
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader indexReader = this.indexReader;

        {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // The name must be consumed before peek, so that jsonNull describes the value
                // token.
                int fieldIndex = indexReader.read(jsonReader);
                boolean jsonNull = (jsonReader.peek() == JsonToken.NULL);
                switch (fieldIndex) {
                    case 52: {
                        if (!jsonNull) {
                            // A boolean value is stored as its text, so true becomes "true"; other
                            // tokens go to nextString.
                            fieldSpec.label = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        fieldSpec.label = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 273: {
                        if (!jsonNull) {
                            // A new ClassToken is resolved for every member read, so the lookup
                            // repeats per value.
                            fieldSpec.maxLength = (java.lang.Long)reflectionLoader.resolve(new ClassToken(Long.class)).read(jsonReader);
                            break;
                        }
                        // Unlike the string fields, a JSON null here only consumes the token and
                        // leaves maxLength unchanged, so an explicit null acts like an absent
                        // member.
                        jsonReader.nextNull();
                        break;
                    }
                    case 395: {
                        if (!jsonNull) {
                            fieldSpec.flag = (java.lang.Long)reflectionLoader.resolve(new ClassToken(Long.class)).read(jsonReader);
                            break;
                        }
                        // Same rule as maxLength: a null flag is consumed and the field keeps its
                        // earlier value.
                        jsonReader.nextNull();
                        break;
                    }
                    case 456: {
                        if (!jsonNull) {
                            fieldSpec.value = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        fieldSpec.value = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 713: {
                        if (!jsonNull) {
                            fieldSpec.name = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        fieldSpec.name = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 717: {
                        if (!jsonNull) {
                            fieldSpec.required = (Boolean)reflectionLoader.resolve(new ClassToken(Boolean.class)).read(jsonReader);
                            break;
                        }
                        // A null required is consumed without changing the field.
                        jsonReader.nextNull();
                        break;
                    }
                    default: {
                        // Members whose index has no case are skipped whole, nested values
                        // included.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace once hasNext reports no more members.
            jsonReader.endObject();
        }
        
        return fieldSpec;
    }

    /**
     * The erased cast lets any Throwable, checked ones included, leave write unchanged; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
