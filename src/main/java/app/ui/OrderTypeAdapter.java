/*
 * Converts PaymentProfile objects to and from JSON by hand, through the jsonWriter and jsonReader
 * parameters. Writing emits an object with creditCard, email and metadata, and fieldNameWriter
 * announces each under a numeric id. Reading loops over the object's members, maps each name to a
 * numeric index with fieldIndexReader and fills the matching field. Nested CardInfo and Element
 * values go through other objects obtained with gson, while the email string is handled inline. A
 * field's write id and read index differ, for example email is written as 333 but read as 665, so
 * each table must be changed on its own.
 */
package app.ui;

public final class OrderTypeAdapter extends TypeAdapter implements go {
    private getByte gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public OrderTypeAdapter(getByte gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonWriter, Object obj) {
        try {
            // A null profile gets the same jsonWriter.IconCompatParcelizer() call used below for a
            // null email, and nothing else is written.
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            PaymentProfile paymentProfile = (PaymentProfile) obj;
            getByte gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            // The opening brace is written directly through the writer's member and must stay
            // paired with the closing IconCompatParcelizer(3, 5, "}") call.
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            if (paymentProfile != (Object) paymentProfile.creditCard) {
                fieldNameWriter.writeName(jsonWriter, 319);
                gl.IconCompatParcelizer(gson, CardInfo.class, paymentProfile.creditCard).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, paymentProfile.creditCard);
            }
            if (paymentProfile != (Object) paymentProfile.email) {
                fieldNameWriter.writeName(jsonWriter, 333);
                String str = paymentProfile.email;
                if (str == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(str);
                }
            }
            if (paymentProfile != (Object) paymentProfile.metadata) {
                fieldNameWriter.writeName(jsonWriter, 234);
                gl.IconCompatParcelizer(gson, Element.class, paymentProfile.metadata).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, paymentProfile.metadata);
            }
            jsonWriter.IconCompatParcelizer(3, 5, "}");
        } catch (Throwable throwable) {
            // sneakyThrow never returns. This throw only tells the compiler that the block ends
            // here, and the original Throwable leaves the method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonReader) {
        if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$Token();
            return null;
        }
        PaymentProfile paymentProfile = new PaymentProfile();
        getByte gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.read();
        // Each pass reads one member. A stored value uses continue and so skips RatingCompat,
        // while a null branch falls through to it. An unknown index, such as 1, has its value
        // skipped with the same call used for a top-level null.
        while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            int fieldId = fieldIndexReader.read(jsonReader);
            boolean hasValue = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            if (fieldId != 409) {
                if (fieldId != 589) {
                    if (fieldId != 665) {
                        jsonReader.MediaSessionCompat$Token();
                        continue;
                    } else if (hasValue) {
                        // A BOOLEAN token is read as a boolean and turned into text, so true
                        // becomes the string "true"; any other token uses the string read.
                        paymentProfile.email = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                        continue;
                    } else {
                        paymentProfile.email = null;
                    }
                } else if (hasValue) {
                    paymentProfile.creditCard = (CardInfo) gson.read(new TypeToken(CardInfo.class)).RemoteActionCompatParcelizer(jsonReader);
                    continue;
                } else {
                    paymentProfile.creditCard = null;
                }
            } else if (hasValue) {
                paymentProfile.metadata = (Element) gson.read(new TypeToken(Element.class)).RemoteActionCompatParcelizer(jsonReader);
                continue;
            } else {
                paymentProfile.metadata = null;
            }
            // Consumes the JSON null of a field that was reset
            jsonReader.RatingCompat();
        }
        jsonReader.write();
        return paymentProfile;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, without
        // wrapping.
        throw (T) throwable;
    }
}
