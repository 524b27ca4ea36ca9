/*
 * Converts PromotionItem objects to and from JSON objects whose six members are all strings. write
 * opens the object by hand, emits each field through fieldNameWriter in a fixed order, then closes
 * the scope. read maps each member name to a numeric id through fieldReader and fills a new
 * PromotionItem. The write and read ids differ for the same field (imageUrl is 600 when written,
 * 731 when read), so each numbering must be kept in step on its own side.
 */
package app.ui;

public final class EntryTypeAdapter extends ValueAdapter implements GeneratedAdapter {
    private FieldIndexReader fieldReader;

    private FieldNameWriter fieldNameWriter;

    public EntryTypeAdapter(FieldIndexReader fieldReader, FieldNameWriter fieldNameWriter) {
        this.fieldReader = fieldReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        // Any Throwable, including a checked exception from out.writer.write, is rethrown
        // unchanged through sneakyThrow, since write declares no checked exceptions.
        try {
        // A null item becomes a bare JSON null with no braces.
        if (value == null) {
            out.nullValue();
            return;
        }
        PromotionItem promotionItem = (PromotionItem) value;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // The scope pushed before the opening brace is closed by the closeScope call after the
        // last field, so the two must stay paired.
        out.writeDeferredName();
        out.beforeValue();
        out.push(3);
        out.writer.write("{");
        // A non-null item is never the same reference as a String, so this guard passes for every
        // field here and a null field is written as an explicit JSON null rather than left out.
        if ((Object) promotionItem != promotionItem.imageUrl) {
			fieldNameWriter.writeFieldName(out, 600);
            String value2 = promotionItem.imageUrl;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
        if ((Object) promotionItem != promotionItem.itemCode) {
			fieldNameWriter.writeFieldName(out, 211);
            String value2 = promotionItem.itemCode;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
        if ((Object) promotionItem != promotionItem.itemLabel) {
			fieldNameWriter.writeFieldName(out, 42);
            String value2 = promotionItem.itemLabel;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
        if ((Object) promotionItem != promotionItem.price) {
			fieldNameWriter.writeFieldName(out, 504);
            String value2 = promotionItem.price;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
        if ((Object) promotionItem != promotionItem.promotionLabel) {
			fieldNameWriter.writeFieldName(out, 676);
            String value2 = promotionItem.promotionLabel;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
        if ((Object) promotionItem != promotionItem.quantity) {
			fieldNameWriter.writeFieldName(out, 483);
            String value2 = promotionItem.quantity;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
        // Members appear in the output in the order of the checks above, imageUrl first and
        // quantity last.
        out.closeScope(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonInput in) {
        // A top-level null is consumed with skipValue and yields null instead of an empty
        // PromotionItem.
        if (in.peek() == TokenKind.NULL) {
            in.skipValue();
            return null;
        }
        PromotionItem promotionItem = new PromotionItem();
        FieldIndexReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            // Nullness is decided before the switch because the assignments below consume non-null
            // values only; a null is consumed afterwards by nextNull.
            boolean hasValue = in.peek() != TokenKind.NULL;
            switch (fieldId) {
                case 238:
                    // A JSON boolean is turned into text with Boolean.toString, so true is stored
                    // as "true"; any other non-null token goes through nextString.
                    promotionItem.price = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 282:
                    promotionItem.itemCode = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 410:
                    promotionItem.itemLabel = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 527:
                    promotionItem.promotionLabel = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 673:
                    promotionItem.quantity = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 731:
                    promotionItem.imageUrl = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                // An unknown id has its whole value skipped, null included, and continue bypasses
                // the nextNull below so it is not called on a value already consumed.
                default:
                    in.skipValue();
                    continue;
            }
            // A null value is still left in the input and has to be consumed.
            if (!hasValue) {
                in.nextNull();
            }
        }
        // Members may arrive in any order; a repeated member overwrites the earlier value, and a
        // missing one keeps whatever a new PromotionItem holds.
        in.endObject();
        return promotionItem;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
