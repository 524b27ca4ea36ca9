/*
 * Converts Measurement objects to and from JSON objects by driving Gson's streaming writer and
 * reader directly. write emits value, unit, label and precision in that order, and names each one
 * through the FieldNameWriter by an integer key. read turns each member name into an integer
 * through the FieldIndexReader and branches on it, so members may arrive in any order and unknown
 * members are skipped. The Gson instance and both helpers are set only by the constructor.
 */
package app.ui;

import java.io.IOException;

public final class DoubleRecordAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldIndexReader fieldIndexReader;
   private FieldNameWriter fieldNameWriter;

   public DoubleRecordAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldIndexReader = fieldIndexReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   /**
    * A null value becomes a JSON null. Anything else is cast to Measurement before any output, so
    * a value of the wrong type throws ClassCastException with nothing written.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         Measurement measurement = (Measurement)value;
         FieldNameWriter names = this.fieldNameWriter;
         // The pending member name and its separator must go out before the opening brace. push
         // and the final close use the same first argument to bracket this object's scope.
         writer.writeDeferredName();
         writer.beforeValue();
         writer.push(3);
         writer.out.write("{");
         names.writeName(writer, 400);
         // The primitive double class is the declared type given to AdapterLookup, along with the
         // boxed field value.
         Class valueType = Double.TYPE;
         Double boxedValue = measurement.value;
         AdapterLookup.adapterFor(this.gson, valueType, boxedValue).write(writer, boxedValue);
         // An object is never identical to one of its own fields here, so every field is written, null or not.
         if ((Object)measurement != measurement.unit) {
            names.writeName(writer, 355);
            String unit = measurement.unit;
            if (unit == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(unit);
            }
         }

         if ((Object)measurement != measurement.label) {
            names.writeName(writer, 421);
            String label = measurement.label;
            if (label == null) {
               writer.nullValue();
            } else {
               writer.writeDeferredName();
               writer.beforeValue();
               writer.string(label);
            }
         }

         // precision has no null case and is always written; it is boxed only so it can pass
         // through writer.value.
         names.writeName(writer, 483);
         writer.value(Integer.valueOf(measurement.precision));
         writer.close(3, 5, "}");
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         Measurement measurement = new Measurement();
         Gson gson = this.gson;
         FieldIndexReader indexReader = this.fieldIndexReader;
         reader.beginObject();

         while (reader.hasNext()) {
            // index of the field whose name was just read
            int fieldIndex = indexReader.readIndex(reader);
            boolean present;
            // present is false only for a JSON null, and it decides between reading a value now
            // and leaving the token for nextNull at the end of the loop.
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            if (fieldIndex != 123) {
               if (fieldIndex != 408) {
                  if (fieldIndex != 472) {
                     if (fieldIndex != 673) {
                        reader.skipValue();
                        continue;
                     }

                     // If nextInt cannot parse the value, the error surfaces as
                     // JsonSyntaxException. A null member skips this block and leaves precision at
                     // its default.
                     if (present) {
                        int count;
                        try {
                           count = reader.nextInt();
                        } catch (NumberFormatException e) {
                           throw new JsonSyntaxException(e);
                        }

                        measurement.precision = count;
                        continue;
                     }
                  } else if (present) {
                     TypeToken doubleType = new TypeToken(Double.class);
                     // The Double from Gson's adapter is unboxed here. A null member never reaches
                     // this line and leaves value untouched.
                     measurement.value = ((Double)gson.getAdapter(doubleType).read(reader)).doubleValue();
                     continue;
                  }
               } else if (present) {
                  JsonToken token = reader.peek();
                  JsonToken booleanToken = JsonToken.BOOLEAN;
                  String text;
                  // A JSON boolean is stored as the text true or false; every other token goes
                  // through nextString.
                  if (token != booleanToken) {
                     text = reader.nextString();
                  } else {
                     text = Boolean.toString(reader.nextBoolean());
                  }

                  measurement.unit = text;
                  continue;
               } else {
                  measurement.unit = null;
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

               measurement.label = text;
               continue;
            } else {
               measurement.label = null;
            }

            // Only null members reach this point, and nextNull consumes the token so the next
            // iteration starts at a member name.
            reader.nextNull();
         }

         reader.endObject();
         return measurement;
      }
   }
}
