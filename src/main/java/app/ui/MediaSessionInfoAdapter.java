/*
 * Converts a Catalog to and from JSON by hand, one field at a time, using three collaborators that
 * the constructor stores. write emits the fields in a fixed order: each field name is picked by an
 * int passed to fieldNameWriter, and the value is written inline (strings, booleans, quantity) or
 * handed to gson-based writers (lists and boxed numbers). read walks the incoming object, turns
 * each name into an int with fieldIdReader, and dispatches on it in one switch, so the input order
 * of fields does not matter. The two directions share only the three stored references, and
 * neither needs the other to be called first.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state; every list type token is created fresh on each write or read, so one
 * instance can be reused for any number of catalogs.
 */
public final class MediaSessionInfoAdapter extends TypeAdapter implements go {
   /**
    * Used by both directions: write passes it, with a type and value, for lists and boxed numbers,
    * and read asks it for adapters of those same types.
    */
   private Gson gson;
   /**
    * Only read uses this; it turns each incoming field name into the int that the switch in read
    * dispatches on.
    */
   private FieldIndexReader fieldIdReader;
   /**
    * Only write uses this. The ids it receives are not the read-side case labels for the same
    * field: sku goes out as 119 but comes back in as case 688, so ids on each side are changed
    * independently.
    */
   private FieldNameWriter fieldNameWriter;

