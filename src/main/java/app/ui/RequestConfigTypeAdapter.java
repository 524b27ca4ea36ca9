/*
 * Converts a Section to and from a JSON object. write emits multiple and required as bare values
 * with no null check, writes id, type, name and description inline as strings, and sends the
 * choices list to an adapter found by TypeAdapters.adapterFor with a list type token. read maps
 * each member name to an int through the FieldIndexReader, switches on it, and fills a new
 * Section, using the ReflectionLoader for the two flags and the list. The name codes given to the
 * FieldNameWriter and the indexes read back are separate sets of ints, each interpreted by its own
 * collaborator.
 */
package app.ui;

import java.util.List;

public final class RequestConfigTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
    /**
     * Resolves the adapters for choices and for the two flags on the read side, and is passed to
     * TypeAdapters.adapterFor on the write side.
     */
    private ReflectionLoader reflectionLoader;

    /**
     * Turns each member name into the int that read switches on.
     */
    private FieldIndexReader indexReader;

    private FieldNameWriter fieldNameWriter;

    public RequestConfigTypeAdapter(ReflectionLoader reflectionLoader, FieldIndexReader indexReader,
            FieldNameWriter fieldNameWriter) {

        this.reflectionLoader = reflectionLoader;
        this.indexReader = indexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Any Throwable raised while writing, checked or not, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            // A null Section is written as a single JSON null with no braces.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            Section section = (Section) object;
            
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            {
                // The brace is written straight to the underlying output, so the writer is first
                // prepared for a new value and a scope is pushed that closeScope pops at the end.
                jsonWriter.beforeValue();
                jsonWriter.beginValue();
                jsonWriter.pushScope(3);
                jsonWriter.out.write("{");
                
                // multiple goes to jsonWriter.value with no comparison or null branch, so this
                // member is emitted on every call.
                fieldNameWriter.writeName(jsonWriter, 711);
                jsonWriter.value(section.multiple);
                
                // The holder is compared with its own field, so the field is always written.
                if ((Object) section != section.id) {
                    fieldNameWriter.writeName(jsonWriter, 515);
                    String string = section.id;
                    // A null id is written as JSON null; otherwise the writer is prepared for a
                    // new value before the string is emitted.
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                if ((Object) section != section.choices) {
                    fieldNameWriter.writeName(jsonWriter, 507);
                    // A list has no single Class, so a token carrying the Choice element type is
                    // built on each call and passed in place of a Class.
                    ChoiceListTypeToken typeToken = new ChoiceListTypeToken();
                    List<Choice> choices = section.choices;
                    TypeAdapter typeAdapter = TypeAdapters.adapterFor(reflectionLoader, typeToken, choices);
                    typeAdapter.write(jsonWriter, choices);
                }
                
                if ((Object) section != section.type) {
                    fieldNameWriter.writeName(jsonWriter, 355);
                    String string = section.type;
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                // Like multiple, required is written on every call with no check around it.
                fieldNameWriter.writeName(jsonWriter, 176);
                jsonWriter.value(section.required);
                
                if ((Object) section != section.name) {
                    fieldNameWriter.writeName(jsonWriter, 76);
                    String string = section.name;
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                if ((Object) section != section.description) {
                    fieldNameWriter.writeName(jsonWriter, 691);
                    String string = section.description;
                    if (string == null) {
                        jsonWriter.nullValue();
                    }
                    else {
                        jsonWriter.beforeValue();
                        jsonWriter.beginValue();
                        jsonWriter.value(string);
                    }
                }
                
                // Pops the scope pushed before the opening brace and writes the closing one.
                jsonWriter.closeScope(3, 5, "}");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A JSON null yields null; otherwise any field whose member is absent keeps the value the
     * Section constructor gave it, and a member repeated in the input ends with its last value.
     */
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        Section section = new Section();
        
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader indexReader = this.indexReader;

        {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // The name must be consumed before peek, so that jsonNull describes the member's
                // value.
                int fieldIndex = indexReader.read(jsonReader);
                boolean jsonNull = (jsonReader.peek() == JsonToken.NULL);
                switch (fieldIndex) {
                    case 354: {
                        if (!jsonNull) {
                            // The Boolean adapter is resolved afresh for each member read.
                            section.required = (Boolean)reflectionLoader.resolve(new ClassToken(Boolean.class)).read(jsonReader);
                            break;
                        }
                        // Unlike the string fields, a JSON null here only consumes the token and
                        // leaves required as it was, so an explicit null has the same effect as an
                        // absent member.
                        jsonReader.nextNull();
                        break;
                    }
                    case 408: {
                        if (!jsonNull) {
                            // A boolean value is stored as its text, for example false becomes
                            // "false"; other tokens go to nextString.
                            section.type = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        section.type = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 440: {
                        if (!jsonNull) {
                            section.id = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        section.id = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 456: {
                        if (!jsonNull) {
                            section.name = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        section.name = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 565: {
                        if (!jsonNull) {
                            section.description = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        section.description = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 691: {
                        if (!jsonNull) {
                            // The list adapter is resolved from the same element-typed token that
                            // write uses.
                            section.choices = (List<Choice>)reflectionLoader.resolve(new ChoiceListTypeToken()).read(jsonReader);
                            break;
                        }
                        section.choices = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 728: {
                        if (!jsonNull) {
                            section.multiple = (Boolean)reflectionLoader.resolve(new ClassToken(Boolean.class)).read(jsonReader);
                            break;
                        }
                        // As with required, a null multiple is consumed without changing the
                        // field.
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
        
        return section;
    }

    /**
     * The erased cast lets any Throwable, checked ones included, leave write unchanged; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
