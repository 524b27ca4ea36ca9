/*
 * Converts Geometry objects to and from JSON objects. write emits coordinates, location, location
 * type and viewport in that order. It writes the string directly and hands the three nested values
 * to adapters that TypeAdapterLookup obtains from ReflectionLoader. read fills a new Geometry from
 * whatever keys arrive, in any order, by dispatching on the int that FieldIndexReader returns for
 * each name and reading nested types through the loader's adapters.
 */
package app.ui;

public final class PayloadTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
	
	/**
	 * Stores the shared collaborators; write and read copy them into locals before use.
	 */
	public PayloadTypeAdapter(ReflectionLoader PayloadgestionCont, FieldIndexReader readerGestion1, FieldNameWriter writeGestion2) {
        this.reflectionLoader = PayloadgestionCont;
        this.fieldIndexReader = readerGestion1;
        this.fieldNameWriter = writeGestion2;
	}
	
	private ReflectionLoader reflectionLoader;
	private FieldIndexReader fieldIndexReader;
	private FieldNameWriter fieldNameWriter;


	@Override
	public final void write(JsonWriter writer, java.lang.Object value) {
      try {
         if (value == null) {
            writer.nullValue();
         } else {
            Geometry geometry = (Geometry)value;
            ReflectionLoader loader = reflectionLoader;
            FieldNameWriter names = fieldNameWriter;
            writer.beforeValue();
            writer.newline();
            // push(3) opens the scope ended by close(3, 5, "}") below, so the two must stay
            // paired.
            writer.push(3);
            writer.out.write("{");
            // Comparing the object with its own field holds for any field value, null included.
            if ((Object) geometry != geometry.coordinates) {
               names.writeName(writer, 426);
               // A nested value is written by whatever adapter the lookup returns for the declared
               // class and the value, so any null handling for it happens there.
               TypeAdapterLookup.adapterFor(loader, Coordinates.class, geometry.coordinates).write(writer, geometry.coordinates);
            }

            if ((Object) geometry != geometry.location) {
               names.writeName(writer, 408);
               TypeAdapterLookup.adapterFor(loader, Location3.class, geometry.location).write(writer, geometry.location);
            }

            if ((Object) geometry != geometry.locationType) {
               names.writeName(writer, 300);
               value = geometry.locationType;
               // A null location type is written as JSON null, so the key stays in the output.
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            if ((Object) geometry != geometry.viewport) {
               names.writeName(writer, 669);
               TypeAdapterLookup.adapterFor(loader, Viewport.class, geometry.viewport).write(writer, geometry.viewport);
            }

            writer.close(3, 5, "}");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final java.lang.Object read(JsonReader2 in) {
      // A JSON null input is consumed and gives a null Geometry.
      if (in.peek() == JsonToken.NULL) {
         in.skipValue();
         return null;
      } else {
         // Absent keys leave the fields as the Geometry constructor set them; a repeated key
         // overwrites the earlier value.
         Geometry Geometry = new Geometry();
         ReflectionLoader loader = reflectionLoader;
         FieldIndexReader reader = fieldIndexReader;
         in.beginObject();

         while(in.hasNext()) {
             // readIndex consumes the name, so present describes that property's value.
             int index = reader.readIndex(in);
             boolean present;
             if (in.peek() != JsonToken.NULL) {
                 present = true;
             } else {
                 present = false;
             }

             // A null value is consumed after the field is cleared; unknown indices are skipped.
             if (index == 72) {
                 if (present) {
                     // Each nested read builds a new ClassToken and asks the loader for its
                     // adapter every time the key appears.
                     Geometry.location = (Location3) loader.getAdapter(new ClassToken(Location3.class)).read(in);
                 } else {
                     Geometry.location = null;
                     in.nextNull();
                 }
             } else if (index == 207) {
                 if (present) {
                     // A boolean token is stored as its text, so false becomes "false"; other
                     // tokens go to nextString.
                     if (in.peek() != JsonToken.BOOLEAN) {
                         Geometry.locationType = in.nextString();
                     } else {
                         Geometry.locationType = Boolean.toString(in.nextBoolean());
                     }
                 } else {
                     Geometry.locationType = null;
                     in.nextNull();
                 }
             } else if (index == 668) {
                 if (present) {
                     Geometry.coordinates = (Coordinates) loader.getAdapter(new ClassToken(Coordinates.class)).read(in);
                 } else {
                     Geometry.coordinates = null;
                     in.nextNull();
                 }
             } else if (index == 687) {
                 if (present) {
                     Geometry.viewport = (Viewport) loader.getAdapter(new ClassToken(Viewport.class)).read(in);
                 } else {
                     Geometry.viewport = null;
                     in.nextNull();
                 }
             } else {
                 // An unknown index skips the entire value, including any nested object or array.
                 in.skipValue();
             }
         }

         in.endObject();
         return Geometry;
      }
   }

   // Lets a checked exception from the writer pass on without a throws clause.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