   /**
    * Stores the references exactly as given, with no null checks; a null collaborator only shows
    * up as a NullPointerException on the first write or read that uses it.
    */
   public MediaSessionInfoAdapter(Gson gson, FieldIndexReader fieldIdReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldIdReader = fieldIdReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   @Override
   public final void write(JsonWriter out, java.lang.Object object) {
      try {
         // A null argument produces the single out.IconCompatParcelizer() call and nothing else;
         // the same call is what each null string field produces inside the object.
         if (object == null) {
            out.IconCompatParcelizer();
            return;
         }

         // A non-Catalog argument fails here with ClassCastException, which the catch passes on
         // unchanged.
         Catalog catalog = (Catalog)object;
         // Local copies keep the many calls below reading fields only once; they are not
         // reassigned.
         Gson gson = this.gson;
         FieldNameWriter fieldNameWriter = this.fieldNameWriter;
         // opens the JSON object
         out.write();
         out.RemoteActionCompatParcelizer();
         // The 3 passed here is also the first argument of the closing call after the last field,
         // so the opening and closing calls have to be kept in step.
         out.RemoteActionCompatParcelizer(3);
         out.MediaBrowserCompat$CustomActionResultReceiver.write("{");
         // A String can never be the same object as the Catalog, so this test always passes and
         // the name is written even when the value is null; the inner branch then writes the null
         // form.
         if ((java.lang.Object)catalog != catalog.sku) {
            fieldNameWriter.writeName(out, 119);
            java.lang.String text = catalog.sku;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               // The same two calls precede each non-null string value and the opening brace, so a
               // new string field should copy this three-call sequence exactly.
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.code) {
            fieldNameWriter.writeName(out, 239);
            java.lang.String text = catalog.code;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         // The list type built here matches the token read passes to gson.getAdapter for case 732,
         // so both directions agree on PriceEntry as the element type.
         if ((java.lang.Object)catalog != catalog.prices) {
            fieldNameWriter.writeName(out, 371);
            PriceEntryListTypeToken priceEntryListTypeToken = new PriceEntryListTypeToken();
            ArrayList<PriceEntry> priceEntries = catalog.prices;
            gl.IconCompatParcelizer(gson, priceEntryListTypeToken, priceEntries).write(out, priceEntries);
         }

         if ((java.lang.Object)catalog != catalog.name) {
            fieldNameWriter.writeName(out, 393);
            java.lang.String text = catalog.name;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.title) {
            fieldNameWriter.writeName(out, 318);
            java.lang.String text = catalog.title;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         // Boolean fields have no guard: their name and value are always written, straight through
         // out.value.
         fieldNameWriter.writeName(out, 711);
         out.value(catalog.taxable);
         fieldNameWriter.writeName(out, 491);
         // Long fields are written with long.class as the type, while read asks gson for
         // Long.class; a change to one side's type should be checked against the other.
         java.lang.Class type491 = long.class;
         Long value491 = catalog.updatedAt;
         gl.IconCompatParcelizer(gson, type491, value491).write(out, value491);
         fieldNameWriter.writeName(out, 490);
         // weight is read from the catalog as a boxed Double but passed with double.class as its
         // type, in the same way as the long fields.
         java.lang.Class type490 = double.class;
         java.lang.Double value490 = catalog.weight;
         gl.IconCompatParcelizer(gson, type490, value490).write(out, value490);
         if ((java.lang.Object)catalog != catalog.category) {
            fieldNameWriter.writeName(out, 311);
            java.lang.String text = catalog.category;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.description) {
            fieldNameWriter.writeName(out, 616);
            java.lang.String text = catalog.description;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         // reviewCount and startTime follow the same unguarded name-then-value pattern as
         // updatedAt.
         fieldNameWriter.writeName(out, 148);
         java.lang.Class type148 = long.class;
         Long value148 = catalog.reviewCount;
         gl.IconCompatParcelizer(gson, type148, value148).write(out, value148);
         fieldNameWriter.writeName(out, 355);
         java.lang.Class type355 = long.class;
         Long value355 = catalog.startTime;
         gl.IconCompatParcelizer(gson, type355, value355).write(out, value355);
         if ((java.lang.Object)catalog != catalog.manufacturer) {
            fieldNameWriter.writeName(out, 331);
            java.lang.String text = catalog.manufacturer;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.downloads) {
            fieldNameWriter.writeName(out, 451);
            // Each list field gets a new token instance per write; nothing is cached between
            // calls.
            DownloadItemListTypeToken downloadItemListTypeToken = new DownloadItemListTypeToken();
            List<DownloadItem> downloadItems = catalog.downloads;
            gl.IconCompatParcelizer(gson, downloadItemListTypeToken, downloadItems).write(out, downloadItems);
         }

         if ((java.lang.Object)catalog != catalog.model) {
            fieldNameWriter.writeName(out, 242);
            java.lang.String text = catalog.model;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.tagList) {
            fieldNameWriter.writeName(out, 177);
            StringListTypeTokenOne stringListTypeToken = new StringListTypeTokenOne();
            List<java.lang.String> strings = catalog.tagList;
            gl.IconCompatParcelizer(gson, stringListTypeToken, strings).write(out, strings);
         }

         // These five booleans come out in this fixed order; read does not depend on it, because
         // it dispatches on the field id rather than on position.
         fieldNameWriter.writeName(out, 181);
         out.value(catalog.visible);
         fieldNameWriter.writeName(out, 95);
         out.value(catalog.requiresShipping);
         fieldNameWriter.writeName(out, 724);
         out.value(catalog.discontinued);
         fieldNameWriter.writeName(out, 622);
         out.value(catalog.active);
         fieldNameWriter.writeName(out, 180);
         out.value(catalog.inStock);
         // places, batches, images and sections follow the same pattern as prices, each with its
         // own token class that read uses for the matching case.
         if ((java.lang.Object)catalog != catalog.places) {
            fieldNameWriter.writeName(out, 70);
            PlaceListTypeToken placeListType = new PlaceListTypeToken();
            List<Place> places = catalog.places;
            gl.IconCompatParcelizer(gson, placeListType, places).write(out, places);
         }

         if ((java.lang.Object)catalog != catalog.batches) {
            fieldNameWriter.writeName(out, 179);
            BatchListTypeToken batchListType = new BatchListTypeToken();
            List<Batch> batches = catalog.batches;
            gl.IconCompatParcelizer(gson, batchListType, batches).write(out, batches);
         }

         if ((java.lang.Object)catalog != catalog.unit) {
            fieldNameWriter.writeName(out, 495);
            java.lang.String text = catalog.unit;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         // expiresAt is written unconditionally, between the unit string and the images list.
         fieldNameWriter.writeName(out, 582);
         java.lang.Class type582 = long.class;
         Long value582 = catalog.expiresAt;
         gl.IconCompatParcelizer(gson, type582, value582).write(out, value582);
         if ((java.lang.Object)catalog != catalog.images) {
            fieldNameWriter.writeName(out, 532);
            ImageSetListTypeToken imageSetListType = new ImageSetListTypeToken();
            List<ImageSet> imageSets = catalog.images;
            gl.IconCompatParcelizer(gson, imageSetListType, imageSets).write(out, imageSets);
         }

         fieldNameWriter.writeName(out, 540);
         java.lang.Class type540 = long.class;
         Long value540 = catalog.versionId;
         gl.IconCompatParcelizer(gson, type540, value540).write(out, value540);
         if ((java.lang.Object)catalog != catalog.brand) {
            fieldNameWriter.writeName(out, 76);
            java.lang.String text = catalog.brand;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.imageUrl) {
            fieldNameWriter.writeName(out, 338);
            java.lang.String text = catalog.imageUrl;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.sections) {
            fieldNameWriter.writeName(out, 273);
            SectionListTypeToken sectionListType = new SectionListTypeToken();
            List<Section> sections = catalog.sections;
            gl.IconCompatParcelizer(gson, sectionListType, sections).write(out, sections);
         }

         if ((java.lang.Object)catalog != catalog.barcode) {
            fieldNameWriter.writeName(out, 389);
            java.lang.String text = catalog.barcode;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.subcategory) {
            fieldNameWriter.writeName(out, 504);
            java.lang.String text = catalog.subcategory;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         // cost is the second double field and, like weight, is passed with double.class as its
         // type.
         fieldNameWriter.writeName(out, 715);
         java.lang.Class type715 = double.class;
         java.lang.Double value715 = catalog.cost;
         gl.IconCompatParcelizer(gson, type715, value715).write(out, value715);
         fieldNameWriter.writeName(out, 423);
         // quantity is boxed with Integer.valueOf before out.value; read takes it back as an int
         // and wraps a NumberFormatException in JsonSyntaxException.
         out.value(Integer.valueOf(catalog.quantity));
         fieldNameWriter.writeName(out, 628);
         out.value(catalog.optional);
         fieldNameWriter.writeName(out, 41);
         out.value(catalog.featured);
         fieldNameWriter.writeName(out, 161);
         java.lang.Class type161 = long.class;
         Long value161 = catalog.createdAt;
         // createdAt is the last field; the closing call must stay after it and after every other
         // field.
         gl.IconCompatParcelizer(gson, type161, value161).write(out, value161);
         // closes the JSON object
         out.IconCompatParcelizer(3, 5, "}");
      } catch (Throwable thrown) {
         // rethrow is declared to return RuntimeException only so this throw statement compiles;
         // it always throws the original Throwable itself, checked or not, so callers see the real
         // exception type.
         throw rethrow(thrown);
      }
   }

   @Override
   public final java.lang.Object read(JsonReader in) {
      // A top-level null is consumed by in.MediaSessionCompat$Token() and yields null, not an
      // empty Catalog.
      if (in.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
         in.MediaSessionCompat$Token();
         return null;
      } else {
         // Fields missing from the input keep whatever this constructor sets; an empty object {}
         // returns a Catalog holding only those defaults.
         Catalog catalog = new Catalog();
         Gson gson = this.gson;
         FieldIndexReader fieldIdReader = this.fieldIdReader;
         // Paired with the in.write() after the loop, which runs only when the loop has consumed
         // every field.
         in.read();

         while (in.MediaBrowserCompat$ItemReceiver()) {
            // The name must be consumed before the peek on the next line, so that the peek sees
            // the field's value token rather than its name.
            int fieldId = fieldIdReader.read(in);
            boolean hasValue = in.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // Cases that read a value end in continue and skip the call after the switch, while
            // null values end in break and reach it; for example, a non-null sku continues, and a
            // null sku sets sku to null and breaks.
            switch (fieldId) {
               case 59:
                  if (hasValue) {
                     // List fields are read through the adapter gson returns for the matching list
                     // token, with the result cast to the field's type.
                     catalog.tagList = (List)gson.getAdapter(new StringListTypeTokenOne()).read(in);
                     continue;
                  }
                  catalog.tagList = null;
                  break;
               case 84:
                  if (hasValue) {
                     // String fields also accept a JSON boolean, stored as its text: a JSON true
                     // here makes category "true", and any other token is read with
                     // in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().
                     catalog.category = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.category = null;
                  break;
               case 101:
                  if (hasValue) {
                     // Boxed fields treat null differently from strings and lists: they break
                     // without assigning. So {"active": true, "active": null} leaves active set
                     // from the first occurrence, while a repeated string key set to null clears
                     // it.
                     catalog.active = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 124:
                  if (hasValue) {
                     // Long fields are read with Long.class, and the cast relies on gson's adapter
                     // returning a Long for that token.
                     catalog.versionId = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 146:
                  if (hasValue) {
                     catalog.model = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.model = null;
                  break;
               case 148:
                  if (hasValue) {
                     catalog.expiresAt = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 238:
                  if (hasValue) {
                     catalog.subcategory = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.subcategory = null;
                  break;
               case 257:
                  if (hasValue) {
                     catalog.discontinued = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 270:
                  if (hasValue) {
                     catalog.barcode = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.barcode = null;
                  break;
               case 304:
                  if (hasValue) {
                     catalog.inStock = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 333:
                  if (hasValue) {
                     catalog.code = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.code = null;
                  break;
               case 361:
                  if (hasValue) {
                     catalog.requiresShipping = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 376:
                  if (hasValue) {
                     catalog.images = (List)gson.getAdapter(new ImageSetListTypeToken()).read(in);
                     continue;
                  }
                  catalog.images = null;
                  break;
               case 399:
                  if (hasValue) {
                     catalog.unit = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.unit = null;
                  break;
               case 400:
                  if (hasValue) {
                     catalog.downloads = (List)gson.getAdapter(new DownloadItemListTypeToken()).read(in);
                     continue;
                  }
                  catalog.downloads = null;
                  break;
               case 406:
                  if (hasValue) {
                     catalog.manufacturer = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.manufacturer = null;
                  break;
               case 408:
                  if (hasValue) {
                     catalog.startTime = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 411:
                  if (hasValue) {
                     catalog.places = (List)gson.getAdapter(new PlaceListTypeToken()).read(in);
                     continue;
                  }
                  catalog.places = null;
                  break;
               case 415:
                  if (hasValue) {
                     catalog.optional = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 423:
                  if (hasValue) {
                     // Double fields cost and weight read through gson with Double.class,
                     // mirroring the double.class type used on write.
                     catalog.cost = (java.lang.Double)gson.getAdapter(new TypeToken(java.lang.Double.class)).read(in);
                     continue;
                  }
                  break;
               case 425:
                  if (hasValue) {
                     catalog.batches = (List)gson.getAdapter(new BatchListTypeToken()).read(in);
                     continue;
                  }
                  catalog.batches = null;
                  break;
               case 454:
                  if (hasValue) {
                     try {
                        // quantity is read directly from the reader as an int, not through gson,
                        // so its number handling comes from in.MediaBrowserCompat$MediaItem().
                        catalog.quantity = in.MediaBrowserCompat$MediaItem();
                        continue;
                     } catch (NumberFormatException e) {
                        // Rewraps the parse failure so that callers get JsonSyntaxException, as
                        // they do for other malformed input.
                        throw new JsonSyntaxException(e);
                     }
                  }
                  break;
               case 456:
                  if (hasValue) {
                     catalog.brand = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.brand = null;
                  break;
               case 503:
                  if (hasValue) {
                     catalog.sections = (List)gson.getAdapter(new SectionListTypeToken()).read(in);
                     continue;
                  }
                  catalog.sections = null;
                  break;
               case 510:
                  if (hasValue) {
                     catalog.description = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.description = null;
                  break;
               case 511:
                  if (hasValue) {
                     catalog.weight = (java.lang.Double)gson.getAdapter(new TypeToken(java.lang.Double.class)).read(in);
                     continue;
                  }
                  break;
               case 544:
                  if (hasValue) {
                     catalog.createdAt = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 570:
                  if (hasValue) {
                     catalog.featured = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 584:
                  if (hasValue) {
                     catalog.visible = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 653:
                  if (hasValue) {
                     catalog.updatedAt = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 657:
                  if (hasValue) {
                     catalog.imageUrl = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.imageUrl = null;
                  break;
               case 682:
                  if (hasValue) {
                     catalog.reviewCount = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 686:
                  if (hasValue) {
                     catalog.name = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.name = null;
                  break;
               case 688:
                  if (hasValue) {
                     catalog.sku = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.sku = null;
                  break;
               case 701:
                  if (hasValue) {
                     catalog.title = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.title = null;
                  break;
               case 728:
                  if (hasValue) {
                     catalog.taxable = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 732:
                  if (hasValue) {
                     // prices is the one list cast to ArrayList, matching the field's declared
                     // type on the write side.
                     catalog.prices = (ArrayList)gson.getAdapter(new PriceEntryListTypeToken()).read(in);
                     continue;
                  }
                  catalog.prices = null;
                  break;
               // Unknown ids, including names fieldIdReader does not map to a case, consume their
               // value here and skip the call after the switch.
               default:
                  // unknown field: skip its value
                  in.MediaSessionCompat$Token();
                  continue;
            }

            // consumes the JSON null of a known field
            in.RatingCompat();
         }

         // Reached only after the loop's condition fails, after which the finished catalog is
         // returned.
         in.write();
         return catalog;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure, the cast is not checked at runtime, so this line rethrows the same
      // object whatever its real type.
      throw (T) thrown;
   }
}
