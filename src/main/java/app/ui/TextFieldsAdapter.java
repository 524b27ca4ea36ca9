package app.ui;

/**
 * Serialises TextFields as a JSON object of string members. Names go out through nameWriter and
 * come back in through indexReader. Both are supplied by the caller and kept for the adapter's
 * lifetime.
 */
public final class TextFieldsAdapter extends TypeAdapter implements AdapterFactory2 {
   private FieldIndexReader indexReader;
   private FieldNameWriter nameWriter;

   public TextFieldsAdapter(FieldIndexReader indexReader, FieldNameWriter nameWriter) {
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   /**
    * A null value is written with IconCompatParcelizer() and no object is opened. Otherwise the
    * members go out in a fixed order, name first and extra last. read accepts them in any order,
    * so reordering here does not affect decoding.
    */
   @Override
   public void write(JsonWriter jsonWriter, Object value) {
      try {
         if (value == null) {
            jsonWriter.IconCompatParcelizer();
         } else {
            // Anything other than TextFields fails this cast, and the ClassCastException is
            // rethrown unchanged below.
            TextFields fields = (TextFields) value;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            // This opening sequence must stay paired with the closing call after the last member.
            // The 3 passed here matches the first argument of IconCompatParcelizer(3, 5, "}").
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // A null field still gets its name written, followed by the null form from
            // IconCompatParcelizer(), so every member below always appears in the output.
            if (fields != (Object) fields.name) {
               // The number given to writeName is not the case label read uses for the same member
               // (name is written with 663 but read as 173). The two numberings change
               // independently.
               fieldNameWriter.writeName(jsonWriter, 663);
               String text = fields.name;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  // Every non-null string uses the same three calls in this order: write(),
                  // RemoteActionCompatParcelizer(), then read(text). Each member block below
                  // repeats it.
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.description) {
               fieldNameWriter.writeName(jsonWriter, 112);
               String text = fields.description;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.id) {
               fieldNameWriter.writeName(jsonWriter, 202);
               String text = fields.id;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.title) {
               fieldNameWriter.writeName(jsonWriter, 158);
               String text = fields.title;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.type) {
               fieldNameWriter.writeName(jsonWriter, 64);
               String text = fields.type;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.status) {
               fieldNameWriter.writeName(jsonWriter, 154);
               String text = fields.status;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.reference) {
               fieldNameWriter.writeName(jsonWriter, 88);
               String text = fields.reference;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.comment) {
               fieldNameWriter.writeName(jsonWriter, 734);
               String text = fields.comment;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.address) {
               fieldNameWriter.writeName(jsonWriter, 121);
               String text = fields.address;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.phone) {
               fieldNameWriter.writeName(jsonWriter, 167);
               String text = fields.phone;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.email) {
               fieldNameWriter.writeName(jsonWriter, 324);
               String text = fields.email;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.url) {
               fieldNameWriter.writeName(jsonWriter, 125);
               String text = fields.url;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.notes) {
               fieldNameWriter.writeName(jsonWriter, 365);
               String text = fields.notes;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.extra) {
               fieldNameWriter.writeName(jsonWriter, 533);
               String text = fields.extra;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            // Must stay after the last member so the object opened above is closed exactly once.
            jsonWriter.IconCompatParcelizer(3, 5, "}");
         }
      } catch (Throwable throwable) {
         // sneakyThrow always throws and never returns. The throw keyword only gives this path an
         // end. Checked and unchecked throwables leave unwrapped.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * A JSON null is consumed and null is returned. Otherwise a fresh TextFields is filled from
    * whatever members arrive, in any order. An empty object returns it with nothing assigned here.
    * A repeated name overwrites the earlier value.
    */
   @Override
   public Object read(JsonReader2 jsonReader) {
      if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
         jsonReader.MediaSessionCompat$Token();
         return null;
      } else {
         TextFields fields = new TextFields();
         FieldIndexReader fieldIndexReader = this.indexReader;
         // This call and write() after the loop bracket the object and must stay paired. The loop
         // runs while MediaBrowserCompat$ItemReceiver() reports another member.
         jsonReader.read();

         while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            // The member name is consumed first, so the peeks below look at its value.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            boolean hasValue;
            // Peeking does not consume the value. A case reads it, RatingCompat() after the switch
            // takes a null, or default skips it.
            if (jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // A null value leaves the switch and is consumed after it; unknown fields are skipped.
            switch (fieldIndex) {
               // Labels are results from fieldIndexReader, not the numbers write passes to
               // writeName. A new member needs the reader's index here.
               case 44:
                  if (hasValue) {
                     // A boolean is kept as its text, so JSON true stores "true" in id. Any other
                     // non-null token goes through the string read below. hasValue is reused to
                     // hold the boolean because continue follows and its earlier meaning is no
                     // longer needed.
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.id = Boolean.toString(hasValue);
                     } else {
                        fields.id = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     // continue bypasses RatingCompat() after the switch. Only branches ending in
                     // break reach it, so a value read here must not also be consumed there.
                     continue;
                  } else {
                     // A JSON null clears id explicitly, overriding any earlier value under the
                     // same name.
                     fields.id = null;
                     break;
                  }
               case 83:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.notes = Boolean.toString(hasValue);
                     } else {
                        fields.notes = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.notes = null;
                     break;
                  }
               case 85:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.description = Boolean.toString(hasValue);
                     } else {
                        fields.description = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.description = null;
                     break;
                  }
               case 173:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.name = Boolean.toString(hasValue);
                     } else {
                        fields.name = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.name = null;
                     break;
                  }
               case 175:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.status = Boolean.toString(hasValue);
                     } else {
                        fields.status = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.status = null;
                     break;
                  }
               case 246:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.address = Boolean.toString(hasValue);
                     } else {
                        fields.address = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.address = null;
                     break;
                  }
               case 269:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.extra = Boolean.toString(hasValue);
                     } else {
                        fields.extra = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.extra = null;
                     break;
                  }
               case 326:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.reference = Boolean.toString(hasValue);
                     } else {
                        fields.reference = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.reference = null;
                     break;
                  }
               case 546:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.phone = Boolean.toString(hasValue);
                     } else {
                        fields.phone = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.phone = null;
                     break;
                  }
               case 566:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.email = Boolean.toString(hasValue);
                     } else {
                        fields.email = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.email = null;
                     break;
                  }
               case 592:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.url = Boolean.toString(hasValue);
                     } else {
                        fields.url = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.url = null;
                     break;
                  }
               case 614:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.type = Boolean.toString(hasValue);
                     } else {
                        fields.type = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.type = null;
                     break;
                  }
               case 617:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.comment = Boolean.toString(hasValue);
                     } else {
                        fields.comment = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.comment = null;
                     break;
                  }
               case 659:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.title = Boolean.toString(hasValue);
                     } else {
                        fields.title = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.title = null;
                     break;
                  }
               default:
                  jsonReader.MediaSessionCompat$Token();
                  continue;
            }

            jsonReader.RatingCompat();
         }

         jsonReader.write();
         return fields;
      }
   }

   // Rethrows checked exceptions from the writer without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
