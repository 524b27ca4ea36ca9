/*
 * Converts ListItem objects to and from JSON, following the same scheme as the other adapters:
 * write emits seven properties, each under a name from an integer key given to fieldNameWriter,
 * and read maps incoming names to integers through fieldIndexReader and dispatches on them. Its
 * four String properties are handled inline, while the Integer, the list of ProductItem2 and the
 * UserProfile go to delegates obtained from reflectionLoader. The list is looked up with a
 * SaleGroupList2 object rather than a Class, and reading casts the result back to
 * List<ProductItem2>. The collaborators are set once in the constructor and used by both
 * directions.
 */
package app.ui;

import java.util.List;

/**
 * Holds no state besides its three collaborators, so write and read share nothing else.
 */
public final class ListingAdapter extends TypeAdapter implements TypeAdapterFactory {

    /**
     * Supplies delegates for the Integer, list and UserProfile fields in both directions.
     */
    private ReflectionLoader reflectionLoader;
    /**
     * Turns property names into the integers used by the read switch.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Writes each property name from its integer key before its value.
     */
    private FieldNameWriter fieldNameWriter;

    public ListingAdapter(ReflectionLoader reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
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

            ListItem listItem =  (ListItem) value;
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            // opens the JSON object
            out.writeDeferredName();
            out.beforeValue();
            out.push(3);
            // The pending name and separator are flushed first so the object sits correctly in the
            // enclosing structure; push(3) must stay paired with close(3, 5, "}") at the end.
            out.writer.write("{");

            if ((Object) listItem != listItem.productCode) {
                fieldNameWriter.writeName(out, 158);
                String code = listItem.productCode;
                // Null strings are written as explicit JSON nulls, so their keys are kept in the
                // output.
                if (code == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.writeString(code);
                }
            }

            if ((Object) listItem != listItem.lineNumber) {
                fieldNameWriter.writeName(out, 677);
                Integer count = listItem.lineNumber;
                // The runtime value is passed to adapterFor along with the Integer class; null
                // values go to the delegate too.
                TypeAdapters.adapterFor(reflectionLoader, Integer.class, count).write(out, count);
            }

            if ((Object) listItem != listItem.items) {
                fieldNameWriter.writeName(out, 530);
                List<ProductItem2> items = listItem.items;
                // A new SaleGroupList2 describes the list type for the lookup instead of a Class,
                // so the delegate is chosen for a list of ProductItem2 rather than a raw List.
                TypeAdapters.adapterFor(reflectionLoader, new SaleGroupList2(), items).write(out, items);
            }

            if ((Object) listItem != listItem.message) {
                fieldNameWriter.writeName(out, 38);
                String note = listItem.message;
                if (note == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.writeString(note);
                }
            }

            if ((Object) listItem != listItem.recipientEmail) {
                fieldNameWriter.writeName(out, 607);
                String status = listItem.recipientEmail;
                // recipientEmail is written like the other strings: explicit null, or flushed name
                // followed by the string.
                if (status == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.writeString(status);
                }
            }

            if ((Object) listItem != listItem.senderName) {
                fieldNameWriter.writeName(out, 23);
                String tag = listItem.senderName;
                if (tag == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.writeString(tag);
                }
            }

            if ((Object) listItem != listItem.recipient) {
                fieldNameWriter.writeName(out, 299);
                UserProfile owner = listItem.recipient;
                // The nested UserProfile is written by its own delegate, so its layout is defined
                // outside this class.
                TypeAdapters.adapterFor(reflectionLoader, UserProfile.class, owner).write(out, owner);
            }

            // closes the JSON object
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Rethrown unwrapped; sneakyThrow never returns, and the throw only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader2 in) {
        ListItem listItem;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        listItem = new ListItem();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            final int index = fieldIndexReader.readIndex(in);
            // Checked before any case reads, so each case can tell a JSON null from a value.
            boolean readed = in.peek() != JsonToken.NULL;
            switch (index) {
                case 676:
                    if (readed) {
                        // A JSON boolean in a string field is kept as text, e.g. false becomes
                        // "false"; any other token goes to nextString.
                        String status = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        listItem.recipientEmail = status;
                    } else {
                        listItem.recipientEmail = null;
                        in.nextNull();
                    }
                    break;
                case 272:
                    if (readed) {
                        // The list is read by the delegate found through a new SaleGroupList2, and
                        // the cast assumes it yields a List<ProductItem2>.
                        List<ProductItem2> items = (List<ProductItem2>) reflectionLoader.getAdapter(new SaleGroupList2()).read(in);
                        listItem.items = items;
                    } else {
                        // An explicit null clears the list, and nextNull consumes the token so
                        // reading stays aligned.
                        listItem.items = null;
                        in.nextNull();
                    }
                    break;
                case 567:
                    if (readed) {
                        String tag = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        listItem.senderName = tag;
                    } else {
                        listItem.senderName = null;
                        in.nextNull();
                    }
                    break;
                case 133:
                    if (readed) {
                        String note = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        listItem.message = note;
                    } else {
                        listItem.message = null;
                        in.nextNull();
                    }
                    break;
                case 569:
                    if (readed) {
                        // The nested object is parsed by the UserProfile delegate, which consumes
                        // the whole value.
                        UserProfile owner = (UserProfile) reflectionLoader.getAdapter(new TypeToken(UserProfile.class)).read(in);
                        listItem.recipient = owner;
                    } else {
                        listItem.recipient = null;
                        in.nextNull();
                    }
                    break;
                case 659:
                    if (readed) {
                        String code = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        listItem.productCode = code;
                    } else {
                        listItem.productCode = null;
                        in.nextNull();
                    }
                    break;
                case 607:
                    if (readed) {
                        // The Integer delegate parses the number; a TypeToken is created each time
                        // the property is seen.
                        Integer count = (Integer) reflectionLoader.getAdapter(new TypeToken(Integer.class)).read(in);
                        listItem.lineNumber = count;
                    } else {
                        listItem.lineNumber = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Unknown properties are skipped whole, nested values included.
                    in.skipValue();
                    break;
            }
        }
        // Closes the object once hasNext reports no further properties.
        in.endObject();
        return listItem;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the throwable propagates unchanged whether
        // checked or not.
        throw (T) thrown;
    }
}
