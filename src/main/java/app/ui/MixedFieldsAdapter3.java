/*
 * Converts PaymentOrder objects to and from JSON objects with five members: two Integer codes, two
 * strings and a list of ListItem. The strings are written and read directly on the JSON streams,
 * and a boolean token is read back as its text. The Integer fields and the list go through
 * adapters taken from the ReflectionLoader, with a new OrderItemGroupList instance describing the
 * list type. write emits cardTemplateCode, programType, orderItemGroups, merchantId and tierCode
 * in that order; read takes the members in any order and dispatches on the number the
 * FieldIndexReader returns.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public final class MixedFieldsAdapter3 extends TypeAdapter implements GeneratedAdapter {
    /**
     * The loader serves both directions, while fieldIndexReader is used only by read and
     * fieldNameWriter only by write.
     */
    private ReflectionLoader loader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public MixedFieldsAdapter3(ReflectionLoader loader, FieldIndexReader fiFieldIndexReaderrst, FieldNameWriter fieldNameWriter) {
        this.loader = loader;
        this.fieldIndexReader = fiFieldIndexReaderrst;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null order is written as a JSON null instead of an object.
        if (obj == null)
            jsonWriter.nullValue();
        else {
            PaymentOrder payment = (PaymentOrder) obj;
            ReflectionLoader loaderTmp = loader;
            FieldNameWriter fieldNameWritertmp = fieldNameWriter;
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push(3) pairs with close(3, 5, "}") at the end, and both calls frame the members
            // written between them.
            jsonWriter.push(3);
            jsonWriter.out.write("{");

            // Identity check against the object itself, so each field is written even when null
            if ((Object) payment != payment.cardTemplateCode) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 367);
                Integer tmp = payment.cardTemplateCode;
                // The Integer value is handed over even when null, so a null code comes out as the
                // Integer adapter writes null.
                AdapterLookup.adapterFor(loaderTmp, Integer.class, tmp).write(jsonWriter, tmp);
            }
            if ((Object) payment != payment.programType) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 166);
                String tmp = payment.programType;
                // Strings skip the adapter lookup and write directly, with a null becoming an
                // explicit null member.
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) payment != payment.orderItemGroups) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 208);
                List<ListItem> tmp = payment.orderItemGroups;
                // The list is likewise passed unchecked, and adapterFor receives both the type
                // description and the value.
                AdapterLookup.adapterFor(loaderTmp, new OrderItemGroupList(), tmp).write(jsonWriter, tmp);
            }
            if ((Object) payment != payment.merchantId) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 656);
                String tmp = payment.merchantId;
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) payment != payment.tierCode) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 624);
                Integer tmp = payment.tierCode;
                AdapterLookup.adapterFor(loaderTmp, Integer.class, tmp).write(jsonWriter, tmp);
            }

            // Must follow the last member so the object is closed after tierCode.
            jsonWriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null PaymentOrder once the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members missing from the input keep the new object's start values.
        PaymentOrder payment = new PaymentOrder();
        ReflectionLoader reflectionLoadertmp = loader;
        FieldIndexReader fieldIndexReadertmp = fieldIndexReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReadertmp.readFieldIndex(jsonReader);
            // Computed once before the switch, so each case branches on null without peeking
            // again.
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex){
                // Both Integer members use the same lookup for Integer. A null token bypasses the
                // adapter and goes straight to nextNull.
                case 68:
                    if(isNotNull)
                        payment.cardTemplateCode = (Integer) reflectionLoadertmp.getAdapter(new TypeToken(Integer.class)).read(jsonReader);
                    else {
                        payment.cardTemplateCode = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 568:
                    if(isNotNull)
                        payment.tierCode = (Integer) reflectionLoadertmp.getAdapter(new TypeToken(Integer.class)).read(jsonReader);
                    else {
                        payment.tierCode = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 247:
                    // The list adapter's result is stored through a raw List cast.
                    if(isNotNull)
                        payment.orderItemGroups = (List) reflectionLoadertmp.getAdapter(new OrderItemGroupList()).read(jsonReader);
                    else {
                        payment.orderItemGroups = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 647:
                    // A boolean token is kept as its text, so false is stored as "false". Other
                    // non-null tokens go through nextString.
                    if(isNotNull)
                        payment.merchantId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        payment.merchantId = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 346:
                    if(isNotNull)
                        payment.programType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        payment.programType = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // Unknown members have their values skipped so the next name can be read.
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();
        return payment;
    }
}
