/*
 * Converts TextFields objects, whose fourteen handled members are all strings, to and from JSON.
 * write opens an object and, for each member, writes a name from a number through FieldNameWriter
 * followed by either the text or one IconCompatParcelizer() call for null, then closes with
 * IconCompatParcelizer(3, 5, "}"). read maps each member name to an int with FieldIndexReader and
 * sets the matching string, also accepting a JSON boolean as its text. No ReflectionLoader is held
 * because no member needs a nested adapter.
 */
package app.ui;

public final class TextFieldsAdapter extends TypeAdapter implements AdapterFactory2 {
   /**
    * Used only by read, to turn member names into the ints the switch matches.
    */
   private FieldIndexReader indexReader;
   /**
    * Used only by write, which passes it a number before each value.
    */
   private FieldNameWriter nameWriter;

   public TextFieldsAdapter(FieldIndexReader indexReader, FieldNameWriter nameWriter) {
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   /**
    * Null becomes one IconCompatParcelizer() call with no braces; any Throwable, including a
    * ClassCastException for a value that is not TextFields, is rethrown unchanged through
    * sneakyThrow.
    */
   @Override
   public void write(JsonWriter jsonWriter, Object value) {
      try {
         if (value == null) {
            jsonWriter.IconCompatParcelizer();
         } else {
            TextFields fields = (TextFields) value;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            // The object is opened by these calls and the raw "{" written through the
            // MediaBrowserCompat$CustomActionResultReceiver field, before any name.
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            if (fields != (Object) fields.subtitle) {
               // subtitle goes first under number 663; the block order sets the output's member
               // order but not what read accepts, since read dispatches by name.
               fieldNameWriter.writeName(jsonWriter, 663);
               String text = fields.subtitle;
               // A null text still has its name written, so read sees the member and resets
               // subtitle to null in case 173.
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  // Non-null text takes write() and RemoteActionCompatParcelizer() before
                  // read(text) receives the string; every block repeats these three calls.
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.description) {
               // description uses number 112 here but case 85 in read, since read's labels come
               // from FieldIndexReader rather than from these numbers.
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

            if (fields != (Object) fields.label) {
               // label, number 202, comes back through case 44.
               fieldNameWriter.writeName(jsonWriter, 202);
               String text = fields.label;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.title) {
               // title is written with 158 and matched in read as 659; editing one number does not
               // update the other.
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

            if (fields != (Object) fields.hint) {
               // hint, 64; in each block the name precedes the null check, so a null and a
               // non-null value produce the same member name.
               fieldNameWriter.writeName(jsonWriter, 64);
               String text = fields.hint;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.prefix) {
               // prefix (154) and prefixText (125, further down) are separate members with
               // separate cases in read, 175 and 592.
               fieldNameWriter.writeName(jsonWriter, 154);
               String text = fields.prefix;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.suffix) {
               // suffix, number 88, restored by case 326.
               fieldNameWriter.writeName(jsonWriter, 88);
               String text = fields.suffix;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.placeholder) {
               // placeholder, 734, returns through case 617.
               fieldNameWriter.writeName(jsonWriter, 734);
               String text = fields.placeholder;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.errorText) {
               // errorText, 121; like the other text members it gets no special handling, only the
               // shared string pattern.
               fieldNameWriter.writeName(jsonWriter, 121);
               String text = fields.errorText;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.helperText) {
               // helperText, 167, read back in case 546.
               fieldNameWriter.writeName(jsonWriter, 167);
               String text = fields.helperText;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.counterText) {
               // counterText is written as text, not as a number, and read back as a string in
               // case 566.
               fieldNameWriter.writeName(jsonWriter, 324);
               String text = fields.counterText;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.prefixText) {
               // prefixText, 125, the counterpart of case 592.
               fieldNameWriter.writeName(jsonWriter, 125);
               String text = fields.prefixText;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.secret) {
               // secret goes through the same string pattern as every other member, under 365, and
               // returns through case 83.
               fieldNameWriter.writeName(jsonWriter, 365);
               String text = fields.secret;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            if (fields != (Object) fields.footer) {
               // footer is the last member written, directly before the closing brace.
               fieldNameWriter.writeName(jsonWriter, 533);
               String text = fields.footer;
               if (text == null) {
                  jsonWriter.IconCompatParcelizer();
               } else {
                  jsonWriter.write();
                  jsonWriter.RemoteActionCompatParcelizer();
                  jsonWriter.read(text);
               }
            }

            // Closes the object only on the non-null path; a null value never opened one.
            jsonWriter.IconCompatParcelizer(3, 5, "}");
         }
      } catch (Throwable throwable) {
         // sneakyThrow always throws; the throw keyword here only satisfies the compiler.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * A NULL token is passed to MediaSessionCompat$Token() and null returned. Otherwise a new
    * TextFields is filled member by member, so absent members keep their initial values and a
    * repeated member keeps the last one read. Exceptions here are not routed through sneakyThrow.
    */
   @Override
   public Object read(JsonReader2 jsonReader) {
      if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
         jsonReader.MediaSessionCompat$Token();
         return null;
      } else {
         TextFields fields = new TextFields();
         FieldIndexReader fieldIndexReader = this.indexReader;
         // Paired with the write() after the loop; the two calls bracket the member loop.
         jsonReader.read();

         // Runs once per member while MediaBrowserCompat$ItemReceiver() returns true.
         while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            // All fourteen cases below take a string; any other index falls to the default.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            boolean hasValue;
            // The token is tested again inside each case, so this call is used as a look-ahead on
            // the value.
            if (jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // A null value leaves the switch and is consumed after it; unknown fields are skipped.
            switch (fieldIndex) {
               case 44:
                  if (hasValue) {
                     // A boolean is accepted in place of text: MediaMetadataCompat() reads it and
                     // Boolean.toString stores it, so false becomes "false"; every case below does
                     // the same.
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.label = Boolean.toString(hasValue);
                     } else {
                        fields.label = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     // continue skips the call after the switch; only null branches reach it.
                     continue;
                  } else {
                     // An explicit null clears label, and break leaves the null token to
                     // RatingCompat().
                     fields.label = null;
                     break;
                  }
               case 83:
                  // secret, case 83, has the same three outcomes: boolean as text, string, or
                  // null.
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.secret = Boolean.toString(hasValue);
                     } else {
                        fields.secret = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.secret = null;
                     break;
                  }
               case 85:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        // Reusing hasValue for the boolean is harmless because continue runs
                        // before it is tested again.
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
                  // subtitle, case 173, is the member write emits first; its position in the input
                  // does not matter here.
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.subtitle = Boolean.toString(hasValue);
                     } else {
                        fields.subtitle = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.subtitle = null;
                     break;
                  }
               case 175:
                  // prefix, case 175, is distinct from prefixText in case 592.
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.prefix = Boolean.toString(hasValue);
                     } else {
                        fields.prefix = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.prefix = null;
                     break;
                  }
               case 246:
                  // errorText, case 246: a JSON true here is stored as the text "true".
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.errorText = Boolean.toString(hasValue);
                     } else {
                        fields.errorText = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.errorText = null;
                     break;
                  }
               case 269:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.footer = Boolean.toString(hasValue);
                     } else {
                        fields.footer = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     // Every null branch assigns null, so an explicit null overrides a value set
                     // by an earlier repeat of the same member.
                     fields.footer = null;
                     break;
                  }
               case 326:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.suffix = Boolean.toString(hasValue);
                     } else {
                        fields.suffix = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.suffix = null;
                     break;
                  }
               case 546:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.helperText = Boolean.toString(hasValue);
                     } else {
                        fields.helperText = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.helperText = null;
                     break;
                  }
               case 566:
                  // counterText, case 566, stores whatever text the string read returns, with no
                  // number parsing.
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.counterText = Boolean.toString(hasValue);
                     } else {
                        fields.counterText = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.counterText = null;
                     break;
                  }
               case 592:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.prefixText = Boolean.toString(hasValue);
                     } else {
                        fields.prefixText = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.prefixText = null;
                     break;
                  }
               case 614:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.hint = Boolean.toString(hasValue);
                     } else {
                        fields.hint = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.hint = null;
                     break;
                  }
               case 617:
                  if (hasValue) {
                     if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN) {
                        hasValue = jsonReader.MediaMetadataCompat();
                        fields.placeholder = Boolean.toString(hasValue);
                     } else {
                        fields.placeholder = jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                     }
                     continue;
                  } else {
                     fields.placeholder = null;
                     break;
                  }
               case 659:
                  // title, case 659, is the last label; the cases are in ascending order of index,
                  // which has no effect on matching.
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
                  // Unknown indices are passed to MediaSessionCompat$Token() and continue,
                  // bypassing RatingCompat().
                  jsonReader.MediaSessionCompat$Token();
                  continue;
            }

            jsonReader.RatingCompat();
         }

         // Ends the pass begun by read() above; the fields object is returned only after this call
         // succeeds.
         jsonReader.write();
         return fields;
      }
   }

   // Rethrows checked exceptions from the writer without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast lets the original throwable leave unchanged; the RuntimeException return
      // type allows throw sneakyThrow(...) at call sites.
      throw (T) thrown;
   }
}
