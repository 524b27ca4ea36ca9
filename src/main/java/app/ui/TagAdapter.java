/*
 * Converts Element objects to and from JSON objects with three properties: an Integer, a Boolean
 * and a String. write emits each property under a name chosen by an integer key passed to
 * fieldNameWriter, and read maps incoming names to integers with fieldIndexReader and switches on
 * them to fill a new Element. The Boolean is written directly with out.value but read through a
 * delegate from reflectionLoader, while the Integer uses a delegate in both directions and the
 * String is handled inline.
 */
package app.ui;

public final class TagAdapter extends TypeAdapter implements TypeAdapterFactory {

    private ReflectionLoader reflectionLoader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public TagAdapter(ReflectionLoader reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        try {
            if (value == null) {
                out.nullValue();
                return;
            }

            Element element =  (Element) value;
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            // opens the JSON object
            out.writeDeferredName();
            out.beforeValue();
            out.push(3);
            // The pending name and separator are flushed before the brace; push(3) stays paired
            // with close(3, 5, "}") below.
            out.writer.write("{");

            if ((Object) element != element.intValue) {
                fieldNameWriter.writeName(out, 120);
                Integer id = element.intValue;
                TypeAdapters.adapterFor(reflectionLoader, Integer.class, id).write(out, id);
            }

            if ((Object) element != element.booleanValue) {
                fieldNameWriter.writeName(out, 570);
                // The Boolean is written without a delegate; a null is passed straight to
                // out.value.
                out.value(element.booleanValue);
            }

            if ((Object) element != element.stringValue) {
                fieldNameWriter.writeName(out, 729);
                String label = element.stringValue;
                // A null label becomes an explicit JSON null, so the key is still written.
                if (label == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.writeString(label);
                }
            }

            // closes the JSON object
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader2 in) {
        Element element;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        element = new Element();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            final int index = fieldIndexReader.readIndex(in);
            boolean readed = in.peek() != JsonToken.NULL;
            switch (index) {
                case 10:
                    if (readed) {
                        // A JSON boolean is stored as its text, e.g. true becomes "true"; other
                        // tokens are read with nextString.
                        String label = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        element.stringValue = label;
                    } else {
                        element.stringValue = null;
                        in.nextNull();
                    }
                    break;
                case 619:
                    if (readed) {
                        // Unlike write, reading the Boolean goes through a delegate adapter from
                        // reflectionLoader.
                        Boolean enabled = (Boolean) reflectionLoader.getAdapter(new TypeToken(Boolean.class)).read(in);
                        element.booleanValue = enabled;
                    } else {
                        // An explicit null clears the field, and nextNull consumes the token so
                        // the next name is read correctly.
                        element.booleanValue = null;
                        in.nextNull();
                    }
                    break;
                case 186:
                    if (readed) {
                        Integer id = (Integer) reflectionLoader.getAdapter(new TypeToken(Integer.class)).read(in);
                        element.intValue = id;
                    } else {
                        element.intValue = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Unrecognized properties are consumed whole and ignored.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return element;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, checked or not.
        throw (T) thrown;
    }
}
