/*
 * Converts TrackEntry objects to and from JSON objects, field by field. write opens an object and
 * emits each property name through FieldNameWriter by an int id. It writes strings and the
 * primitive-looking fields directly, and hands the two long fields and the tag list to adapters
 * looked up from ReflectionLoader. read consumes an object, gets an int from FieldIndexReader for
 * each property name and dispatches on it to fill a fresh TrackEntry, so keys may arrive in any
 * order. The numbers differ between the two methods: title, for example, is written with id 283
 * but read at index 522.
 */
package app.ui;

public final class ItemTypeAdapter3 extends TypeAdapter implements TypeAdapterFactory {
	
	/**
	 * Stores the collaborators that write and read share: the loader supplies adapters for nested
	 * values, the reader turns each property name into an index, and the writer emits a name by
	 * id.
	 */
	public ItemTypeAdapter3(ReflectionLoader contItemContenC1, FieldIndexReader readerItemC2, FieldNameWriter writerItemC3) {
        this.reflectionLoader = contItemContenC1;
        this.fieldIndexReader = readerItemC2;
        this.fieldNameWriter = writerItemC3;
	}
	
	private ReflectionLoader reflectionLoader;
	private FieldIndexReader fieldIndexReader;
	private FieldNameWriter fieldNameWriter;

