/*
 * Converts DownloadItem objects to and from JSON objects made of four String fields and the
 * isDefault flag. write emits description, filename, groupName, isDefault and url in that order;
 * each is named through the FieldNameWriter by an integer key, and the strings are written
 * directly. read maps each member name to an integer through the FieldIndexReader and dispatches
 * through nested comparisons, skipping unknown members. A null clears a String field, while a null
 * flag leaves isDefault unchanged.
 */
package app.ui;

import java.io.IOException;

public final class StringFlagsAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldIndexReader fieldIndexReader;
   private FieldNameWriter fieldNameWriter;

   public StringFlagsAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldIndexReader = fieldIndexReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   /**
    * A null item is written as JSON null. Any other value is cast to DownloadItem before output,
    * so a value of the wrong type throws ClassCastException with nothing written.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         DownloadItem item = (DownloadItem)value;
         FieldNameWriter names = this.fieldNameWriter;
         // The pending name and separator precede the raw opening brace. push(3) here pairs with
         // close(3, 5, "}") at the end.
         writer.writeDeferredName();
         writer.beforeValue();
         writer.push(3);
         writer.out.write("{");
         // An object is never identical to one of its own fields here, so every field is written, null or not.
         if ((Object)item != item.description) {
            names.writeName(writer, 311);
            String name = item.description;
            if (name == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(name);
            }
         }

         if ((Object)item != item.filename) {
            names.writeName(writer, 625);
            String path = item.filename;
            if (path == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(path);
            }
         }

         if ((Object)item != item.groupName) {
            names.writeName(writer, 733);
            String label = item.groupName;
            if (label == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(label);
            }
         }

         // isDefault has no identity guard and is always written, through writer.value, between
         // groupName and url.
         names.writeName(writer, 392);
         writer.value(item.isDefault);
         if ((Object)item != item.url) {
            names.writeName(writer, 597);
            String extra = item.url;
            if (extra == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(extra);
            }
         }

         writer.close(3, 5, "}");
      }
   }

   /**
    * A top-level JSON null is consumed and yields null instead of a DownloadItem. Members that are
    * missing leave the new item's initial values in place.
    */
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         DownloadItem item = new DownloadItem();
         Gson gson = this.gson;
         FieldIndexReader indexReader = this.fieldIndexReader;
         reader.beginObject();

         while (reader.hasNext()) {
            // index of the field whose name was just read
            int fieldIndex = indexReader.readIndex(reader);
            boolean present;
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // The nested comparisons act as a switch. An index that matches none of the five falls
            // through to the innermost check, which skips its value, and each matched present
            // value ends with continue so that nextNull is not called.
            if (fieldIndex != 84) {
               if (fieldIndex != 156) {
                  if (fieldIndex != 267) {
                     if (fieldIndex != 430) {
                        if (fieldIndex != 677) {
                           reader.skipValue();
                           continue;
                        }

                        if (present) {
                           JsonToken token = reader.peek();
                           JsonToken booleanToken = JsonToken.BOOLEAN;
                           String text;
                           // A JSON boolean is stored as the text true or false; every other token
                           // is read with nextString.
                           if (token != booleanToken) {
                              text = reader.nextString();
                           } else {
                              text = Boolean.toString(reader.nextBoolean());
                           }

                           item.filename = text;
                           continue;
                        } else {
                           item.filename = null;
                        }
                     } else if (present) {
                        JsonToken token = reader.peek();
                        JsonToken booleanToken = JsonToken.BOOLEAN;
                        String text;
                        if (token != booleanToken) {
                           text = reader.nextString();
                        } else {
                           text = Boolean.toString(reader.nextBoolean());
                        }

                        item.url = text;
                        continue;
                     } else {
                        item.url = null;
                     }
                  } else if (present) {
                     JsonToken token = reader.peek();
                     JsonToken booleanToken = JsonToken.BOOLEAN;
                     String text;
                     if (token != booleanToken) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     item.groupName = text;
                     continue;
                  } else {
                     item.groupName = null;
                  }
               } else if (present) {
                  // The flag is read through Gson's Boolean adapter, which in Gson also accepts a
                  // string and parses it with Boolean.parseBoolean.
                  TypeToken booleanType = new TypeToken(Boolean.class);
                  item.isDefault = (Boolean)gson.getAdapter(booleanType).read(reader);
                  continue;
               }
            } else if (present) {
               JsonToken token = reader.peek();
               JsonToken booleanToken = JsonToken.BOOLEAN;
               String text;
               if (token != booleanToken) {
                  text = reader.nextString();
               } else {
                  text = Boolean.toString(reader.nextBoolean());
               }

               item.description = text;
               continue;
            } else {
               item.description = null;
            }

            // Every null member reaches this point, including isDefault, which has no null branch
            // and so keeps its prior value. nextNull then consumes the null token.
            reader.nextNull();
         }

         // endObject requires the closing brace before the filled item is returned.
         reader.endObject();
         return item;
      }
   }
}
