/*
 * Converts GeocodeResponse objects to and from JSON objects with two properties: a results list,
 * handled by the adapter for LabelListToken, and a status string. write emits results and then
 * status. read dispatches on the index that FieldIndexReader gives for each name, so either order
 * is accepted, and it skips anything else.
 */
package app.ui;

import java.util.List;

public final class SectionTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
	
	public SectionTypeAdapter(ReflectionLoader SectionContgesC1, FieldIndexReader SectionreaderC2, FieldNameWriter SectionwriteC3) {
        this.reflectionLoader = SectionContgesC1;
        this.fieldIndexReader = SectionreaderC2;
        this.fieldNameWriter = SectionwriteC3;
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
            GeocodeResponse response = (GeocodeResponse)value;
            ReflectionLoader loader = reflectionLoader;
            FieldNameWriter names = fieldNameWriter;
            writer.beforeValue();
            writer.newline();
            // push(3) pairs with close(3, 5, "}") at the end of the object.
            writer.push(3);
            writer.out.write("{");
            // Comparing the object with its own field holds for any field value, null included.
            if (response != response.results) {
               names.writeName(writer, 666);
               // The list adapter also receives a null results list, as no null branch is made
               // here.
               TypeAdapterLookup.adapterFor(loader, new LabelListToken(), response.results).write(writer, response.results);
            }

            if ((Object) response != response.status) {
               names.writeName(writer, 508);
               value = response.status;
               // A null status is written as JSON null rather than dropped.
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            writer.close(3, 5, "}");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }


   
   @Override
   public final java.lang.Object read(JsonReader2 in) {
      // A JSON null is consumed and yields a null response.
      if (in.peek() == JsonToken.NULL) {
         in.skipValue();
         return null;
      } else {
         // Missing properties keep the constructor's values; a repeated key overwrites the earlier
         // one.
         GeocodeResponse response = new GeocodeResponse();
         ReflectionLoader loader = reflectionLoader;
         FieldIndexReader reader = fieldIndexReader;
         in.beginObject();

         while(in.hasNext()) {
             int i = reader.readIndex(in);
             boolean present;
             if (in.peek() != JsonToken.NULL) {
                 present = true;
             } else {
                 present = false;
             }

             // A null value is consumed after the field is cleared; unknown indices are skipped.
             switch (i) {
                 case 526:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             response.status = in.nextString();
                         } else {
                             // A boolean status is stored as text, so true becomes "true".
                             response.status = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         response.status = null;
                         in.nextNull();
                     }
                     break;
                 case 664:
                     if (present) {
                         // Each branch breaks on its own, so case 664 never falls through into
                         // default.
                         response.results = (List) loader.getAdapter(new LabelListToken()).read(in);
                         break;
                     } else {
                         response.results = null;
                         in.nextNull();
                         break;
                     }
                 default:
                     // default comes last, so an unknown index skips its whole value and the loop
                     // moves on to the next name.
                     in.skipValue();
             }
         }

         in.endObject();
         return response;
      }
   }

   // Lets a checked exception from the writer pass on without a throws clause.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
