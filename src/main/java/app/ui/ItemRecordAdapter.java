/*
 * Converts Discount records to and from JSON objects for Gson. write opens the object by hand,
 * then emits each field in a fixed order as a name chosen by a numeric key through
 * fieldNameWriter, followed by its value. Booleans and strings go straight to the writer, while
 * the Double fields, percent and the four lists go to adapters looked up through gson. read gets a
 * numeric key for each property from fieldIndexReader and switches on it to fill a new Discount,
 * skipping unknown keys. Both methods send every exception through rethrow, and the three injected
 * collaborators are the only state.
 */
package app.ui;

import java.util.List;

public final class ItemRecordAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;

    private FieldIndexReader fieldIndexReader;

    private FieldNameWriter fieldNameWriter;

    /**
     * The argument named writer is stored as the index reader and delim as the name writer;
     * neither is checked for null, so a null fails only when a call reaches it.
     */
    public ItemRecordAdapter(Gson gson, FieldIndexReader writer, FieldNameWriter delim) {
        this.gson = gson;
        this.fieldIndexReader = writer;
        this.fieldNameWriter = delim;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        try {
            // A null record goes straight to nullValue and no property names are emitted.
            if (value == null) {
                out.nullValue();
            } else {
                // Any value that is not a Discount makes this cast throw ClassCastException, which
                // leaves through the catch below.
                Discount record = (Discount) value;

                // open the object
                out.writeDeferredName();
                // With the writeDeferredName call above, this opens the object by hand: a pending
                // name is flushed, beforeValue adds any separator the enclosing scope needs, scope
                // 3 is pushed and the brace is written; closeScope at the end takes the same 3 to
                // pop it.
                out.beforeValue();
                out.pushScope(3);
                out.out.write("{");
                // Each writeName call emits the property name picked by its numeric key, so the
                // order of these calls is the order in which properties appear in the output.
                fieldNameWriter.writeName(out, 293);
                out.booleanValue(record.autoApply);
                fieldNameWriter.writeName(out, 190);
                out.booleanValue(record.active);
                // identity check against the record itself, so the field is always written
                if (record != (Object) record.discount) {
                    // discount is a boxed Double resolved with Double.class; a null discount still
                    // gets its name and is handed, as null, to the adapter returned for it.
                    fieldNameWriter.writeName(out, 443);
                    TypeAdapters.adapterFor(gson, Double.class, record.discount).write(out, record.discount);
                }
                if (record != (Object) record.code) {
                    fieldNameWriter.writeName(out, 414);
                    // Strings are written inline: null goes to nullValue after the name, and
                    // anything else goes through the same flush, separator and writeString steps
                    // used to open the object.
                    String code = record.code;
                    if (code == null) {
                        out.nullValue();
                    } else {
                        out.writeDeferredName();
                        out.beforeValue();
                        out.writeString(code);
                    }
                }
                if (record != (Object) record.checkDiscount) {
                    fieldNameWriter.writeName(out, 400);
                    TypeAdapters.adapterFor(gson, Double.class, record.checkDiscount).write(out, record.checkDiscount);
                }
                if (record != (Object) record.discountItems) {
                    fieldNameWriter.writeName(out, 200);
                    // Each list is written by the adapter gson resolves for its token type, so its
                    // elements follow whatever conversions gson holds for them.
                    TypeAdapters.adapterFor(gson, new DiscountItemListTypeToken(), record.discountItems).write(out, record.discountItems);
                }
                if (record != (Object) record.id) {
                    fieldNameWriter.writeName(out, 584);
                    // The locals title, description, note, label and reference in these string
                    // blocks hold id, restaurant, orderType, flat and name respectively.
                    String title = record.id;
                    if (title == null) {
                        out.nullValue();
                    } else {
                        out.writeDeferredName();
                        out.beforeValue();
                        out.writeString(title);
                    }
                }
                if (record != (Object) record.freeItems) {
                    fieldNameWriter.writeName(out, 185);
                    TypeAdapters.adapterFor(gson, new FreeItemListTypeToken(), record.freeItems).write(out, record.freeItems);
                }
                if (record != (Object) record.restaurant) {
                    fieldNameWriter.writeName(out, 355);
                    String description = record.restaurant;
                    if (description == null) {
                        out.nullValue();
                    } else {
                        out.writeDeferredName();
                        out.beforeValue();
                        out.writeString(description);
                    }
                }
                fieldNameWriter.writeName(out, 619);
                out.booleanValue(record.itemLevel);
                if (record != (Object) record.itemizedDiscounts) {
                    fieldNameWriter.writeName(out, 27);
                    TypeAdapters.adapterFor(gson, new PhotoListToken(), record.itemizedDiscounts).write(out, record.itemizedDiscounts);
                }
                if (record != (Object) record.orderType) {
                    fieldNameWriter.writeName(out, 76);
                    String note = record.orderType;
                    if (note == null) {
                        out.nullValue();
                    } else {
                        out.writeDeferredName();
                        out.beforeValue();
                        out.writeString(note);
                    }
                }
                if (record != (Object) record.flat) {
                    fieldNameWriter.writeName(out, 182);
                    String label = record.flat;
                    if (label == null) {
                        out.nullValue();
                    } else {
                        out.writeDeferredName();
                        out.beforeValue();
                        out.writeString(label);
                    }
                }
                fieldNameWriter.writeName(out, 703);
                // percent is resolved with double.class, while discount and checkDiscount above
                // use Double.class.
                TypeAdapters.adapterFor(gson, double.class, record.percent).write(out, record.percent);
                if (record != (Object) record.require) {
                    fieldNameWriter.writeName(out, 573);
                    TypeAdapters.adapterFor(gson, new ObjectListTypeToken(), record.require).write(out, record.require);
                }
                if (record != (Object) record.name) {
                    fieldNameWriter.writeName(out, 54);
                    String reference = record.name;
                    if (reference == null) {
                        out.nullValue();
                    } else {
                        out.writeDeferredName();
                        out.beforeValue();
                        out.writeString(reference);
                    }
                }
                fieldNameWriter.writeName(out, 6);
                out.booleanValue(record.storeDiscount);
                // close the object
                out.closeScope(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // Every failure inside write, checked or not, leaves here with its original type,
            // because rethrow throws instead of returning.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader in) {
        // This try covers the whole read, so failures from the reader or from nested adapters
        // leave through rethrow with their original type.
        try {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token and leaves the reader positioned after it, so the
            // caller gets a null record.
            in.skipValue();
            return null;
        }
        // Properties absent from the input keep what the Discount constructor sets; for a key
        // given twice the later value wins, since each case simply assigns.
        Discount record = new Discount();
        FieldIndexReader reader = fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int position = reader.readIndex(in);
            // readIndex consumes the property name and maps it to an int; match is false only for
            // a JSON null value, which each case consumes with nextNull.
            boolean match = in.peek() != JsonToken.NULL;
            switch (position) {
            case 119:
                if (match) {
                    if (in.peek() == JsonToken.BOOLEAN) {
                        // A boolean token is accepted and stored as text, so true becomes "true";
                        // other tokens go to nextString.
                        record.id = Boolean.toString(in.nextBoolean());
                    } else {
                        record.id = in.nextString();
                    }
                } else {
                    in.nextNull();
                    record.id = null;
                }
                break;
            case 163:
                if (match) {
                    // The Double adapter's result is cast and unboxed with doubleValue; on JSON
                    // null, percent keeps the value it already had.
                    record.percent = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(in)).doubleValue();
                } else {
                    in.nextNull();
                }
                break;
            case 262:
                if (match) {
                    if (in.peek() == JsonToken.BOOLEAN) {
                        record.code = Boolean.toString(in.nextBoolean());
                    } else {
                        record.code = in.nextString();
                    }
                } else {
                    in.nextNull();
                    record.code = null;
                }
                break;
            case 729:
                if (match) {
                    // A JSON null list sets the field to null, while a present array is built
                    // entirely by the adapter for DiscountItemListTypeToken.
                    record.discountItems = (List) gson.getAdapter(new DiscountItemListTypeToken()).read(in);
                } else {
                    in.nextNull();
                    record.discountItems = null;
                }
                break;
            case 408:
                if (match) {
                    if (in.peek() == JsonToken.BOOLEAN) {
                        record.restaurant = Boolean.toString(in.nextBoolean());
                    } else {
                        record.restaurant = in.nextString();
                    }
                } else {
                    in.nextNull();
                    record.restaurant = null;
                }
                break;
            case 712:
                if (match) {
                    record.itemizedDiscounts = (List) gson.getAdapter(new PhotoListToken()).read(in);
                } else {
                    in.nextNull();
                    record.itemizedDiscounts = null;
                }
                break;
            case 402:
                if (match) {
                    record.active = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                } else {
                    // On null, active keeps its current value, as do percent, autoApply,
                    // storeDiscount and itemLevel; the string, list and Double fields are set to
                    // null instead.
                    in.nextNull();
                }
                break;
            case 516:
                if (match) {
                    record.require = (List) gson.getAdapter(new ObjectListTypeToken()).read(in);
                } else {
                    in.nextNull();
                    record.require = null;
                }
                break;
            case 684:
                if (match) {
                    record.autoApply = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                } else {
                    in.nextNull();
                }
                break;
            case 488:
                if (match) {
                    record.freeItems = (List) gson.getAdapter(new FreeItemListTypeToken()).read(in);
                } else {
                    in.nextNull();
                    record.freeItems = null;
                }
                break;
            case 499:
                if (match) {
                    // discount keeps the boxed Double, so a JSON null is stored as null and stays
                    // distinct from zero.
                    record.discount = (Double) gson.getAdapter(new TypeToken(Double.class)).read(in);
                } else {
                    in.nextNull();
                    record.discount = null;
                }
                break;
            case 472:
                if (match) {
                    record.checkDiscount = (Double) gson.getAdapter(new TypeToken(Double.class)).read(in);
                } else {
                    in.nextNull();
                    record.checkDiscount = null;
                }
                break;
            case 534:
                if (match) {
                    record.storeDiscount = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                } else {
                    in.nextNull();
                }
                break;
            case 708:
                if (match) {
                    record.itemLevel = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                } else {
                    in.nextNull();
                }
                break;
            case 223:
                if (match) {
                    if (in.peek() == JsonToken.BOOLEAN) {
                        record.flat = Boolean.toString(in.nextBoolean());
                    } else {
                        record.flat = in.nextString();
                    }
                } else {
                    in.nextNull();
                    record.flat = null;
                }
                break;
            case 316:
                if (match) {
                    if (in.peek() == JsonToken.BOOLEAN) {
                        record.name = Boolean.toString(in.nextBoolean());
                    } else {
                        record.name = in.nextString();
                    }
                } else {
                    in.nextNull();
                    record.name = null;
                }
                break;
            case 456:
                if (match) {
                    if (in.peek() == JsonToken.BOOLEAN) {
                        record.orderType = Boolean.toString(in.nextBoolean());
                    } else {
                        record.orderType = in.nextString();
                    }
                } else {
                    in.nextNull();
                    record.orderType = null;
                }
                break;
            default:
                // Unrecognised keys are skipped together with their whole value, nested arrays and
                // objects included.
                in.skipValue();
            }
        }
        // Once hasNext is false the closing brace is next, and endObject consumes it before the
        // record is returned.
        in.endObject();
        return record;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
   }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
