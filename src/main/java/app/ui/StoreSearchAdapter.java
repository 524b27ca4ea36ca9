/*
 * Writes and reads a StoreSearchResponse as a JSON object with two fields, error and stores,
 * handing each field's value to an adapter taken from the registry. Field names go out through the
 * writer by number and come back from the reader as numbers; the numbers used for writing differ
 * from those matched when reading, so each side has to be changed on its own.
 */
package app.ui;

import java.util.List;

public final class StoreSearchAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private FieldNameWriter writer;
   private FieldIndexReader reader;
   private ObjectRegistry registry;

   public StoreSearchAdapter( ObjectRegistry registry,  FieldIndexReader reader,  FieldNameWriter writer) {
      this.registry = registry;
      this.reader = reader;
      this.writer = writer;
   }

   @Override
   public final void write(JsonWriter2 out, Object value) {
      try {
         // A null response writes JSON null and opens no object.
         if (value == null) {
            out.nullValue();
            return;
         }
         StoreSearchResponse response = (StoreSearchResponse) value;
         ObjectRegistry registry = this.registry;
         FieldNameWriter writer = this.writer;
         // Emits any pending name and prepares the value position before the object opens; push(3)
         // here is paired with close(3, 5, "}") at the end of the method.
         out.writePendingName();
         out.beforeValue();
         out.push(3);
         out.output.write("{");
         // The error field is written when the response differs from its error field, through the
         // adapter resolved for ApiError and that value.
         if ((Object) response != response.error) {
            writer.writeName(out, 721);
            Class<ApiError> errorClass = ApiError.class;
            ApiError error = response.error;
            AdapterLookup.resolve(registry, errorClass, error).write(out, error);
         }
         if (response != response.stores) {
            writer.writeName(out, 385);
            StoreListType storeListType = new StoreListType();
            List<StoresItem> stores = response.stores;
            AdapterLookup.resolve(registry, storeListType, stores).write(out, stores);
         }
         out.close(3, 5, "}");
      } catch (Throwable thrown) {
         // Any Throwable, checked exceptions included, leaves write as it is instead of being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object read(JsonReader2 jsonReader) {
      // A JSON null is consumed and yields null rather than an empty response.
      if (jsonReader.peek() == JsonTokenType.NULL) {
         jsonReader.skipValue();
         return null;
      } else {
         StoreSearchResponse storeSearchResponse = new StoreSearchResponse();
         ObjectRegistry registry = this.registry;
         FieldIndexReader fieldReader = this.reader;
         jsonReader.beginObject();

         while(jsonReader.hasNext()) {
            int fieldIndex = fieldReader.nextFieldIndex(jsonReader);
            // Checked before dispatch, so a null value is consumed with nextNull and stored as
            // null instead of being passed to a field adapter.
            boolean hasValue = jsonReader.peek() != JsonTokenType.NULL;
            switch(fieldIndex) {
               case 249:
                  if (hasValue) {
                     storeSearchResponse.error = (ApiError) registry.getAdapter(new TypeRef(ApiError.class)).read(jsonReader);
                  } else {
                     storeSearchResponse.error = null;
                     jsonReader.nextNull();
                  }
                  continue;
               case 256:
                  if (hasValue) {
                     storeSearchResponse.stores = (List) registry.getAdapter(new StoreListType()).read(jsonReader);
                  } else {
                     storeSearchResponse.stores = null;
                     jsonReader.nextNull();
                  }
                  continue;
            }

            // Unknown field numbers have their value skipped, so unexpected keys do not stop
            // parsing.
            jsonReader.skipValue();
         }

         // Consumes the closing brace after the last field so the reader is positioned past this
         // object.
         jsonReader.endObject();
         return storeSearchResponse;
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
