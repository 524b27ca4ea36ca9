package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson TypeAdapter for Catalog. Keys are written by passing a number to FieldNameWriter.writeName
 * and are read back as a number from FieldIndexReader. The two numberings are separate: the field
 * read under 688 is written under 119.
 */
public final class MediaSessionInfoAdapter extends TypeAdapter implements go {
   private Gson gson;
   private FieldIndexReader fieldIdReader;
   private FieldNameWriter fieldNameWriter;

   public MediaSessionInfoAdapter(Gson gson, FieldIndexReader fieldIdReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldIdReader = fieldIdReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   @Override
   public final void write(JsonWriter out, java.lang.Object object) {
      try {
         if (object == null) {
            // A null Catalog produces only this call with no surrounding object, the same call
            // used below for null string fields.
            out.IconCompatParcelizer();
            return;
         }

         // A non-Catalog argument fails this cast with ClassCastException, which the catch passes
         // on unchanged through rethrow.
         Catalog catalog = (Catalog)object;
         Gson gson = this.gson;
         FieldNameWriter fieldNameWriter = this.fieldNameWriter;
         // opens the JSON object
         out.write();
         out.RemoteActionCompatParcelizer();
         out.RemoteActionCompatParcelizer(3);
         out.MediaBrowserCompat$CustomActionResultReceiver.write("{");
         if ((java.lang.Object)catalog != catalog.MediaBrowserCompat$CustomActionResultReceiver) {
            // The number selects the key emitted by FieldNameWriter; it is unrelated to the case
            // labels in read.
            fieldNameWriter.writeName(out, 119);
            java.lang.String text = catalog.MediaBrowserCompat$CustomActionResultReceiver;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.RemoteActionCompatParcelizer) {
            fieldNameWriter.writeName(out, 239);
            java.lang.String text = catalog.RemoteActionCompatParcelizer;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.write) {
            fieldNameWriter.writeName(out, 371);
            PriceEntryListTypeToken priceEntryListTypeToken = new PriceEntryListTypeToken();
            ArrayList<PriceEntry> priceEntries = catalog.write;
            gl.IconCompatParcelizer(gson, priceEntryListTypeToken, priceEntries).write(out, priceEntries);
         }

         if ((java.lang.Object)catalog != catalog.IconCompatParcelizer) {
            fieldNameWriter.writeName(out, 393);
            java.lang.String text = catalog.IconCompatParcelizer;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.read) {
            fieldNameWriter.writeName(out, 318);
            java.lang.String text = catalog.read;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         fieldNameWriter.writeName(out, 711);
         out.value(catalog.MediaMetadataCompat);
         fieldNameWriter.writeName(out, 491);
         // Long and Double fields are written through an adapter looked up for the primitive
         // class, long.class or double.class, while the value handed over is the boxed field.
         java.lang.Class type491 = long.class;
         Long value491 = catalog.MediaBrowserCompat$SearchResultReceiver;
         gl.IconCompatParcelizer(gson, type491, value491).write(out, value491);
         fieldNameWriter.writeName(out, 490);
         java.lang.Class type490 = double.class;
         java.lang.Double value490 = catalog.MediaBrowserCompat$ItemReceiver;
         gl.IconCompatParcelizer(gson, type490, value490).write(out, value490);
         if ((java.lang.Object)catalog != catalog.MediaDescriptionCompat) {
            fieldNameWriter.writeName(out, 311);
            java.lang.String text = catalog.MediaDescriptionCompat;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.MediaBrowserCompat$MediaItem) {
            fieldNameWriter.writeName(out, 616);
            java.lang.String text = catalog.MediaBrowserCompat$MediaItem;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         fieldNameWriter.writeName(out, 148);
         java.lang.Class type148 = long.class;
         Long value148 = catalog.RatingCompat;
         gl.IconCompatParcelizer(gson, type148, value148).write(out, value148);
         fieldNameWriter.writeName(out, 355);
         java.lang.Class type355 = long.class;
         Long value355 = catalog.MediaSessionCompat$Token;
         gl.IconCompatParcelizer(gson, type355, value355).write(out, value355);
         if ((java.lang.Object)catalog != catalog.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
            fieldNameWriter.writeName(out, 331);
            java.lang.String text = catalog.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.MediaSessionCompat$ResultReceiverWrapper) {
            fieldNameWriter.writeName(out, 451);
            DownloadItemListTypeToken downloadItemListTypeToken = new DownloadItemListTypeToken();
            List<DownloadItem> downloadItems = catalog.MediaSessionCompat$ResultReceiverWrapper;
            gl.IconCompatParcelizer(gson, downloadItemListTypeToken, downloadItems).write(out, downloadItems);
         }

         if ((java.lang.Object)catalog != catalog.MediaSessionCompat$QueueItem) {
            fieldNameWriter.writeName(out, 242);
            java.lang.String text = catalog.MediaSessionCompat$QueueItem;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.PlaybackStateCompat) {
            fieldNameWriter.writeName(out, 177);
            StringListTypeTokenOne stringListTypeToken = new StringListTypeTokenOne();
            List<java.lang.String> strings = catalog.PlaybackStateCompat;
            gl.IconCompatParcelizer(gson, stringListTypeToken, strings).write(out, strings);
         }

         fieldNameWriter.writeName(out, 181);
         out.value(catalog.ParcelableVolumeInfo);
         fieldNameWriter.writeName(out, 95);
         out.value(catalog.ComponentActivity$2);
         fieldNameWriter.writeName(out, 724);
         out.value(catalog.PlaybackStateCompat$CustomAction);
         fieldNameWriter.writeName(out, 622);
         out.value(catalog.ComponentActivity$3);
         fieldNameWriter.writeName(out, 180);
         out.value(catalog.setHasDecor);
         if ((java.lang.Object)catalog != catalog.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable) {
            fieldNameWriter.writeName(out, 70);
            PlaceListTypeToken placeListType = new PlaceListTypeToken();
            List<Place> places = catalog.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
            gl.IconCompatParcelizer(gson, placeListType, places).write(out, places);
         }

         if ((java.lang.Object)catalog != catalog.Keep) {
            fieldNameWriter.writeName(out, 179);
            BatchListTypeToken batchListType = new BatchListTypeToken();
            List<Batch> batches = catalog.Keep;
            gl.IconCompatParcelizer(gson, batchListType, batches).write(out, batches);
         }

         if ((java.lang.Object)catalog != catalog.setContentView) {
            fieldNameWriter.writeName(out, 495);
            java.lang.String text = catalog.setContentView;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         fieldNameWriter.writeName(out, 582);
         java.lang.Class type582 = long.class;
         Long value582 = catalog.ImmLeaksCleaner;
         gl.IconCompatParcelizer(gson, type582, value582).write(out, value582);
         if ((java.lang.Object)catalog != catalog.setCheckable) {
            fieldNameWriter.writeName(out, 532);
            ImageSetListTypeToken imageSetListType = new ImageSetListTypeToken();
            List<ImageSet> imageSets = catalog.setCheckable;
            gl.IconCompatParcelizer(gson, imageSetListType, imageSets).write(out, imageSets);
         }

         fieldNameWriter.writeName(out, 540);
         java.lang.Class type540 = long.class;
         Long value540 = catalog.setBackgroundResource;
         gl.IconCompatParcelizer(gson, type540, value540).write(out, value540);
         if ((java.lang.Object)catalog != catalog.AppCompatViewInflater) {
            fieldNameWriter.writeName(out, 76);
            java.lang.String text = catalog.AppCompatViewInflater;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.setExpandedFormat) {
            fieldNameWriter.writeName(out, 338);
            java.lang.String text = catalog.setExpandedFormat;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.setChecked) {
            fieldNameWriter.writeName(out, 273);
            SectionListTypeToken sectionListType = new SectionListTypeToken();
            List<Section> sections = catalog.setChecked;
            gl.IconCompatParcelizer(gson, sectionListType, sections).write(out, sections);
         }

         if ((java.lang.Object)catalog != catalog.setPadding) {
            fieldNameWriter.writeName(out, 389);
            java.lang.String text = catalog.setPadding;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         if ((java.lang.Object)catalog != catalog.setPopupCallback) {
            fieldNameWriter.writeName(out, 504);
            java.lang.String text = catalog.setPopupCallback;
            if (text == null) {
               out.IconCompatParcelizer();
            } else {
               out.write();
               out.RemoteActionCompatParcelizer();
               out.read(text);
            }
         }

         fieldNameWriter.writeName(out, 715);
         java.lang.Class type715 = double.class;
         java.lang.Double value715 = catalog.setIcon;
         gl.IconCompatParcelizer(gson, type715, value715).write(out, value715);
         fieldNameWriter.writeName(out, 423);
         // setShortcut is an int, boxed here. read takes it back under id 454 through a direct int
         // read, not a Gson adapter.
         out.value(Integer.valueOf(catalog.setShortcut));
         fieldNameWriter.writeName(out, 628);
         out.value(catalog.setItemInvoker);
         fieldNameWriter.writeName(out, 41);
         out.value(catalog.setTitle);
         fieldNameWriter.writeName(out, 161);
         java.lang.Class type161 = long.class;
         Long value161 = catalog.setVisibility;
         gl.IconCompatParcelizer(gson, type161, value161).write(out, value161);
         // closes the JSON object
         out.IconCompatParcelizer(3, 5, "}");
      } catch (Throwable thrown) {
         // Any throwable, including a checked IOException from the writer, reaches the caller
         // unchanged instead of being wrapped. The throw keyword only satisfies the compiler,
         // since rethrow never returns.
         throw rethrow(thrown);
      }
   }

   @Override
   public final java.lang.Object read(JsonReader in) {
      // A top-level JSON null is consumed with the same call used to skip unknown values. read
      // then returns null, not an empty Catalog.
      if (in.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
         in.MediaSessionCompat$Token();
         return null;
      } else {
         // Fields absent from the input keep whatever new Catalog() gives them. A repeated key
         // overwrites, so the last occurrence wins, apart from the null case noted for boxed
         // fields.
         Catalog catalog = new Catalog();
         Gson gson = this.gson;
         FieldIndexReader fieldIdReader = this.fieldIdReader;
         // Paired with the call after the loop. The loop runs while
         // MediaBrowserCompat$ItemReceiver() returns true.
         in.read();

         while (in.MediaBrowserCompat$ItemReceiver()) {
            int fieldId = fieldIdReader.read(in);
            // The token is checked once here to pick between the read path and the null path.
            // String cases check it again to tell a boolean from other tokens.
            boolean hasValue = in.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // Every case that reads a value ends with continue, which jumps past the
            // null-consuming call after the switch. A case reaches break only for a JSON null, so
            // that call runs once per null of a known field. Turning a continue into a break would
            // also run it after a value that was already read.
            switch (fieldId) {
               case 59:
                  if (hasValue) {
                     catalog.PlaybackStateCompat = (List)gson.getAdapter(new StringListTypeTokenOne()).read(in);
                     continue;
                  }
                  catalog.PlaybackStateCompat = null;
                  break;
               case 84:
                  if (hasValue) {
                     // A JSON boolean is accepted for a string field and stored as its text, so
                     // true becomes "true". Any other token goes through the string read call.
                     catalog.MediaDescriptionCompat = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.MediaDescriptionCompat = null;
                  break;
               case 101:
                  if (hasValue) {
                     catalog.ComponentActivity$3 = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  // For Boolean, Long and Double fields a JSON null leaves the field as new
                  // Catalog() set it, while string and list fields are set to null explicitly.
                  // With a duplicate key, a later null therefore keeps an earlier value only for
                  // these boxed fields.
                  break;
               case 124:
                  if (hasValue) {
                     catalog.setBackgroundResource = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 146:
                  if (hasValue) {
                     catalog.MediaSessionCompat$QueueItem = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.MediaSessionCompat$QueueItem = null;
                  break;
               case 148:
                  if (hasValue) {
                     catalog.ImmLeaksCleaner = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 238:
                  if (hasValue) {
                     catalog.setPopupCallback = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.setPopupCallback = null;
                  break;
               case 257:
                  if (hasValue) {
                     catalog.PlaybackStateCompat$CustomAction = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 270:
                  if (hasValue) {
                     catalog.setPadding = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.setPadding = null;
                  break;
               case 304:
                  if (hasValue) {
                     catalog.setHasDecor = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 333:
                  if (hasValue) {
                     catalog.RemoteActionCompatParcelizer = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.RemoteActionCompatParcelizer = null;
                  break;
               case 361:
                  if (hasValue) {
                     catalog.ComponentActivity$2 = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 376:
                  if (hasValue) {
                     catalog.setCheckable = (List)gson.getAdapter(new ImageSetListTypeToken()).read(in);
                     continue;
                  }
                  catalog.setCheckable = null;
                  break;
               case 399:
                  if (hasValue) {
                     catalog.setContentView = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.setContentView = null;
                  break;
               case 400:
                  if (hasValue) {
                     catalog.MediaSessionCompat$ResultReceiverWrapper = (List)gson.getAdapter(new DownloadItemListTypeToken()).read(in);
                     continue;
                  }
                  catalog.MediaSessionCompat$ResultReceiverWrapper = null;
                  break;
               case 406:
                  if (hasValue) {
                     catalog.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = null;
                  break;
               case 408:
                  if (hasValue) {
                     catalog.MediaSessionCompat$Token = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 411:
                  if (hasValue) {
                     catalog.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = (List)gson.getAdapter(new PlaceListTypeToken()).read(in);
                     continue;
                  }
                  catalog.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = null;
                  break;
               case 415:
                  if (hasValue) {
                     catalog.setItemInvoker = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 423:
                  if (hasValue) {
                     catalog.setIcon = (java.lang.Double)gson.getAdapter(new TypeToken(java.lang.Double.class)).read(in);
                     continue;
                  }
                  break;
               case 425:
                  if (hasValue) {
                     catalog.Keep = (List)gson.getAdapter(new BatchListTypeToken()).read(in);
                     continue;
                  }
                  catalog.Keep = null;
                  break;
               case 454:
                  if (hasValue) {
                     try {
                        // setShortcut is an int; a JSON null leaves it unchanged through the
                        // break. A NumberFormatException from the read is rewrapped as
                        // JsonSyntaxException, so callers get the exception type Gson uses for
                        // malformed input.
                        catalog.setShortcut = in.MediaBrowserCompat$MediaItem();
                        continue;
                     } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                     }
                  }
                  break;
               case 456:
                  if (hasValue) {
                     catalog.AppCompatViewInflater = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.AppCompatViewInflater = null;
                  break;
               case 503:
                  if (hasValue) {
                     catalog.setChecked = (List)gson.getAdapter(new SectionListTypeToken()).read(in);
                     continue;
                  }
                  catalog.setChecked = null;
                  break;
               case 510:
                  if (hasValue) {
                     catalog.MediaBrowserCompat$MediaItem = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.MediaBrowserCompat$MediaItem = null;
                  break;
               case 511:
                  if (hasValue) {
                     catalog.MediaBrowserCompat$ItemReceiver = (java.lang.Double)gson.getAdapter(new TypeToken(java.lang.Double.class)).read(in);
                     continue;
                  }
                  break;
               case 544:
                  if (hasValue) {
                     catalog.setVisibility = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 570:
                  if (hasValue) {
                     catalog.setTitle = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 584:
                  if (hasValue) {
                     catalog.ParcelableVolumeInfo = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 653:
                  if (hasValue) {
                     catalog.MediaBrowserCompat$SearchResultReceiver = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 657:
                  if (hasValue) {
                     catalog.setExpandedFormat = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.setExpandedFormat = null;
                  break;
               case 682:
                  if (hasValue) {
                     catalog.RatingCompat = (Long)gson.getAdapter(new TypeToken(Long.class)).read(in);
                     continue;
                  }
                  break;
               case 686:
                  if (hasValue) {
                     catalog.IconCompatParcelizer = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.IconCompatParcelizer = null;
                  break;
               case 688:
                  if (hasValue) {
                     catalog.MediaBrowserCompat$CustomActionResultReceiver = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.MediaBrowserCompat$CustomActionResultReceiver = null;
                  break;
               case 701:
                  if (hasValue) {
                     catalog.read = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN
                        ? Boolean.toString(in.MediaMetadataCompat())
                        : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     continue;
                  }
                  catalog.read = null;
                  break;
               case 728:
                  if (hasValue) {
                     catalog.MediaMetadataCompat = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(in);
                     continue;
                  }
                  break;
               case 732:
                  if (hasValue) {
                     // The cast requires the adapter for PriceEntryListTypeToken to return an
                     // ArrayList, since the field is declared as ArrayList; any other List type
                     // fails here with ClassCastException.
                     catalog.write = (ArrayList)gson.getAdapter(new PriceEntryListTypeToken()).read(in);
                     continue;
                  }
                  catalog.write = null;
                  break;
               default:
                  // unknown field: skip its value
                  in.MediaSessionCompat$Token();
                  // The whole value was skipped, null or not, so the null-consuming call after the
                  // switch must not run for an unknown id.
                  continue;
            }

            // consumes the JSON null of a known field
            in.RatingCompat();
         }

         in.write();
         return catalog;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
