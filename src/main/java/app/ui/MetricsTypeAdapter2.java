/*
 * Converts a Batch to and from JSON, covering three strings (owner, status, description), a list
 * of Options, a double total, the long startTime and id, and the dirty and complete flags. Writing
 * emits each key through the FieldNameWriter, writes string values directly on the writer, and
 * sends every other value to an adapter found via AdapterFactory with the getByte loader. Reading
 * maps each key to an int with the FieldIndexReader, then stores null, parses the value with an
 * adapter from the loader, or reads a string in place. The loader serves both directions; the
 * index reader is used only for reads and the name writer only for writes.
 */
package app.ui;

import java.util.List;

import app.ui.ac;
import app.ui.TypeToken;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.TypeAdapter;

public final class MetricsTypeAdapter2 extends TypeAdapter implements AdapterFactory2 {
    private getByte reflectionLoader;

    private FieldIndexReader fieldIndexReader;

    private FieldNameWriter fieldNameWriter;

    public MetricsTypeAdapter2(getByte reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null Batch goes out through the writer's no-argument IconCompatParcelizer alone; anything
     * that is not a Batch fails the cast, and the exception leaves through rethrow.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonWriter, Object object) {
        try {
            if (object == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            Batch batch = (Batch) object;
            getByte reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Opening sequence for the object; the 3 passed here is passed again with "}" in the
            // closing call at the end, so change both or neither.
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            if (batch != (Object) batch.owner) {
                fieldNameWriter.writeName(jsonWriter, 517);
                String name = batch.owner;
                // Strings skip the adapter lookup: a null string is written with
                // IconCompatParcelizer(), a non-null one with write(),
                // RemoteActionCompatParcelizer() and read(name) in that order. Status and
                // description below repeat this pattern.
                if (name == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(name);
                }
            }
            // total has no guard, so its key is written on every call; Double.TYPE asks the loader
            // for the primitive double adapter while the value is passed boxed.
            fieldNameWriter.writeName(jsonWriter, 12);
            Class<Double> doubleType = Double.TYPE;
            Double weight = batch.total;
            AdapterFactory.adapterForClass(reflectionLoader, doubleType, weight).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, weight);
            if (batch != (Object) batch.items) {
                fieldNameWriter.writeName(jsonWriter, 461);
                AdfListTypeToken adfListTypeToken = new AdfListTypeToken();
                List<Options> list = batch.items;
                AdapterFactory.adapterForToken(reflectionLoader, adfListTypeToken, list).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, list);
            }
            if (batch != (Object) batch.status) {
                fieldNameWriter.writeName(jsonWriter, 311);
                String label = batch.status;
                if (label == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(label);
                }
            }
            fieldNameWriter.writeName(jsonWriter, 259);
            // dirty and complete are also written on every call, directly on the writer and
            // without an adapter.
            jsonWriter.write(batch.dirty);
            fieldNameWriter.writeName(jsonWriter, 33);
            jsonWriter.write(batch.complete);
            if (batch != (Object) batch.description) {
                fieldNameWriter.writeName(jsonWriter, 76);
                String description = batch.description;
                if (description == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(description);
                }
            }
            // startTime and id are written on every call, each looked up as the primitive long
            // type with its value boxed.
            fieldNameWriter.writeName(jsonWriter, 483);
            Class<Long> stampType = Long.TYPE;
            Long stamp = batch.startTime;
            AdapterFactory.adapterForClass(reflectionLoader, stampType, stamp).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, stamp);
            fieldNameWriter.writeName(jsonWriter, 114);
            Class<Long> idType = Long.TYPE;
            Long id = batch.id;
            AdapterFactory.adapterForClass(reflectionLoader, idType, id).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, id);
            jsonWriter.IconCompatParcelizer(3, 5, "}");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonReader) {
        // A leading JSON null token is passed to MediaSessionCompat$Token and the method returns
        // null rather than a Batch.
        if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$Token();
            return null;
        }
        Batch batch = new Batch();
        getByte reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.read();
        while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            // Field names are mapped to numeric indices by the field index reader.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            // status, items, owner and description store null when this is false; total, id,
            // startTime, dirty and complete have no such branch.
            boolean hasValue = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // Key map: 84 status, 251 items, 283 dirty, 456 description, 471 total, 485 owner, 640
            // id, 673 startTime, 724 complete. Any other index has its value passed to
            // MediaSessionCompat$Token and is skipped, and a repeated key overwrites the earlier
            // value.
            if (fieldIndex != 84) {
                if (fieldIndex != 251) {
                    if (fieldIndex != 283) {
                        if (fieldIndex != 456) {
                            if (fieldIndex != 471) {
                                if (fieldIndex != 485) {
                                    if (fieldIndex != 640) {
                                        if (fieldIndex != 673) {
                                            if (fieldIndex != 724) {
                                                jsonReader.MediaSessionCompat$Token();
                                                continue;
                                            } else if (hasValue) {
                                                // For complete, as for dirty, id, startTime and
                                                // total, a JSON null leaves the field unchanged,
                                                // because control drops out of the if to
                                                // RatingCompat below. For {"k": null} with k mapped
                                                // to 724, complete keeps the value it had before.
                                                batch.complete = (Boolean) reflectionLoader.read(new TypeToken(Boolean.class)).RemoteActionCompatParcelizer(jsonReader);
                                                continue;
                                            }
                                        } else if (hasValue) {
                                            // Unboxing with longValue is reached only when
                                            // hasValue is true, so a JSON null never gets here.
                                            batch.startTime = ((Long) reflectionLoader.read(new TypeToken(Long.class)).RemoteActionCompatParcelizer(jsonReader)).longValue();
                                            continue;
                                        }
                                    } else if (hasValue) {
                                        batch.id = ((Long) reflectionLoader.read(new TypeToken(Long.class)).RemoteActionCompatParcelizer(jsonReader)).longValue();
                                        continue;
                                    }
                                } else if (hasValue) {
                                    // A boolean token is read as a boolean and turned into text,
                                    // so true becomes "true"; every other token goes to the
                                    // string-reading call.
                                    batch.owner = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                                    continue;
                                } else {
                                    batch.owner = null;
                                }
                            } else if (hasValue) {
                                batch.total = ((Double) reflectionLoader.read(new TypeToken(Double.class)).RemoteActionCompatParcelizer(jsonReader)).doubleValue();
                                continue;
                            }
                        } else if (hasValue) {
                            batch.description = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                            continue;
                        } else {
                            batch.description = null;
                        }
                    } else if (hasValue) {
                        batch.dirty = (Boolean) reflectionLoader.read(new TypeToken(Boolean.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    }
                } else if (hasValue) {
                    batch.items = (List) reflectionLoader.read(new AdfListTypeToken()).RemoteActionCompatParcelizer(jsonReader);
                    continue;
                } else {
                    batch.items = null;
                }
            } else if (hasValue) {
                batch.status = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                continue;
            } else {
                batch.status = null;
            }
            // Handles the JSON null for keys that did not continue: either a field was just set to
            // null or, for the numeric and flag fields, left as it was.
            jsonReader.RatingCompat();
        }
        // Paired with read() before the loop, ending the object.
        jsonReader.write();
        return batch;
    }

    // Rethrows any throwable unchanged, so checked I/O errors pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
