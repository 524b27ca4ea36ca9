/*
 * Converts Order4 objects to JSON and back, field by field. write opens a JSON object and emits
 * six fields, each under a numeric name id passed to the name writer, then closes the object. read
 * walks the members of an object, turns each member name into an integer through the index reader,
 * and switches on that integer to fill a new Order4. Nested lists and the Integer count go to
 * adapters obtained from the shared ReflectionLoader, while the string fields are written and read
 * inline.
 */
package app.ui;

import java.util.List;

public final class BeanTypeAdapter3 extends TypeAdapter implements GeneratedAdapter {
    private ReflectionLoader reflectionLoader;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    /**
     * Stores the three collaborators: write uses the loader and the name writer, and read uses the
     * loader and the index reader.
     */
    public BeanTypeAdapter3(ReflectionLoader reflLoader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.reflectionLoader = reflLoader;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        try {
            // A null order becomes a JSON null instead of an object.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            Order4 order4 = (Order4) value;
            ReflectionLoader reflLoader = reflectionLoader;
            FieldNameWriter nameWriter2 = nameWriter;
            // Settles any pending name and the value position before the brace is written, the
            // same steps each string value takes below; the 3 pushed here is passed again to close
            // at the end.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            // encode items
            if ((Object) order4 != order4.promotionItems) {
                // The guard compares the field with the order itself, so the member is emitted
                // unless the field holds that same reference; a null field still passes and is
                // written.
                nameWriter2.writeName(jsonWriter, 238);
                TypeAdapters.create(reflLoader, new PromotionItemList(), order4.promotionItems).write(jsonWriter, order4.promotionItems);
            }
            // encode count
            if ((Object) order4 != order4.promotionItemCount) {
                nameWriter2.writeName(jsonWriter, 442);
                TypeAdapters.create(reflLoader, Integer.class, order4.promotionItemCount).write(jsonWriter, order4.promotionItemCount);
            }
            // encode title
            if ((Object) order4 != order4.result) {
                nameWriter2.writeName(jsonWriter, 282);
                // A null string is written as JSON null; otherwise the pending name is settled
                // before the text value is written.
                String title = order4.result;
                if (title == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(title);
                }
            }
            // encode groups
            if ((Object) order4 != order4.saleGroups) {
                nameWriter2.writeName(jsonWriter, 8);
                TypeAdapters.create(reflLoader, new SaleGroupList(), order4.saleGroups).write(jsonWriter, order4.saleGroups);
            }
            // encode note
            if ((Object) order4 != order4.subtotal) {
                nameWriter2.writeName(jsonWriter, 360);
                String note = order4.subtotal;
                if (note == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(note);
                }
            }
            // encode label
            if ((Object) order4 != order4.totalPrice) {
                nameWriter2.writeName(jsonWriter, 184);
                String str = order4.totalPrice;
                if (str == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // Ends the object opened by push(3), writing the closing brace.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader2 jsonReader) {
        // A JSON null yields a null order, and skipValue consumes that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Order4 obj = new Order4();
        ReflectionLoader reflLoader = reflectionLoader;
        FieldIndexReader indexReader2 = indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Maps the member name to an integer, and the switch picks the field by that number;
            // numbers with no case fall to default, which skips the value.
            int index = indexReader2.read(jsonReader);
            // This is checked before the switch so that each case knows whether to read a value or
            // store null.
            boolean valid = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 31:
                    if (valid) {
                        obj.promotionItems = (List) reflLoader.read(new PromotionItemList()).read(jsonReader);
                        // continue skips the nextNull below, since the value has already been
                        // consumed.
                        continue;
                    }
                    obj.promotionItems = null;
                    // break leads to nextNull, which consumes the null token that is still unread.
                    break;
                case 96:
                    if (valid) {
                        // A JSON boolean is stored as its text, so true becomes "true"; any other
                        // token goes through nextString.
                        obj.result = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    obj.result = null;
                    break;
                case 563:
                    if (valid) {
                        obj.totalPrice = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    obj.totalPrice = null;
                    break;
                case 648:
                    if (valid) {
                        obj.subtotal = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    obj.subtotal = null;
                    break;
                case 628:
                    if (valid) {
                        obj.saleGroups = (List) reflLoader.read(new SaleGroupList()).read(jsonReader);
                        continue;
                    }
                    obj.saleGroups = null;
                    break;
                case 707:
                    if (valid) {
                        // The count uses the loader's adapter for Integer, and a JSON null is
                        // handled by the branch below like the other fields.
                        obj.promotionItemCount = (Integer) reflLoader.read(new TypeToken(Integer.class)).read(jsonReader);
                        continue;
                    }
                    obj.promotionItemCount = null;
                    break;
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // consume the JSON null of a field that was set to null
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return obj;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass as T without a throws clause at the
        // caller, so the method never returns; its RuntimeException return type lets write use it
        // in a throw statement.
        throw (T) thrown;
    }
}
