/*
 * Converts an OptionalValueHolder to and from JSON through the app's own writer (aj) and reader
 * (ac) types, covering its tags list, its count integer and its untyped value. Writing emits each
 * key through the FieldNameWriter and hands each value to an adapter found via AdapterFactory with
 * the getByte loader. Reading turns each incoming key into an int with the FieldIndexReader and
 * dispatches on that int. The loader serves both directions, while the index reader is used only
 * when reading and the name writer only when writing.
 */
package app.ui;

import java.util.List;

import app.ui.ac;
import app.ui.TypeToken;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.TypeAdapter;

public final class EnvelopeTypeAdapter extends TypeAdapter implements AdapterFactory2 {
    private getByte reflectionLoader;

    private FieldIndexReader fieldIndexReader;

    private FieldNameWriter fieldNameWriter;

    public EnvelopeTypeAdapter(getByte reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object is written with the writer's no-argument IconCompatParcelizer call alone.
     * Anything other than an OptionalValueHolder fails the cast below, and that exception leaves
     * through rethrow.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonWriter, Object object) {
        try {
            if (object == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            OptionalValueHolder holder = (OptionalValueHolder) object;
            getByte reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Opening sequence for the object: keep these three calls and the raw "{" in this
            // order, and keep the 3 here matched with the 3 passed alongside "}" in the closing
            // call.
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            if (holder != (Object) holder.tags) {
                // The number given to writeName selects the emitted key and is not the number the
                // read loop matches for the same field; tags is written with 45 but read as 351.
                fieldNameWriter.writeName(jsonWriter, 45);
                StringListTokenD stringListTokenD = new StringListTokenD();
                List<String> list = holder.tags;
                AdapterFactory.adapterForToken(reflectionLoader, stringListTokenD, list).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, list);
            }
            if (holder != (Object) holder.count) {
                fieldNameWriter.writeName(jsonWriter, 455);
                // Integer.class is the boxed type, so the adapter lookup is for Integer and a null
                // count can be handed to it.
                Class<Integer> numberClass = Integer.class;
                Integer number = holder.count;
                AdapterFactory.adapterForClass(reflectionLoader, numberClass, number).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, number);
            }
            if (holder != holder.value) {
                fieldNameWriter.writeName(jsonWriter, 79);
                Class<Object> objectClass = Object.class;
                Object value = holder.value;
                AdapterFactory.adapterForClass(reflectionLoader, objectClass, value).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, value);
            }
            jsonWriter.IconCompatParcelizer(3, 5, "}");
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only gives the catch block an ending the
            // language accepts.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one object. A leading JSON null token is passed to MediaSessionCompat$Token and the
     * method returns null instead of an empty holder.
     */
    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonReader) {
        if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$Token();
            return null;
        }
        OptionalValueHolder holder = new OptionalValueHolder();
        getByte reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.read();
        while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            // Field names are mapped to numeric indices by the field index reader.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            // Peeked before dispatch so that a JSON null can be stored as a null field instead of
            // being sent to a type adapter.
            boolean hasValue = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // Index 649 is value, 351 is tags and 352 is count; any other index has its value
            // passed to MediaSessionCompat$Token and is ignored. A repeated key overwrites the
            // earlier one, and an absent key leaves the field as a new OptionalValueHolder holds
            // it.
            if (fieldIndex != 649) {
                if (fieldIndex != 351) {
                    if (fieldIndex != 352) {
                        jsonReader.MediaSessionCompat$Token();
                        continue;
                    } else if (hasValue) {
                        holder.count = (Integer) reflectionLoader.read(new TypeToken(Integer.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        holder.count = null;
                    }
                } else if (hasValue) {
                    holder.tags = (List) reflectionLoader.read(new StringListTokenD()).RemoteActionCompatParcelizer(jsonReader);
                    continue;
                } else {
                    holder.tags = null;
                }
            } else if (hasValue) {
                holder.value = reflectionLoader.read(new TypeToken(Object.class)).RemoteActionCompatParcelizer(jsonReader);
                continue;
            } else {
                holder.value = null;
            }
            // Reached only for a known key whose value is JSON null, after the field was set to
            // null; the non-null branches continue past it because their adapters already read the
            // value. For {"k": null} with k mapped to 352, count becomes null and this call
            // handles the null token.
            jsonReader.RatingCompat();
        }
        // Paired with the read() before the loop, finishing the object.
        jsonReader.write();
        return holder;
    }

    // Rethrows any throwable unchanged, so checked I/O errors pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
