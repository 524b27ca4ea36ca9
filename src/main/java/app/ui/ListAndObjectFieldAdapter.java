/*
 * Converts TransactionResponse objects to and from JSON objects with two members: errors, a list
 * of StringTriple, and transaction, an AnnotatedRecord. Neither member is handled inline. In both
 * directions the value goes to an adapter obtained from the ReflectionLoader, and a new ErrorList
 * instance serves as the type description for the list. write emits errors and then transaction;
 * read accepts them in any order and skips unknown names.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public final class ListAndObjectFieldAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * The loader serves both directions, while fieldIndexReader is used only by read and
     * fieldNameWriter only by write.
     */
    private ReflectionLoader loader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ListAndObjectFieldAdapter(ReflectionLoader loader, FieldIndexReader fiFieldIndexReaderrst, FieldNameWriter fieldNameWriter) {
        this.loader = loader;
        this.fieldIndexReader = fiFieldIndexReaderrst;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null)
            jsonWriter.nullValue();
        else {
            TransactionResponse transactionResponse = (TransactionResponse) obj;
            ReflectionLoader loadertmp = loader;
            FieldNameWriter fieldNameWritertmp = fieldNameWriter;
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push(3) here pairs with close(3, 5, "}") at the end to bracket the object.
            jsonWriter.push(3);
            jsonWriter.out.write("{");

            // Identity check against the object itself, so each field is written even when null
            if ((Object) transactionResponse != transactionResponse.errors) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 329);
                List<StringTriple> tmp = transactionResponse.errors;
                // The value is passed even when null, because there is no null check here, so the
                // adapter that adapterFor returns decides how a null list is written.
                AdapterLookup.adapterFor(loadertmp, new ErrorList(), tmp).write(jsonWriter, tmp);
            }
            if ((Object) transactionResponse != transactionResponse.transaction) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 245);
                AnnotatedRecord tmp = transactionResponse.transaction;
                AdapterLookup.adapterFor(loadertmp, AnnotatedRecord.class, tmp).write(jsonWriter, tmp);
            }

            jsonWriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null TransactionResponse after the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members absent from the input keep the new object's start values.
        TransactionResponse transactionResponse = new TransactionResponse();
        ReflectionLoader loadertmp = loader;
        FieldIndexReader fieldIndexReadertmpreader = fieldIndexReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReadertmpreader.readFieldIndex(jsonReader);
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // A non-null errors value is read by the adapter the loader returns for ErrorList
                // and stored through a raw List cast.
                case 20:
                    if (isNotNull)
                        transactionResponse.errors = (List) loadertmp
                                .getAdapter(new ErrorList()).read(jsonReader);
                    else {
                        // A null token sets the field to null explicitly and is consumed by
                        // nextNull before the next name is read.
                        transactionResponse.errors = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 160:
                    if (isNotNull)
                        transactionResponse.transaction = (AnnotatedRecord) loadertmp
                                .getAdapter(new TypeToken<>(AnnotatedRecord.class)).read(jsonReader);
                    else {
                        transactionResponse.transaction = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // Unknown members are skipped so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();
        return transactionResponse;
    }
}