	/**
	 * A null value is written as JSON null; any other value must be a TrackEntry, and a failed
	 * cast leaves through rethrow as the ClassCastException itself. The sequence of calls below
	 * fixes the property order of the output, from index through isrc.
	 */
	@Override
	public final void write(JsonWriter writer, java.lang.Object value) {
      try {
         if (value == null) {
            writer.nullValue();
         } else {
            TrackEntry track = (TrackEntry)value;
            ReflectionLoader loader = reflectionLoader;
            FieldNameWriter names = fieldNameWriter;
            // beforeValue and newline position the writer, then push(3) opens the scope that
            // close(3, 5, "}") ends, so those two calls must stay paired.
            writer.beforeValue();
            writer.newline();
            writer.push(3);
            writer.out.write("{");
            names.writeName(writer, 612);
            // index is boxed and written directly, with no null branch, unlike the string fields
            // below.
            writer.value(Integer.valueOf(track.index));
            // Comparing the object with its own field holds for any field value, null included.
            if ((Object) track != track.title) {
               names.writeName(writer, 283);
               // The value parameter is reused as a scratch variable, since the argument is no
               // longer needed after the cast above.
               value = track.title;
               // A null string is written as JSON null rather than omitted, so the key always
               // appears; a non-null string gets the same beforeValue and newline preparation as
               // the object opening.
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            if ((Object) track != track.artist) {
               names.writeName(writer, 226);
               value = track.artist;
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            if ((Object) track != track.album) {
               names.writeName(writer, 698);
               value = track.album;
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            // explicit and playable are written straight from the fields, between album and id.
            names.writeName(writer, 650);
            writer.value(track.explicit);
            names.writeName(writer, 21);
            writer.value(track.playable);
            if ((Object) track != track.id) {
               names.writeName(writer, 298);
               value = track.id;
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            names.writeName(writer, 413);
            // Both long fields go through the adapter looked up for Long.TYPE and the current
            // value rather than through writer.value, so that adapter decides how longs appear.
            TypeAdapterLookup.adapterFor(loader, Long.TYPE, track.durationMs).write(writer, track.durationMs);
            names.writeName(writer, 643);
            TypeAdapterLookup.adapterFor(loader, Long.TYPE, track.trackNumber).write(writer, track.trackNumber);
            if ((Object) track != track.genre) {
               names.writeName(writer, 76);
               value = track.genre;
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            if ((Object) track != track.tags) {
               names.writeName(writer, 468);
               // The tag list is written by the adapter for StringListTokenC, which also handles a
               // null list, since no null branch is made here.
               TypeAdapterLookup.adapterFor(loader, new StringListTokenC(), track.tags).write(writer, track.tags);
            }

            if ((Object) track != track.url) {
               names.writeName(writer, 182);
               value = track.url;
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            names.writeName(writer, 561);
            writer.value(track.liked);
            if ((Object) track != track.codec) {
               names.writeName(writer, 479);
               value = track.codec;
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            if ((Object) track != track.isrc) {
               names.writeName(writer, 384);
               value = track.isrc;
               if (value == null) {
                  writer.nullValue();
               } else {
                  writer.beforeValue();
                  writer.newline();
                  writer.value((java.lang.String)value);
               }
            }

            // Ends the object opened by push(3) and the brace written after it.
            writer.close(3, 5, "}");
         }
      } catch (Throwable thrown) {
         // Any failure inside, including an IOException from writer.out, leaves through rethrow
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * A JSON null is consumed and yields a null TrackEntry rather than an empty one.
    */
   @Override
   public final java.lang.Object read(JsonReader2 in) {
      if (in.peek() == JsonToken.NULL) {
         in.skipValue();
         return null;
      } else {
         // Properties missing from the input keep whatever the TrackEntry constructor set; a key
         // seen twice is assigned twice and the last value wins.
         TrackEntry track = new TrackEntry();
         ReflectionLoader loader = reflectionLoader;
         FieldIndexReader reader = fieldIndexReader;
         in.beginObject();

         while(in.hasNext()) {
             // readIndex consumes the property name, so the following peek sees that property's
             // value.
             int index = reader.readIndex(in);
             boolean present;
             if (in.peek() != JsonToken.NULL) {
                 present = true;
             } else {
                 present = false;
             }

             // A null value is consumed after the field is cleared; unknown indices are skipped.
             switch (index) {
                 case 11:
                     if (present) {
                         try {
                             // A NumberFormatException from nextInt is wrapped, so callers see a
                             // JsonSyntaxException instead.
                             track.index = in.nextInt();
                         } catch (NumberFormatException e) {
                             throw new JsonSyntaxException(e);
                         }
                     } else {
                         // A null index is consumed but the field is not cleared, so it keeps its
                         // earlier value; the long and Boolean-read cases below do the same.
                         in.nextNull();
                     }
                     break;
                 // The default sitting between cases does not change matching, because each case
                 // ends in break; an unknown index skips the whole value, nested objects included.
                 default:
                     in.skipValue();
                     break;
                 case 52:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             // The string fields also accept a JSON boolean: an isrc of true is
                             // stored as the string "true". Any other token is handed to
                             // nextString.
                             track.isrc = in.nextString();
                         } else {
                             track.isrc = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.isrc = null;
                         in.nextNull();
                     }
                     break;
                 case 126:
                     if (present) {
                         // liked is filled by the loader's Boolean adapter; a new ClassToken is
                         // built and the lookup repeats each time the key appears.
                         track.liked = (Boolean) loader.getAdapter(new ClassToken(Boolean.class)).read(in);
                     } else {
                         in.nextNull();
                     }
                     break;
                 case 189:
                     if (present) {
                         // Tags are read by the adapter the loader returns for StringListTokenC,
                         // the same token type that write passes to TypeAdapterLookup.
                         track.tags = (java.util.List) loader.getAdapter(new StringListTokenC()).read(in);
                     } else {
                         track.tags = null;
                         in.nextNull();
                     }
                     break;
                 case 212:
                     if (present) {
                         // The Long returned by the adapter is unboxed with longValue before it is
                         // stored.
                         track.trackNumber = ((Long) loader.getAdapter(new ClassToken(Long.class)).read(in)).longValue();
                     } else {
                         in.nextNull();
                     }
                     break;
                 case 223:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             track.url = in.nextString();
                         } else {
                             track.url = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.url = null;
                         in.nextNull();
                     }
                     break;
                 case 365:
                     if (present) {
                         track.durationMs = ((Long) loader.getAdapter(new ClassToken(Long.class)).read(in)).longValue();
                     } else {
                         in.nextNull();
                     }
                     break;
                 case 456:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             track.genre = in.nextString();
                         } else {
                             track.genre = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.genre = null;
                         in.nextNull();
                     }
                     break;
                 case 470:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             track.codec = in.nextString();
                         } else {
                             track.codec = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.codec = null;
                         in.nextNull();
                     }
                     break;
                 case 474:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             track.album = in.nextString();
                         } else {
                             track.album = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.album = null;
                         in.nextNull();
                     }
                     break;
                 case 512:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             track.artist = in.nextString();
                         } else {
                             track.artist = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.artist = null;
                         in.nextNull();
                     }
                     break;
                 case 522:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             track.title = in.nextString();
                         } else {
                             track.title = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.title = null;
                         in.nextNull();
                     }
                     break;
                 case 540:
                     if (present) {
                         track.playable = (Boolean) loader.getAdapter(new ClassToken(Boolean.class)).read(in);
                     } else {
                         in.nextNull();
                     }
                     break;
                 case 671:
                     if (present) {
                         track.explicit = (Boolean) loader.getAdapter(new ClassToken(Boolean.class)).read(in);
                     } else {
                         in.nextNull();
                     }
                     break;
                 case 713:
                     if (present) {
                         if (in.peek() != JsonToken.BOOLEAN) {
                             track.id = in.nextString();
                         } else {
                             track.id = Boolean.toString(in.nextBoolean());
                         }
                     } else {
                         track.id = null;
                         in.nextNull();
                     }
             }
         }

         // Runs only after hasNext reports no more properties, closing the object opened by
         // beginObject.
         in.endObject();
         return track;
      }
   }

   // Lets a checked exception from the writer pass on without a throws clause.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type is never produced and only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
