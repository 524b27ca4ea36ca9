/*
 * Converts MixedRecord objects to and from JSON as a TypeAdapter. write opens an object, writes
 * members in a fixed sequence with each name produced by passing a number to the FieldNameWriter,
 * and ends with IconCompatParcelizer(3, 5, "}"). read walks an object's members, turns each name
 * into an int through the FieldIndexReader and switches on it to fill a new record. Ints and
 * strings are handled inline, while id, timestamp and the items list go through adapters obtained
 * from the ReflectionLoader.
 */
package app.ui;

import java.util.List;

public final class MixedFieldsAdapter2 extends TypeAdapter implements AdapterFactory2 {
   /**
    * Supplies nested adapters: write hands it to AdapterFactory.adapterFor, and read asks it
    * directly with a ClassToken or a PlaceListType.
    */
   private ReflectionLoader reflectionLoader;
   /**
    * Maps each member name met in read to the int the switch dispatches on.
    */
   private FieldIndexReader indexReader;
   /**
    * Writes a member name for the number given to writeName; write calls it before every value.
    */
   private FieldNameWriter nameWriter;

   public MixedFieldsAdapter2(ReflectionLoader reflectionLoader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
      this.reflectionLoader = reflectionLoader;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   /**
    * A null value gets a single IconCompatParcelizer() call and no braces. Any Throwable raised
    * while writing, including a ClassCastException from the cast below, leaves through sneakyThrow
    * unchanged.
    */
   @Override
   public void write(JsonWriter jsonWriter, Object value) {
      try {
         if (value == null) {
            jsonWriter.IconCompatParcelizer();
         } else {
            MixedRecord mixedRecord = (MixedRecord) value;
            ReflectionLoader loader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            // These calls and the raw "{" sent through the
            // MediaBrowserCompat$CustomActionResultReceiver field open the object, so they must
            // precede the first writeName.
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // Members go out as count, id, timestamp, six strings, size, items; reordering the
            // blocks changes only the output order, since read dispatches by name.
            fieldNameWriter.writeName(jsonWriter, 106);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(mixedRecord.count));
            fieldNameWriter.writeName(jsonWriter, 165);
            // id and timestamp are written by the adapter AdapterFactory.adapterFor returns for
            // long.class and the value, using the same loader as the list below.
            AdapterFactory.adapterFor(loader, long.class, mixedRecord.id).write(jsonWriter, mixedRecord.id);
            fieldNameWriter.writeName(jsonWriter, 103);
            AdapterFactory.adapterFor(loader, long.class, mixedRecord.timestamp).write(jsonWriter, mixedRecord.timestamp);
            if (mixedRecord != (Object) mixedRecord.name) {
               fieldNameWriter.writeName(jsonWriter, 683);
               String name = mixedRecord.name;
               // For null the name is still written before one IconCompatParcelizer() call, so
               // read meets the member and sets the field back to null; each string block repeats
               // this.
               if (name == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  // A non-null string takes write() and RemoteActionCompatParcelizer() before
                  // read(name) receives the text itself.
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(name);
               }
            }

            if (mixedRecord != (Object) mixedRecord.description) {
               fieldNameWriter.writeName(jsonWriter, 151);
               String description = mixedRecord.description;
               if (description == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(description);
               }
            }

            if (mixedRecord != (Object) mixedRecord.title) {
               fieldNameWriter.writeName(jsonWriter, 422);
               String title = mixedRecord.title;
               if (title == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(title);
               }
            }

            if (mixedRecord != (Object) mixedRecord.code) {
               fieldNameWriter.writeName(jsonWriter, 723);
               String code = mixedRecord.code;
               if (code == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(code);
               }
            }

            if (mixedRecord != (Object) mixedRecord.status) {
               fieldNameWriter.writeName(jsonWriter, 531);
               String status = mixedRecord.status;
               if (status == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(status);
               }
            }

            if (mixedRecord != (Object) mixedRecord.note) {
               fieldNameWriter.writeName(jsonWriter, 76);
               String note = mixedRecord.note;
               if (note == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(note);
               }
            }

            fieldNameWriter.writeName(jsonWriter, 423);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(mixedRecord.size));
            if (mixedRecord != (Object) mixedRecord.items) {
               fieldNameWriter.writeName(jsonWriter, 58);
               // A fresh PlaceListType is the type argument for adapterFor, the same kind of token
               // read builds for its items case.
               PlaceListType listType = new PlaceListType();
               List items = mixedRecord.items;
               AdapterFactory.adapterFor(loader, listType, items).write(jsonWriter, items);
            }

            jsonWriter.IconCompatParcelizer(3, 5, "}");
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw here only satisfies the compiler's flow check.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * A NULL token is passed to MediaSessionCompat$Token() and null returned. Otherwise each member
    * overwrites one field of a new record, so absent members keep their initial values and a
    * repeated member keeps its last value; exceptions here bypass sneakyThrow.
    */
   @Override
   public Object read(JsonReader2 jsonReader) {
      if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
         jsonReader.MediaSessionCompat$Token();
         return null;
      } else {
         MixedRecord record = new MixedRecord();
         ReflectionLoader loader = this.reflectionLoader;
         FieldIndexReader fieldIndexReader = this.indexReader;
         jsonReader.read();

         while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            // This index comes from FieldIndexReader, not from the numbers write passes to
            // writeName: name is written as 683 but matched here as 145, so each table is edited
            // separately.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            boolean hasValue;
            // The same call is repeated inside the cases to test this value again, so here it acts
            // as a look-ahead.
            if (jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // A null value leaves the switch and is consumed after it; unknown fields are skipped.
            switch (fieldIndex) {
               case 145:
                  if (hasValue) {
                     // String members also accept a JSON boolean, stored through Boolean.toString,
                     // so true becomes "true"; reusing hasValue is harmless because continue
                     // follows.
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        record.name = Boolean.toString(hasValue);
                     } else {
                        record.name = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     // continue skips the RatingCompat() call after the switch, which only the
                     // null branches reach.
                     continue;
                  } else {
                     // An explicit null clears name, and break leaves the null token to the call
                     // after the switch.
                     record.name = null;
                     break;
                  }
               case 157:
                  if (hasValue) {
                     // timestamp uses the loader's adapter for Long.class; on a null token only
                     // break runs, so timestamp keeps its current value rather than being cleared.
                     TypeAdapter timestampAdapter = loader.read(new ClassToken(Long.class));
                     record.timestamp = (Long) timestampAdapter.read(jsonReader);
                     continue;
                  }
                  break;
               case 263:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        record.title = Boolean.toString(hasValue);
                     } else {
                        record.title = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     record.title = null;
                     break;
                  }
               case 393:
                  if (hasValue) {
                     try {
                        // A NumberFormatException from the int read is wrapped in
                        // JsonSyntaxException.
                        record.count = jsonReader.MediaBrowserCompat$MediaItem();
                        continue;
                     } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                     }
                  }
                  break;
               case 448:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        record.code = Boolean.toString(hasValue);
                     } else {
                        record.code = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     record.code = null;
                     break;
                  }
               case 454:
                  if (hasValue) {
                     try {
                        // size follows count's rules: a bad number becomes JsonSyntaxException and
                        // a null leaves the field unchanged.
                        record.size = jsonReader.MediaBrowserCompat$MediaItem();
                        continue;
                     } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                     }
                  }
                  break;
               case 456:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        record.note = Boolean.toString(hasValue);
                     } else {
                        record.note = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     record.note = null;
                     break;
                  }
               case 468:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        record.description = Boolean.toString(hasValue);
                     } else {
                        record.description = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     record.description = null;
                     break;
                  }
               case 524:
                  if (hasValue) {
                     PlaceListType listType = new PlaceListType();
                     // The list comes from the loader's adapter for a new PlaceListType, cast to
                     // List; an explicit null stores null.
                     record.items = (List) loader.read(listType).read(jsonReader);
                     continue;
                  } else {
                     record.items = null;
                     break;
                  }
               case 580:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        record.status = Boolean.toString(hasValue);
                     } else {
                        record.status = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     record.status = null;
                     break;
                  }
               case 670:
                  if (hasValue) {
                     TypeAdapter idAdapter = loader.read(new ClassToken(Long.class));
                     // id mirrors timestamp: read with the Long adapter, and untouched on a null
                     // token.
                     record.id = (Long) idAdapter.read(jsonReader);
                     continue;
                  }
                  break;
               default:
                  // An index with no case is handed to MediaSessionCompat$Token() and the loop
                  // continues, so unknown members never reach RatingCompat().
                  jsonReader.MediaSessionCompat$Token();
                  continue;
            }

            jsonReader.RatingCompat();
         }

         // Pairs with the read() before the loop; the record is returned only after this call
         // succeeds.
         jsonReader.write();
         return record;
      }
   }

   // Rethrows checked exceptions from the writer without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged whatever its type;
      // the RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
