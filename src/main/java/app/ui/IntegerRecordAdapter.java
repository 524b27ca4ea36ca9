/*
 * Converts IoStatus objects to and from JSON objects covering fourteen fields: seven Integer
 * fields whose names end in Close and seven String fields ending in Open. write emits every field
 * in a fixed order, each preceded by a name that an integer key selects on the FieldNameWriter.
 * Integers go through an adapter picked by AdapterLookup, and Strings go straight to the writer.
 * read turns each member name into an integer through the FieldIndexReader and switches on it, so
 * members may arrive in any order and unknown members are skipped. A JSON null clears the matching
 * field, and the null token itself is consumed once, after the switch.
 */
package app.ui;

import java.io.IOException;

public final class IntegerRecordAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldIndexReader fieldIndexReader;
   private FieldNameWriter fieldNameWriter;

   public IntegerRecordAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldIndexReader = fieldIndexReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   /**
    * A null value is written as JSON null. Otherwise the cast to IoStatus happens before any
    * output, so a value of the wrong type throws ClassCastException and nothing is written.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         IoStatus status = (IoStatus)value;
         Gson gson = this.gson;
         FieldNameWriter names = this.fieldNameWriter;
         // As with JsonWriter's own values, the pending member name and separator are emitted
         // before the brace is written raw to the output. push opens the object scope that the
         // final close call ends.
         writer.writeDeferredName();
         writer.beforeValue();
         writer.push(3);
         writer.out.write("{");
         // An object is never identical to one of its own fields here, so every field is written, null or not.
         if ((Object)status != status.fClose) {
            names.writeName(writer, 431);
            // Integer.class is the declared type passed to AdapterLookup together with the value,
            // which may be null. How a null is written is up to the adapter that the lookup
            // returns.
            Class integerType = Integer.class;
            Integer code = status.fClose;
            AdapterLookup.adapterFor(gson, integerType, code).write(writer, code);
         }

         if ((Object)status != status.fOpen) {
            names.writeName(writer, 480);
            // String fields use no adapter. A null becomes nullValue; otherwise writeDeferredName
            // and beforeValue run first, so the member name and separator come before the raw
            // string.
            String message = status.fOpen;
            if (message == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(message);
            }
         }

         // Output order comes from the order of these blocks, not from the class: f, m, s, su, th,
         // t, w, with each Close before its Open. Reordering the blocks changes the JSON text but
         // not what read accepts, because read dispatches on names.
         if ((Object)status != status.mClose) {
            names.writeName(writer, 131);
            Class integerType = Integer.class;
            Integer errorCode = status.mClose;
            AdapterLookup.adapterFor(gson, integerType, errorCode).write(writer, errorCode);
         }

         if ((Object)status != status.mOpen) {
            names.writeName(writer, 571);
            String detail = status.mOpen;
            if (detail == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(detail);
            }
         }

         // The same Integer-then-String pattern repeats for s, su, th, t and w. A new field needs
         // one guarded block here and one case in read, each with its own key.
         if ((Object)status != status.sClose) {
            names.writeName(writer, 395);
            Class integerType = Integer.class;
            Integer retryCount = status.sClose;
            AdapterLookup.adapterFor(gson, integerType, retryCount).write(writer, retryCount);
         }

         if ((Object)status != status.sOpen) {
            names.writeName(writer, 351);
            String source = status.sOpen;
            if (source == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(source);
            }
         }

         if ((Object)status != status.suClose) {
            names.writeName(writer, 377);
            Class integerType = Integer.class;
            Integer sourceId = status.suClose;
            AdapterLookup.adapterFor(gson, integerType, sourceId).write(writer, sourceId);
         }

         if ((Object)status != status.suOpen) {
            names.writeName(writer, 493);
            String target = status.suOpen;
            if (target == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(target);
            }
         }

         if ((Object)status != status.thClose) {
            names.writeName(writer, 366);
            Class integerType = Integer.class;
            Integer targetId = status.thClose;
            AdapterLookup.adapterFor(gson, integerType, targetId).write(writer, targetId);
         }

         if ((Object)status != status.thOpen) {
            names.writeName(writer, 287);
            String owner = status.thOpen;
            if (owner == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(owner);
            }
         }

         if ((Object)status != status.tClose) {
            names.writeName(writer, 4);
            Class integerType = Integer.class;
            Integer ownerId = status.tClose;
            AdapterLookup.adapterFor(gson, integerType, ownerId).write(writer, ownerId);
         }

         if ((Object)status != status.tOpen) {
            names.writeName(writer, 489);
            String timestamp = status.tOpen;
            if (timestamp == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(timestamp);
            }
         }

         if ((Object)status != status.wClose) {
            names.writeName(writer, 314);
            Class integerType = Integer.class;
            Integer flags = status.wClose;
            AdapterLookup.adapterFor(gson, integerType, flags).write(writer, flags);
         }

         if ((Object)status != status.wOpen) {
            names.writeName(writer, 382);
            String note = status.wOpen;
            if (note == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(note);
            }
         }

         // close ends the scope opened by push(3) and writes the closing brace after the last
         // member, wOpen.
         writer.close(3, 5, "}");
      }
   }

   /**
    * A top-level JSON null is skipped and returns null. Otherwise a new IoStatus is filled from
    * whatever members appear, and members that are absent keep whatever values the new IoStatus
    * starts with.
    */
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         IoStatus status = new IoStatus();
         Gson gson = this.gson;
         FieldIndexReader indexReader = this.fieldIndexReader;
         reader.beginObject();

         while (reader.hasNext()) {
            // index of the field whose name was just read
            int fieldIndex = indexReader.readIndex(reader);
            boolean present;
            // present is false only when the member's value is a JSON null. That leaves the null
            // token unread until after the switch.
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // In each case, a present value is read and continue skips the trailing nextNull,
            // while a null value sets the field to null and break falls through to nextNull. If a
            // name repeats, each occurrence is read and the last one wins.
            switch (fieldIndex) {
               case 47:
                  if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     // A JSON boolean is kept as the text true or false. Other tokens use
                     // nextString, which in Gson also returns numbers as text and throws for
                     // objects or arrays.
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     status.fOpen = text;
                     continue;
                  }

                  status.fOpen = null;
                  break;
               case 50:
                  if (present) {
                     // Integer fields are read through Gson's registered Integer adapter, so parse
                     // failures on non-integer input are raised by that adapter rather than here.
                     TypeToken integerType = new TypeToken(Integer.class);
                     status.wClose = (Integer)gson.getAdapter(integerType).read(reader);
                     continue;
                  }

                  // Assigning null explicitly means a JSON null overwrites whatever the new
                  // IoStatus held, whereas a missing member leaves that value alone.
                  status.wClose = null;
                  break;
               case 79:
                  if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     status.wOpen = text;
                     continue;
                  }

                  status.wOpen = null;
                  break;
               case 203:
                  if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     status.sOpen = text;
                     continue;
                  }

                  status.sOpen = null;
                  break;
               case 343:
                  if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     status.mOpen = text;
                     continue;
                  }

                  status.mOpen = null;
                  break;
               case 347:
                  if (present) {
                     TypeToken integerType = new TypeToken(Integer.class);
                     status.thClose = (Integer)gson.getAdapter(integerType).read(reader);
                     continue;
                  }

                  status.thClose = null;
                  break;
               // The case labels are the indices that FieldIndexReader returns. They are listed in
               // ascending numeric order, not field order, and each of the fourteen fields appears
               // in exactly one case.
               case 349:
                  if (present) {
                     TypeToken integerType = new TypeToken(Integer.class);
                     status.tClose = (Integer)gson.getAdapter(integerType).read(reader);
                     continue;
                  }

                  status.tClose = null;
                  break;
               case 350:
                  if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     status.suOpen = text;
                     continue;
                  }

                  status.suOpen = null;
                  break;
               case 388:
                  if (present) {
                     TypeToken integerType = new TypeToken(Integer.class);
                     status.fClose = (Integer)gson.getAdapter(integerType).read(reader);
                     continue;
                  }

                  status.fClose = null;
                  break;
               case 422:
                  if (present) {
                     TypeToken integerType = new TypeToken(Integer.class);
                     status.sClose = (Integer)gson.getAdapter(integerType).read(reader);
                     continue;
                  }

                  status.sClose = null;
                  break;
               case 445:
                  if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     status.tOpen = text;
                     continue;
                  }

                  status.tOpen = null;
                  break;
               case 494:
                  if (present) {
                     TypeToken integerType = new TypeToken(Integer.class);
                     status.mClose = (Integer)gson.getAdapter(integerType).read(reader);
                     continue;
                  }

                  status.mClose = null;
                  break;
               case 573:
                  if (present) {
                     TypeToken integerType = new TypeToken(Integer.class);
                     status.suClose = (Integer)gson.getAdapter(integerType).read(reader);
                     continue;
                  }

                  status.suClose = null;
                  break;
               case 599:
                  if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     status.thOpen = text;
                     continue;
                  }

                  status.thOpen = null;
                  break;
               // A member whose index matches no case is skipped whole, including any nested
               // object or array, and the loop moves on without calling nextNull.
               default:
                  reader.skipValue();
                  continue;
            }

            // Only the null branches get here, by break. nextNull consumes the null token so that
            // hasNext next sees a member name or the closing brace.
            reader.nextNull();
         }

         // endObject consumes the closing brace, and the filled IoStatus is returned.
         reader.endObject();
         return status;
      }
   }
}
