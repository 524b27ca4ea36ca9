/*
 * Converts ContactInfo objects to and from JSON objects with four string members. write emits the
 * members in the fixed order phone, lastName, firstName, email, and each member name is produced
 * by the FieldNameWriter from a number. read accepts the members in any order: the
 * FieldIndexReader turns each name into a number, and a switch on that number picks the field to
 * fill. For the same member, the numbers used when writing differ from the case labels used when
 * reading, so each side's numbers must match its own collaborator.
 */
package app.ui;

import java.io.IOException;

public final class FourStringFieldsAdapter extends TypeAdapter  implements GeneratedAdapter  {
    /**
     * Only read uses fieldIndexReader, and only write uses fieldNameWriter.
     */
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public FourStringFieldsAdapter(FieldIndexReader fiFieldIndexReaderrst, FieldNameWriter fieldNameWriter) {
        this.fieldIndexReader = fiFieldIndexReaderrst;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as a JSON null rather than an empty object, which mirrors read
        // returning null for a null token.
        if (obj == null)
            jsonWriter.nullValue();
        else {
            ContactInfo contactInfo = (ContactInfo) obj;
            FieldNameWriter fieldNameWritertmp = fieldNameWriter;
            // Settles any pending member name and separator before the opening brace. The push(3)
            // here and close(3, 5, "}") at the end bracket the object, so the two calls must stay
            // paired.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            jsonWriter.out.write("{");

            // Identity check against the object itself, so each field is written even when null
            if ((Object) contactInfo != contactInfo.phone) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 333);
                String tmp = contactInfo.phone;
                // A null field becomes an explicit null member rather than being left out, so the
                // key is always present in the output.
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) contactInfo != contactInfo.lastName) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 595);
                String tmp = contactInfo.lastName;
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) contactInfo != contactInfo.firstName) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 285);
                String tmp = contactInfo.firstName;
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }
            if ((Object) contactInfo != contactInfo.email) {
                fieldNameWritertmp.writeFieldName(jsonWriter, 467);
                String tmp = contactInfo.email;
                if (tmp == null)
                    jsonWriter.nullValue();
                else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(tmp);
                }
            }

            // Closes the object opened above and must run after the last member is written.
            jsonWriter.close(3, 5, "}");
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null ContactInfo. The token is still consumed so the caller's
        // reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members missing from the input keep whatever value a new ContactInfo starts with.
        ContactInfo contactInfo = new ContactInfo();
        FieldIndexReader fieldIndexReadertmp = fieldIndexReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReadertmp.readFieldIndex(jsonReader);
            // Taken before the switch so every case can tell a null token from a value without
            // peeking again.
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex){
                case 665:
                    // A boolean token is stored as its text, so JSON true becomes "true". Every
                    // other non-null token is read with nextString.
                    if(isNotNull)
                        contactInfo.phone = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        // The explicit null assignment overrides any start value. nextNull
                        // consumes the null token so the loop can read the next name.
                        contactInfo.phone = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 681:
                    if(isNotNull)
                        contactInfo.email = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        contactInfo.email = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 240:
                    if(isNotNull)
                        contactInfo.firstName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        contactInfo.firstName = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 275:
                    if(isNotNull)
                        contactInfo.lastName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    else {
                        contactInfo.lastName = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // Unmatched names have their value skipped, which keeps the reader positioned
                    // at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }

        // Matches beginObject and is needed whether or not any member matched a case.
        jsonReader.endObject();
        return contactInfo;
    }
}
