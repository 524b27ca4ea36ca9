/*
 * Converts an ExtraRecord to and from JSON: a string-to-object attribute map, a long size, five
 * strings (id, path, mime, title, owner) and a Boolean shared flag. Writing emits each key with
 * the FieldNameWriter, writes strings directly on the writer, and obtains adapters for the map and
 * the long through AdapterFactory and the getByte loader. Reading turns each key into an int with
 * the FieldIndexReader and dispatches on it, filling a new ExtraRecord. Only the loader is used in
 * both directions.
 */
package app.ui;

import java.util.Map;

import app.ui.ac;
import app.ui.TypeToken;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.TypeAdapter;

public final class RecordTypeAdapter3 extends TypeAdapter implements AdapterFactory2 {
    private getByte reflectionLoader;

    private FieldIndexReader fieldIndexReader;

    private FieldNameWriter fieldNameWriter;

    public RecordTypeAdapter3(getByte reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Null input goes out through IconCompatParcelizer() alone; anything that is not an
     * ExtraRecord fails the cast, and the exception leaves through rethrow like any other
     * throwable here.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonWriter, Object object) {
        try {
            if (object == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            ExtraRecord extraRecord = (ExtraRecord) object;
            getByte reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Opening sequence for the object; the 3 passed here is passed again with "}" in the
            // closing call, so the two must change together.
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            if (extraRecord != (Object) extraRecord.attributes) {
                fieldNameWriter.writeName(jsonWriter, 566);
                // The map goes through an adapter obtained with ObjectMapTypeToken, the same token
                // the read side passes to the loader for index 429.
                ObjectMapTypeToken objectMapTypeToken = new ObjectMapTypeToken();
                Map<String, Object> map = extraRecord.attributes;
                AdapterFactory.adapterForToken(reflectionLoader, objectMapTypeToken, map).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, map);
            }
            // sizeBytes has no guard: its key and value go out on every call, looked up as the
            // primitive long type with the value boxed.
            fieldNameWriter.writeName(jsonWriter, 355);
            Class<Long> longType = Long.TYPE;
            Long count = extraRecord.sizeBytes;
            AdapterFactory.adapterForClass(reflectionLoader, longType, count).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, count);
            if (extraRecord != (Object) extraRecord.id) {
                fieldNameWriter.writeName(jsonWriter, 729);
                String name = extraRecord.id;
                // Strings are written without an adapter: null through IconCompatParcelizer(),
                // otherwise write(), RemoteActionCompatParcelizer() and read(value) in that order.
                // Path, mime, title and owner below repeat the pattern.
                if (name == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(name);
                }
            }
            if (extraRecord != (Object) extraRecord.path) {
                fieldNameWriter.writeName(jsonWriter, 298);
                String label = extraRecord.path;
                if (label == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(label);
                }
            }
            if (extraRecord != (Object) extraRecord.mime) {
                fieldNameWriter.writeName(jsonWriter, 218);
                String tag = extraRecord.mime;
                if (tag == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(tag);
                }
            }
            if (extraRecord != (Object) extraRecord.shared) {
                fieldNameWriter.writeName(jsonWriter, 561);
                // shared is passed straight to a writer overload instead of going through an
                // adapter.
                jsonWriter.RemoteActionCompatParcelizer(extraRecord.shared);
            }
            if (extraRecord != (Object) extraRecord.title) {
                fieldNameWriter.writeName(jsonWriter, 17);
                String title = extraRecord.title;
                if (title == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(title);
                }
            }
            if (extraRecord != (Object) extraRecord.owner) {
                fieldNameWriter.writeName(jsonWriter, 384);
                String description = extraRecord.owner;
                if (description == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(description);
                }
            }
            jsonWriter.IconCompatParcelizer(3, 5, "}");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonReader) {
        // A leading JSON null is passed to MediaSessionCompat$Token and null is returned instead
        // of an empty record.
        if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$Token();
            return null;
        }
        ExtraRecord extraRecord = new ExtraRecord();
        getByte reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.read();
        while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            // Field names are mapped to numeric indices by the field index reader.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            // Peeked before dispatch; every field except sizeBytes has an else branch that stores
            // null when this is false.
            boolean hasValue = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // Key map: 10 id, 52 owner, 126 shared, 408 sizeBytes, 429 attributes, 508 title, 675
            // mime, 713 path; other indices have their value passed to MediaSessionCompat$Token
            // and are ignored. These read indices differ from the numbers the writer passes to
            // writeName; for example, id is written with 729 and read as 10. A later duplicate key
            // overwrites the earlier value.
            if (fieldIndex != 10) {
                if (fieldIndex != 52) {
                    if (fieldIndex != 126) {
                        if (fieldIndex != 408) {
                            if (fieldIndex != 429) {
                                if (fieldIndex != 508) {
                                    if (fieldIndex != 675) {
                                        if (fieldIndex != 713) {
                                            jsonReader.MediaSessionCompat$Token();
                                            continue;
                                        } else if (hasValue) {
                                            // A boolean token is stored as its text, so true
                                            // becomes "true"; anything else goes to the
                                            // string-reading call. Every string field here follows
                                            // the same rule.
                                            extraRecord.path = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                                            continue;
                                        } else {
                                            extraRecord.path = null;
                                        }
                                    } else if (hasValue) {
                                        extraRecord.mime = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                                        continue;
                                    } else {
                                        extraRecord.mime = null;
                                    }
                                } else if (hasValue) {
                                    extraRecord.title = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                                    continue;
                                } else {
                                    extraRecord.title = null;
                                }
                            } else if (hasValue) {
                                // The cast to Map is unchecked; the entries are whatever the
                                // adapter for ObjectMapTypeToken produced.
                                extraRecord.attributes = (Map) reflectionLoader.read(new ObjectMapTypeToken()).RemoteActionCompatParcelizer(jsonReader);
                                continue;
                            } else {
                                extraRecord.attributes = null;
                            }
                        } else if (hasValue) {
                            // sizeBytes has no null branch, so a JSON null falls through to
                            // RatingCompat and the field keeps the value it had. For {"k": null},
                            // k mapped to 408 leaves the size untouched, while k mapped to 126
                            // makes shared null.
                            extraRecord.sizeBytes = ((Long) reflectionLoader.read(new TypeToken(Long.class)).RemoteActionCompatParcelizer(jsonReader)).longValue();
                            continue;
                        }
                    } else if (hasValue) {
                        extraRecord.shared = (Boolean) reflectionLoader.read(new TypeToken(Boolean.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        extraRecord.shared = null;
                    }
                } else if (hasValue) {
                    extraRecord.owner = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                    continue;
                } else {
                    extraRecord.owner = null;
                }
            } else if (hasValue) {
                extraRecord.id = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                continue;
            } else {
                extraRecord.id = null;
            }
            // Handles the JSON null for a known key that did not continue, that is, after a field
            // was set to null or, for sizeBytes, left alone. Non-null values were already read by
            // their adapters or by the string call.
            jsonReader.RatingCompat();
        }
        // Paired with read() before the loop, ending the object.
        jsonReader.write();
        return extraRecord;
    }

    // Rethrows any throwable unchanged, so checked I/O errors pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
