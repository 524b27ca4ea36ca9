/*
 * Converts OrderData to and from JSON one field at a time, using two injected helpers. When
 * writing, each value is preceded by a call to fieldNameWriter with a number of its own, and the
 * fields go out in a fixed order. When reading, fieldIndexReader turns each incoming key into a
 * number, and nested comparisons route that number to one field, so keys may come in any order.
 * Throwables raised while writing leave through rethrow without being wrapped.
 */
package app.ui;

public final class OrderDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Set once by the constructor and never reassigned; read and write copy them into locals
     * before use.
     */
    private FieldIndexReader fieldIndexReader;

    private FieldNameWriter fieldNameWriter;

    public OrderDataTypeAdapter(FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            // A null order takes the same call as a null field value below, then returns before
            // any brace is written.
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            // Any argument that is not an OrderData fails this cast, and the catch below passes
            // that exception on unchanged.
            OrderData orderData = (OrderData) obj;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // an object is never one of its own string fields, so these checks always pass
            if ((java.lang.Object) orderData != orderData.customerState) {
                // Fields are written in this order: customerState, etaAt, orderId, messageSource,
                // orderState.
                fieldNameWriter.writeName(jsonWriter, 212);
                java.lang.String value = orderData.customerState;
                // A null string still gets its key written; only the value call differs, so null
                // fields appear in the output instead of being left out.
                if (value == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(value);
                }
            }
            if ((java.lang.Object) orderData != orderData.etaAt) {
                fieldNameWriter.writeName(jsonWriter, 205);
                java.lang.String value = orderData.etaAt;
                if (value == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(value);
                }
            }
            // orderId is a primitive with no null branch, so it is always written, as 0 if it was
            // never set.
            fieldNameWriter.writeName(jsonWriter, 705);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(orderData.orderId));
            if ((java.lang.Object) orderData != orderData.messageSource) {
                fieldNameWriter.writeName(jsonWriter, 603);
                java.lang.String value = orderData.messageSource;
                if (value == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(value);
                }
            }
            if ((java.lang.Object) orderData != orderData.orderState) {
                fieldNameWriter.writeName(jsonWriter, 714);
                java.lang.String value = orderData.orderState;
                if (value == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(value);
                }
            }
            jsonWriter.IconCompatParcelizer(3, 5, "}");
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs; it only tells the compiler that the
            // method ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public java.lang.Object read(JsonReader jsonReader) {
        // A top-level JSON null gives a null result rather than an empty OrderData.
        if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$Token();
            return null;
        }
        // Fields whose keys are absent keep Java defaults: null for the strings and 0 for orderId.
        OrderData orderData = new OrderData();
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.read();
        // Runs once per key; a repeated key overwrites the value stored by its earlier occurrence.
        while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            int fieldIndex = fieldIndexReader.read(jsonReader);
            // Peeked once per key, so each branch can choose between parsing and storing null
            // without peeking again.
            boolean hasValue = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // The nested checks send 82 to etaAt, 172 to orderId, 194 to messageSource, 531 to
            // customerState and 576 to orderState; any other number is skipped and the loop moves
            // to the next key.
            if (fieldIndex != 82) {
                if (fieldIndex != 172) {
                    if (fieldIndex != 194) {
                        if (fieldIndex != 531) {
                            if (fieldIndex != 576) {
                                jsonReader.MediaSessionCompat$Token();
                                continue;
                            } else if (hasValue) {
                                // A JSON boolean is stored as its text, so true becomes the string
                                // "true"; every other non-null token goes through the other read
                                // call.
                                orderData.orderState = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                                continue;
                            } else {
                                orderData.orderState = null;
                            }
                        } else if (hasValue) {
                            orderData.customerState = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                            continue;
                        } else {
                            orderData.customerState = null;
                        }
                    } else if (hasValue) {
                        orderData.messageSource = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                        continue;
                    } else {
                        orderData.messageSource = null;
                    }
                } else if (hasValue) {
                    // With no value this branch is skipped and control falls through to the null
                    // step below, so a null orderId leaves the field at 0 or at the value from an
                    // earlier duplicate key.
                    try {
                        orderData.orderId = jsonReader.MediaBrowserCompat$MediaItem();
                        continue;
                    } catch (NumberFormatException e) {
                        // The NumberFormatException is wrapped, so callers see a
                        // JsonSyntaxException, the same exception type as other parse errors.
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (hasValue) {
                orderData.etaAt = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                continue;
            } else {
                orderData.etaAt = null;
            }
            // reached only when the field's value is null
            jsonReader.RatingCompat();
        }
        // Runs after the loop; the object is returned even when no key matched.
        jsonReader.write();
        return orderData;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked throwable needs no
        // throws clause; the unchecked cast is erased and never fails at run time.
        throw (T) thrown;
    }
}
