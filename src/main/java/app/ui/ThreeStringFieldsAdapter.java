/*
 * Converts StringTriple objects, made of three nullable strings first, second and third, to and
 * from JSON objects. write emits the three members in that order, each as a JSON string or null.
 * read loops over whatever members appear, turns each name into a number with the
 * FieldIndexReader, and fills the matching field, converting a boolean token to its text.
 * StringTriple is the element type of TransactionResponse.errors.
 */
package app.ui;

import java.io.IOException;

public final class ThreeStringFieldsAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Only read uses fieldIndexReader, and only write uses fieldNameWriter.
     */
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ThreeStringFieldsAdapter(FieldIndexReader fiFieldIndexReaderrst, FieldNameWriter fieldNameWriter) {
        this.fieldIndexReader = fiFieldIndexReaderrst;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null triple is written as a JSON null instead of an object.
        if (obj == null)
            jsonWriter.nullValue();
        else {
            StringTriple triple = (StringTriple) obj;
            FieldNameWriter fieldNameWritertmp = fieldNameWriter;
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push(3) here pairs with close(3, 5, "}") at the end to frame the three members.
            jsonWriter.push(3);
            jsonWriter.out.write("{");

            // Identity check against the object itself, so each field is written even when null
            if ((Object) triple != triple.first) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 499);
                String tmp = triple.first;
                // A null field is written as an explicit null member, so all three keys always
                // appear in the output.
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) triple != triple.second) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 729);
                String tmp = triple.second;
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) triple != triple.third) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 589);
                String tmp = triple.third;
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }

            // Closes the object only after third has been written.
            jsonWriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null StringTriple once the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members missing from the input keep the new triple's start values.
        StringTriple triple = new StringTriple();
        FieldIndexReader fieldIndexReadertmp = fieldIndexReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReadertmp.readFieldIndex(jsonReader);
            // Taken before the switch so each case can branch on null without peeking again.
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex){
                case 51:
                    // A boolean token is converted to text, so true becomes "true". Other non-null
                    // tokens are read with nextString.
                    if(isNotNull)
                        triple.first = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        // Assigning null explicitly overrides the start value, and nextNull
                        // consumes the token.
                        triple.first = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 10:
                    if(isNotNull)
                        triple.second = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        triple.second = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 204:
                    if(isNotNull)
                        triple.third = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        triple.third = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // Unrecognized members have their value skipped so the loop stays aligned.
                    jsonReader.skipValue();
                    break;
            }
        }

        // Matches beginObject and runs whether or not any member matched.
        jsonReader.endObject();
        return triple;
    }
}
