/*
 * Converts PaymentRequest objects to and from JSON objects with a single member, paymentMethod,
 * which holds a PaymentProfile. In both directions the member value is delegated to an adapter
 * from the ReflectionLoader. This class only frames the enclosing object, writes the member name
 * through the FieldNameWriter, and on read matches names through the FieldIndexReader while
 * skipping every other member.
 */
package app.ui;

import java.io.IOException;

public final class SingleObjectFieldAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * The loader serves both directions, while fieldIndexReader is used only by read and
     * fieldNameWriter only by write.
     */
    private ReflectionLoader loader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public SingleObjectFieldAdapter(ReflectionLoader loader, FieldIndexReader fiFieldIndexReaderrst, FieldNameWriter fieldNameWriter) {
        this.loader = loader;
        this.fieldIndexReader = fiFieldIndexReaderrst;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null)
            jsonWriter.nullValue();
        else {
            PaymentRequest paymentRequest = (PaymentRequest) obj;
            ReflectionLoader loadertmp = loader;
            FieldNameWriter fieldNameWritertmp = fieldNameWriter;
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push(3) pairs with close(3, 5, "}") below to bracket the object.
            jsonWriter.push(3);
            jsonWriter.out.write("{");

            // Identity check against the object itself, so the field is written even when null
            if ((Object) paymentRequest != paymentRequest.paymentMethod) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 142);
                PaymentProfile tmp = paymentRequest.paymentMethod;
                // The value is passed even when null, so the PaymentProfile adapter determines
                // what a null paymentMethod looks like.
                AdapterLookup.adapterFor(loadertmp, PaymentProfile.class, tmp).write(jsonWriter, tmp);
            }

            jsonWriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null PaymentRequest after the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Without a paymentMethod member in the input, the field keeps its start value.
        PaymentRequest paymentRequest = new PaymentRequest();
        ReflectionLoader loadertmp = loader;
        FieldIndexReader fieldIndexReadertmpreader = fieldIndexReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReadertmpreader.readFieldIndex(jsonReader);
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 292:
                    // Only a non-null token reaches the PaymentProfile adapter. A null token is
                    // consumed by nextNull and the field is set to null.
                    if (isNotNull)
                        paymentRequest.paymentMethod = (PaymentProfile) loadertmp
                                .getAdapter(new TypeToken<>(PaymentProfile.class)).read(jsonReader);
                    else {
                        paymentRequest.paymentMethod = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // All other members are skipped so the loop reaches the end of the object.
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();
        return paymentRequest;
    }
}
