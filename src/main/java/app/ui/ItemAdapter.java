/*
 * Converts ProductItem2 objects to and from JSON objects over the JsonWriter and JsonReader2
 * streams. write opens an object and emits five properties, each under a name chosen by an integer
 * key passed to fieldNameWriter, then closes it. read walks the incoming object, turns each
 * property name into an integer through fieldIndexReader, and switches on it to fill a fresh
 * ProductItem2. String properties are handled inline, while Integer and Double properties go to
 * delegate adapters obtained from reflectionLoader.
 */
package app.ui;

/**
 * Keeps no state between calls besides the three collaborators set in the constructor, so write
 * and read share nothing else.
 */
public final class ItemAdapter extends TypeAdapter implements TypeAdapterFactory {

    /**
     * Source of delegate adapters for the boxed number fields: TypeAdapters.adapterFor uses it
     * when writing, getAdapter when reading.
     */
    private ReflectionLoader reflectionLoader;
    /**
     * Maps each property name read from the input to the integer that the read switch dispatches
     * on; integers with no matching case lead to the value being skipped.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Writes a property name from its integer key; every field in write passes through it before
     * its value.
     */
    private FieldNameWriter fieldNameWriter;

    public ItemAdapter(ReflectionLoader reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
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

            ProductItem2 productItem =  (ProductItem2) value;
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            // opens the JSON object
            out.writeDeferredName();
            // The pending name and separator are flushed before the brace so the object sits
            // correctly as a value in the enclosing structure; push(3) here and close(3, 5, "}")
            // below must stay paired.
            out.beforeValue();
            out.push(3);
            out.writer.write("{");

            if ((Object) productItem != productItem.code) {
                fieldNameWriter.writeName(out, 414);
                String title = productItem.code;
                // A null string is written as an explicit JSON null rather than dropped, so the
                // key still appears in the output.
                if (title == null) {
                    out.nullValue();
                } else {
                    // A pending name and separator are flushed before the string itself is
                    // written.
                    out.writeDeferredName();
                    out.beforeValue();
                    out.writeString(title);
                }
            }

            if ((Object) productItem != productItem.itemNumber) {
                fieldNameWriter.writeName(out, 593);
                Integer quantity = productItem.itemNumber;
                // The Integer delegate is looked up with the runtime value passed along, and a
                // null value is handed to it as well.
                TypeAdapters.adapterFor(reflectionLoader, Integer.class, quantity).write(out, quantity);
            }

            if ((Object) productItem != productItem.value) {
                fieldNameWriter.writeName(out, 483);
                Double price = productItem.value;
                // Same delegation as above for the Double field.
                TypeAdapters.adapterFor(reflectionLoader, Double.class, price).write(out, price);
            }

            if ((Object) productItem != productItem.styleCode) {
                fieldNameWriter.writeName(out, 229);
                String sku = productItem.styleCode;
                if (sku == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.writeString(sku);
                }
            }

            if ((Object) productItem != productItem.quantity) {
                fieldNameWriter.writeName(out, 384);
                Double weight = productItem.quantity;
                // This Double is written through the same lookup as value.
                TypeAdapters.adapterFor(reflectionLoader, Double.class, weight).write(out, weight);
            }

            // closes the JSON object
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Rethrown unwrapped; the throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader2 in) {
        ProductItem2 productItem;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        productItem = new ProductItem2();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // readed is captured before any case consumes the value, so each case knows whether it
            // faces a JSON null.
            final int index = fieldIndexReader.readIndex(in);
            boolean readed = in.peek() != JsonToken.NULL;
            switch (index) {
                case 262:
                    if (readed) {
                        // A JSON boolean is accepted for a string field and kept as text, e.g.
                        // true is stored as "true"; other tokens go to nextString.
                        String title = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        productItem.code = title;
                    } else {
                        // An explicit null clears the field, and nextNull consumes the token so
                        // the loop lands on the next name.
                        productItem.code = null;
                        in.nextNull();
                    }
                    break;
                case 366:
                    if (readed) {
                        String sku = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        productItem.styleCode = sku;
                    } else {
                        productItem.styleCode = null;
                        in.nextNull();
                    }
                    break;
                case 52:
                    if (readed) {
                        // The delegate adapter parses the number; a new TypeToken is built each
                        // time this property occurs.
                        Double weight = (Double) reflectionLoader.getAdapter(new TypeToken(Double.class)).read(in);
                        productItem.quantity = weight;
                    } else {
                        productItem.quantity = null;
                        in.nextNull();
                    }
                    break;
                case 129:
                    if (readed) {
                        Integer quantity = (Integer) reflectionLoader.getAdapter(new TypeToken(Integer.class)).read(in);
                        productItem.itemNumber = quantity;
                    } else {
                        productItem.itemNumber = null;
                        in.nextNull();
                    }
                    break;
                case 673:
                    if (readed) {
                        Double price = (Double) reflectionLoader.getAdapter(new TypeToken(Double.class)).read(in);
                        productItem.value = price;
                    } else {
                        productItem.value = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Unrecognized properties are consumed whole, nested objects or arrays
                    // included, so extra input is ignored.
                    in.skipValue();
                    break;
            }
        }
        // Reached once hasNext reports no more properties, closing the object opened by
        // beginObject.
        in.endObject();
        return productItem;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, checked
        // or not; the declared return value is never produced.
        throw (T) thrown;
    }
}
