/*
 * Converts SaleItem objects to and from JSON objects. Nine fields are strings handled inline,
 * while discount and itemNumber are handed to adapters from the gson registry, so their JSON form
 * is decided there. write emits all eleven fields in a fixed order after opening the object by
 * hand; read accepts members in any order, mapping each name to an id through fieldReader. The ids
 * used for writing differ from those used for reading (price is 600 written, 731 read), so the two
 * numberings are maintained separately.
 */
package app.ui;

public final class ItemTypeAdapter4 extends ValueAdapter implements GeneratedAdapter {
    private AdapterRegistry gson;

    private FieldIndexReader fieldReader;

    private FieldNameWriter fieldNameWriter;

    public ItemTypeAdapter4(AdapterRegistry gson, FieldIndexReader fieldReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        // Checked exceptions from the writer or a delegated adapter are rethrown unchanged through
        // sneakyThrow, since write declares none.
        try {
        // A null item is written as a bare JSON null and no braces are opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        SaleItem saleItem = (SaleItem) value;
        AdapterRegistry gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // The scope pushed before the brace is closed by the closeScope call after the last field;
        // adding a field means adding it between the two.
        out.writeDeferredName();
        out.beforeValue();
        out.push(3);
        out.writer.write("{");
	// A non-null item is never the same reference as a String field, so each string field passes
	// its guard and a null value is written as an explicit JSON null.
	if ((Object) saleItem != saleItem.code) {
			fieldNameWriter.writeFieldName(out, 414);
            String value2 = saleItem.code;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.sku) {
			fieldNameWriter.writeFieldName(out, 158);
            String value2 = saleItem.sku;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.discount) {
			fieldNameWriter.writeFieldName(out, 400);
	    // discount goes to the adapter that AdapterLookup.forClass picks from the declared class
	    // and the current value; the value is passed without a null check, so that adapter
	    // receives null when the field is unset.
	    AdapterLookup.forClass(gson, DiscountInfo.class, saleItem.discount).write(out, saleItem.discount);
		}
		if ((Object) saleItem != saleItem.price) {
			fieldNameWriter.writeFieldName(out, 600);
            String value2 = saleItem.price;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.itemNumber) {
			fieldNameWriter.writeFieldName(out, 593);
            // itemNumber is not converted to text here; the Integer adapter from the lookup writes
            // it, null included.
            AdapterLookup.forClass(gson, Integer.class, saleItem.itemNumber).write(out, saleItem.itemNumber);
		}
		if ((Object) saleItem != saleItem.description) {
			fieldNameWriter.writeFieldName(out, 298);
            String value2 = saleItem.description;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.currency) {
			fieldNameWriter.writeFieldName(out, 504);
            String value2 = saleItem.currency;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.label) {
			fieldNameWriter.writeFieldName(out, 483);
            String value2 = saleItem.label;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.unit) {
			fieldNameWriter.writeFieldName(out, 305);
            String value2 = saleItem.unit;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.quantity) {
			fieldNameWriter.writeFieldName(out, 34);
            String value2 = saleItem.quantity;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		if ((Object) saleItem != saleItem.thumbnailImageUrl) {
			fieldNameWriter.writeFieldName(out, 350);
            String value2 = saleItem.thumbnailImageUrl;
            if (value2 == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.writeString(value2);
            }
        }
		// The output order follows the checks above: code first, thumbnailImageUrl last.
		out.closeScope(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonInput in) {
        // A top-level null is consumed and returned as null rather than an empty SaleItem.
        if (in.peek() == TokenKind.NULL) {
            in.skipValue();
            return null;
        }
        SaleItem saleItem = new SaleItem();
        AdapterRegistry gson = this.gson;
        FieldIndexReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            // Nullness is checked before the switch: non-null values are consumed by the
            // assignments, a null only by nextNull below.
            boolean hasValue = in.peek() != TokenKind.NULL;
            switch (fieldId) {
                case 112:
                    saleItem.thumbnailImageUrl = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 129:
			// The Integer adapter is fetched from the registry with a fresh TypeKey each time this
			// member appears, and its read must consume the whole value.
			saleItem.itemNumber = hasValue ? (Integer) gson.getAdapter(new TypeKey(Integer.class)).read(in) : null;
                    break;
                case 238:
                    saleItem.currency = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 262:
                    saleItem.code = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 452:
                    saleItem.quantity = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 472:
			// A non-null discount is read as a nested DiscountInfo by the registry's adapter; a
			// null is assigned directly and consumed after the switch.
			saleItem.discount = hasValue ? (DiscountInfo) gson.getAdapter(new TypeKey(DiscountInfo.class)).read(in) : null;
                    break;
                case 635:
                    saleItem.unit = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 659:
                    saleItem.sku = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 673:
                    saleItem.label = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 713:
                    saleItem.description = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                case 731:
                    saleItem.price = hasValue ?
                            in.peek().equals(TokenKind.BOOLEAN) ? Boolean.toString(in.nextBoolean()) : in.nextString() : null;
                    break;
                default:
                    // The skipped value is already consumed, null included, so continue avoids the
                    // nextNull call below.
                    in.skipValue();
                    continue;
            }
            // A null value is still left in the input and has to be consumed.
            if (!hasValue) {
                in.nextNull();
            }
        }
        // A repeated member overwrites the earlier one, and a missing member keeps whatever a new
        // SaleItem holds.
        in.endObject();
        return saleItem;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
