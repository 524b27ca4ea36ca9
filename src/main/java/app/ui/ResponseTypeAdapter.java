/*
 * Converts AnnotatedRecord to and from a JSON object with seven string fields, two Boolean fields
 * and a nested CustomerCard. write() emits the fields in a fixed order, naming each one through
 * fieldNameWriter by numeric id. read() turns each incoming name into an id through
 * fieldIndexReader and assigns the matching field. A field's write id differs from its read id
 * (createdAt is written as 535 and read as 523), so the two mappings live separately in the two
 * methods.
 */
package app.ui;

import lombok.SneakyThrows;

public final class ResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private ReflectionLoader reflectionLoader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ResponseTypeAdapter(
            final ReflectionLoader reflectionLoader,
            final FieldIndexReader fieldIndexReader,
            final FieldNameWriter fieldNameWriter) {

        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    @SneakyThrows
    public final void write(JsonWriter jsonWriter, Object o) {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-null argument of another type throws ClassCastException on this cast.
        AnnotatedRecord annotatedRecord = (AnnotatedRecord) o;
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.writeDeferredName();
        jsonWriter.beforeValue();
        // push(3) and "{" open the object that close(3, 5, "}") ends after the last field.
        jsonWriter.push(3);
        jsonWriter.out.write("{");
        // Every field is written behind an identity check against its owner object
        if ((Object) annotatedRecord != annotatedRecord.createdAt) {
            // Write ids: 535 createdAt, 589 message, 113 messageKey, 142 paymentMethod, 577
            // retained, 324 state, 710 succeeded, 291 token, 488 transactionType, 527 updatedAt.
            fieldNameWriter.writeFieldName(jsonWriter, 535);
            String firstName = annotatedRecord.createdAt;
            // A null string field becomes JSON null; any other string is written after
            // writeDeferredName and beforeValue, as in every string branch below.
            if (firstName == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(firstName);
            }
        }
        if ((Object) annotatedRecord != annotatedRecord.message) {
            fieldNameWriter.writeFieldName(jsonWriter, 589);
            String lastName = annotatedRecord.message;
            if (lastName == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(lastName);
            }
        }
        if ((Object) annotatedRecord != annotatedRecord.messageKey) {
            // messageKey, written under id 113, is read back under id 419.
            fieldNameWriter.writeFieldName(jsonWriter, 113);
            String str = annotatedRecord.messageKey;
            if (str == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(str);
            }
        }
        if ((Object) annotatedRecord != annotatedRecord.paymentMethod) {
            fieldNameWriter.writeFieldName(jsonWriter, 142);
            Class<CustomerCard> cls = CustomerCard.class;
            CustomerCard customerCard = annotatedRecord.paymentMethod;
            // The CustomerCard adapter is resolved from the class and the current value, and it
            // receives that value even when it is null.
            AdapterResolver.createAdapter(reflectionLoader, cls, customerCard).write(jsonWriter, customerCard);
        }
        if ((Object) annotatedRecord != annotatedRecord.retained) {
            fieldNameWriter.writeFieldName(jsonWriter, 577);
            // Boolean fields go straight to jsonWriter.value() with no null branch of their own.
            jsonWriter.value(annotatedRecord.retained);
        }
        if ((Object) annotatedRecord != annotatedRecord.state) {
            fieldNameWriter.writeFieldName(jsonWriter, 324);
            String phone = annotatedRecord.state;
            if (phone == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(phone);
            }
        }
        if ((Object) annotatedRecord != annotatedRecord.succeeded) {
            fieldNameWriter.writeFieldName(jsonWriter, 710);
            // Written directly with value(), as retained is.
            jsonWriter.value(annotatedRecord.succeeded);
        }
        if ((Object) annotatedRecord != annotatedRecord.token) {
            fieldNameWriter.writeFieldName(jsonWriter, 291);
            String city = annotatedRecord.token;
            if (city == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(city);
            }
        }
        if ((Object) annotatedRecord != annotatedRecord.transactionType) {
            fieldNameWriter.writeFieldName(jsonWriter, 488);
            String country = annotatedRecord.transactionType;
            if (country == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(country);
            }
        }
        if ((Object) annotatedRecord != annotatedRecord.updatedAt) {
            fieldNameWriter.writeFieldName(jsonWriter, 527);
            String zip = annotatedRecord.updatedAt;
            if (zip == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.string(zip);
            }
        }
        jsonWriter.close(3, 5, "}");
    }

    @Override
    public final Object read(JsonReader2 jsonReader) {
        JsonToken peek = jsonReader.peek();
        // A JSON null is consumed, and read() returns null rather than an empty record.
        if (peek == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // One new record per call; fields absent from the input keep the values the constructor
        // gives them.
        AnnotatedRecord annotatedRecord = new AnnotatedRecord();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Read ids: 202 retained, 204 message, 292 paymentMethod, 309 token, 374 succeeded,
            // 419 messageKey, 523 createdAt, 566 state, 575 transactionType, 658 updatedAt.
            int read = fieldIndexReader.read(jsonReader);
            // Taken before dispatch. When the value is JSON null, each branch only sets its field
            // to null and leaves the token for nextNull below.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (read != 202) {
                if (read != 204) {
                    if (read != 292) {
                        if (read != 309) {
                            if (read != 374) {
                                if (read != 419) {
                                    if (read != 523) {
                                        if (read != 566) {
                                            if (read != 575) {
                                                if (read != 658) {
                                                    // An unrecognised id skips its value and continues,
                                                    // so the trailing nextNull is never reached for it.
                                                    jsonReader.skipValue();
                                                    continue;
                                                } else if (hasValue) {
                                                    // A boolean token becomes its text (false is stored
                                                    // as "false"); any other token is read with
                                                    // nextString, as in each string branch.
                                                    annotatedRecord.updatedAt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                                } else {
                                                    annotatedRecord.updatedAt = null;
                                                }
                                            } else if (hasValue) {
                                                // Id 575 fills transactionType, which write() names
                                                // with id 488.
                                                annotatedRecord.transactionType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            } else {
                                                annotatedRecord.transactionType = null;
                                            }
                                        } else if (hasValue) {
                                            annotatedRecord.state = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                        } else {
                                            annotatedRecord.state = null;
                                        }
                                    } else if (hasValue) {
                                        annotatedRecord.createdAt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                    } else {
                                        annotatedRecord.createdAt = null;
                                    }
                                } else if (hasValue) {
                                    annotatedRecord.messageKey = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                } else {
                                    annotatedRecord.messageKey = null;
                                }
                            } else if (hasValue) {
                                // Booleans are parsed by the adapter the loader returns for
                                // Boolean.class, not read directly from the reader.
                                annotatedRecord.succeeded = (Boolean) reflectionLoader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                            } else {
                                annotatedRecord.succeeded = null;
                            }
                        } else if (hasValue) {
                            // Id 309 fills token, which write() names with id 291.
                            annotatedRecord.token = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            annotatedRecord.token = null;
                        }
                    } else if (hasValue) {
                        // The nested card is read by the loader's adapter for CustomerCard.
                        annotatedRecord.paymentMethod = (CustomerCard) reflectionLoader.getAdapter(new TypeToken(CustomerCard.class)).read(jsonReader);
                    } else {
                        annotatedRecord.paymentMethod = null;
                    }
                } else if (hasValue) {
                    annotatedRecord.message = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    annotatedRecord.message = null;
                }
            } else if (hasValue) {
                // Id 202 fills retained through the same Boolean adapter path as succeeded.
                annotatedRecord.retained = (Boolean) reflectionLoader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
            } else {
                annotatedRecord.retained = null;
            }
            // Consumes the null token left by the branch above; skipping this would leave the
            // value where the next property name is expected.
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        // Ends the object once hasNext reports no more properties, then returns the filled record.
        jsonReader.endObject();
        return annotatedRecord;
    }
}
