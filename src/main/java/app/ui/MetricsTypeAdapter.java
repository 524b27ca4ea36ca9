/*
 * Converts a MixedValueHolder to and from a JSON object. write opens the object on the JsonWriter,
 * emits each field under a name picked by an int code passed to the FieldNameWriter, and hands
 * score, count, tags, value and extra to adapters from TypeAdapters.adapterFor, while label is
 * written inline as a string. read turns each member name into an int with the FieldIndexReader
 * and switches on it to fill a fresh holder, resolving nested adapters through the
 * ReflectionLoader. The three collaborators are set once in the constructor and shared by every
 * call in both directions.
 */
package app.ui;

import java.util.List;

public final class MetricsTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
    /**
     * Source of nested adapters: read calls resolve with a type token, and write passes it to
     * TypeAdapters.adapterFor.
     */
    private ReflectionLoader reflectionLoader;

    /**
     * Turns each member name met by read into the int used as the switch key; any int without a
     * case falls to the default branch.
     */
    private FieldIndexReader indexReader;

    private FieldNameWriter fieldNameWriter;

    public MetricsTypeAdapter(ReflectionLoader reflectionLoader, FieldIndexReader indexReader,
            FieldNameWriter fieldNameWriter) {

        this.reflectionLoader = reflectionLoader;
        this.indexReader = indexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Any Throwable raised while writing, checked or not, leaves through sneakyThrow unchanged, so
     * callers get the original exception with no wrapper and no throws clause.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            // A null holder becomes a single JSON null and no braces are written.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            // Any other type fails this cast with ClassCastException, which the catch below
            // rethrows as is.
            MixedValueHolder mixedValueHolder = (MixedValueHolder) object;
            
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            {
                // The brace goes straight to the underlying output, so beforeValue and beginValue
                // must run first to prepare the writer for a new value, and pushScope(3) must come
                // before it so closeScope at the end pops the same scope.
                jsonWriter.beforeValue();
                jsonWriter.beginValue();
                jsonWriter.pushScope(3);
                jsonWriter.out.write("{");
                
                // The holder is compared with its own field, so the field is always written.
                if ((Object) mixedValueHolder != mixedValueHolder.score) {
                    fieldNameWriter.writeName(jsonWriter, 684);
                    Class clazz = Double.class;
                    Double doubleValue = mixedValueHolder.score;
                    // The adapter is picked from both the declared class and the actual value, so
                    // a null score still goes to an adapter instead of being handled here.
                    TypeAdapter typeAdapter = TypeAdapters.adapterFor(reflectionLoader, clazz, doubleValue);
                    typeAdapter.write(jsonWriter, doubleValue);
                }
                
                if ((Object) mixedValueHolder != mixedValueHolder.count) {
                    fieldNameWriter.writeName(jsonWriter, 364);
                    Class clazz = Integer.class;
                    Integer integer = mixedValueHolder.count;
                    TypeAdapter typeAdapter = TypeAdapters.adapterFor(reflectionLoader, clazz, integer);
                    typeAdapter.write(jsonWriter, integer);
                }
                
                if ((Object) mixedValueHolder != mixedValueHolder.tags) {
                    fieldNameWriter.writeName(jsonWriter, 45);
                    // A list has no single Class, so a token carrying the element type is built on
                    // each write and passed where the other fields pass a Class.
                    StringListTokenB typeToken = new StringListTokenB();
                    List<String> items = mixedValueHolder.tags;
                    TypeAdapter typeAdapter = TypeAdapters.adapterFor(reflectionLoader, typeToken, items);
                    typeAdapter.write(jsonWriter, items);
                }
                
                if (mixedValueHolder != mixedValueHolder.value) {
                    fieldNameWriter.writeName(jsonWriter, 478);
                    // value and extra are declared as Object, so which adapter writes them depends
                    // on what adapterFor makes of the runtime value.
                    Class clazz = Object.class;
                    Object value = mixedValueHolder.value;
                    TypeAdapter typeAdapter = TypeAdapters.adapterFor(reflectionLoader, clazz, value);
                    typeAdapter.write(jsonWriter, value);
                }
                
                if (mixedValueHolder != mixedValueHolder.extra) {
                    fieldNameWriter.writeName(jsonWriter, 504);
                    Class clazz = Object.class;
                    Object value = mixedValueHolder.extra;
                    TypeAdapter typeAdapter = TypeAdapters.adapterFor(reflectionLoader, clazz, value);
                    typeAdapter.write(jsonWriter, value);
                }
                
                if ((Object) mixedValueHolder != mixedValueHolder.label) {
                    fieldNameWriter.writeName(jsonWriter, 564);
                    String string = mixedValueHolder.label;
                    // label bypasses the adapters: null becomes a JSON null, and any other value a
                    // JSON string after the same beforeValue and beginValue preparation used for
                    // the brace.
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
     * A JSON null yields null; otherwise members may arrive in any order, and any field whose
     * member is absent keeps the value the MixedValueHolder constructor gave it.
     */
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        MixedValueHolder mixedValueHolder = new MixedValueHolder();
        
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader indexReader = this.indexReader;

        {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // The name must be consumed before peek, so that jsonNull describes this member's
                // value and not its name.
                int fieldIndex = indexReader.read(jsonReader);
                boolean jsonNull = (jsonReader.peek() == JsonToken.NULL);
                // A member that appears twice is assigned twice, so the later value wins.
                switch (fieldIndex) {
                    case 29: {
                        if (!jsonNull) {
                            // A new ClassToken is built and resolved for every member read, so the
                            // adapter lookup repeats for each value.
                            mixedValueHolder.value = (Object)reflectionLoader.resolve(new ClassToken(Object.class)).read(jsonReader);
                            break;
                        }
                        mixedValueHolder.value = null;
                        // nextNull consumes the null token so the loop stays aligned on the next
                        // member name.
                        jsonReader.nextNull();
                        break;
                    }
                    case 238: {
                        if (!jsonNull) {
                            mixedValueHolder.extra = (Object)reflectionLoader.resolve(new ClassToken(Object.class)).read(jsonReader);
                            break;
                        }
                        mixedValueHolder.extra = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 245: {
                        if (!jsonNull) {
                            // A boolean is accepted for this string field, so true is stored as
                            // the string "true"; any other token goes to nextString.
                            mixedValueHolder.label = (String)((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            break;
                        }
                        mixedValueHolder.label = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 351: {
                        if (!jsonNull) {
                            // The list adapter is resolved from the same kind of element-typed
                            // token that write uses.
                            mixedValueHolder.tags = (List<String>)reflectionLoader.resolve(new StringListTokenB()).read(jsonReader);
                            break;
                        }
                        mixedValueHolder.tags = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 441: {
                        if (!jsonNull) {
                            mixedValueHolder.score = (Double)reflectionLoader.resolve(new ClassToken(Double.class)).read(jsonReader);
                            break;
                        }
                        mixedValueHolder.score = null;
                        jsonReader.nextNull();
                        break;
                    }
                    case 449: {
                        if (!jsonNull) {
                            mixedValueHolder.count = (Integer)reflectionLoader.resolve(new ClassToken(Integer.class)).read(jsonReader);
                            break;
                        }
                        mixedValueHolder.count = null;
                        jsonReader.nextNull();
                        break;
                    }
                    default: {
                        // Unknown indexes skip the whole value, nested objects and arrays
                        // included, so extra members in the input are ignored.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace; this is reached only once hasNext reports no more
            // members.
            jsonReader.endObject();
        }
        
        return mixedValueHolder;
    }

    /**
     * The cast to T is erased at run time, so the given Throwable is thrown unchanged while the
     * compiler treats it as unchecked; the method never returns, and the RuntimeException return
     * type only lets callers write throw sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
