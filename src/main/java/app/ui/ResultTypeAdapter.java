/*
 * Converts SaleGroup objects, holding a group number and a list, to and from JSON objects. Both
 * fields are delegated to adapters from the gson registry: the Integer adapter for the number and
 * the adapter for the SaleItemList type for the list. write emits groupNumber then saleItems; read
 * takes them in any order and skips unknown members.
 */
package app.ui;

import java.util.List;

public final class ResultTypeAdapter extends ValueAdapter implements GeneratedAdapter {
    private AdapterRegistry gson;

    private FieldIndexReader fieldReader;

    private FieldNameWriter fieldNameWriter;

    public ResultTypeAdapter(AdapterRegistry gson, FieldIndexReader fieldReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        // Checked exceptions from the writer or either delegate are rethrown unchanged through
        // sneakyThrow.
        try {
            if (value == null) {
                out.nullValue();
                return;
            }
            SaleGroup saleGroup = (SaleGroup) value;
            AdapterRegistry gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            out.writeDeferredName();
            out.beforeValue();
            out.push(3);
            out.writer.write("{");
		
            // Both values are passed to their adapters even when null, so those adapters decide
            // how a null field is written.
            if ((Object) saleGroup != saleGroup.groupNumber) {
			fieldNameWriter.writeFieldName(out, 677);
                AdapterLookup.forClass(gson, Integer.class, saleGroup.groupNumber).write(out, saleGroup.groupNumber);
		}
		if ((Object) saleGroup != saleGroup.saleItems) {
			fieldNameWriter.writeFieldName(out, 263);
                // The list adapter is found with forType and a SaleItemList instance; read uses
                // the same SaleItemList token, so both sides must change together.
                AdapterLookup.forType(gson, new SaleItemList(), saleGroup.saleItems).write(out, saleGroup.saleItems);
		}
		out.closeScope(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonInput in) {
        if (in.peek() == TokenKind.NULL) {
            in.skipValue();
            return null;
        }
        SaleGroup saleGroup = new SaleGroup();
        AdapterRegistry gson = this.gson;
        FieldIndexReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            boolean hasValue = in.peek() != TokenKind.NULL;
            switch (fieldId) {
                case 248:
			// A null list member is assigned as null and consumed by nextNull below; a non-null
			// one is read entirely by the list adapter.
			saleGroup.saleItems = hasValue ? (List) gson.getAdapter(new SaleItemList()).read(in) : null;
                    break;
                case 607:
			saleGroup.groupNumber = hasValue ? (Integer) gson.getAdapter(new TypeKey(Integer.class)).read(in) : null;
                    break;
                default:
                    // The skipped value is already consumed, so continue avoids calling nextNull
                    // on the following token.
                    in.skipValue();
                    continue;
            }
            // A null value is still left in the input and has to be consumed.
            if (!hasValue) {
                in.nextNull();
            }
        }
        in.endObject();
        return saleGroup;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
