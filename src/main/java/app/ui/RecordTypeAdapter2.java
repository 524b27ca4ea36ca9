/*
 * Converts an OptionsHolder to and from a JSON object, using the same scheme as
 * ExtendedRecordTypeAdapter. write emits five string fields, each null-aware, interleaved in a
 * fixed order with three booleans: enabled, visible and required. read maps incoming names to
 * numbers through the FieldIndexReader and fills a fresh holder. The constructor injects the
 * collaborators, and both directions share them.
 */
package app.ui;

public final class RecordTypeAdapter2 extends TypeAdapter implements TypeAdapterFactory {
  /**
   * Used only by read, to fetch Boolean adapters; write never touches it.
   */
  private ReflectionLoader reflectionLoader;

  private FieldIndexReader fieldIndexReader;

  private FieldNameWriter fieldNameWriter;

  public RecordTypeAdapter2(ReflectionLoader reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
    this.reflectionLoader = reflectionLoader;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object object) {
    // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow.
    try {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // A non-null argument of another type fails here with ClassCastException.
      OptionsHolder holder = (OptionsHolder)object;
      FieldNameWriter names = this.fieldNameWriter;

      // opens the JSON object
      writer.writeDeferredName();
      writer.beforeValue();
      // This push(3) matches the close(3, 5, "}") call that ends the object.
      writer.push(3);
      writer.out.write("{");

      // the holder is never one of its own fields, so each of these checks passes
      String text;
      if ((Object)holder != holder.subtitle) {
        names.writeName(writer, 67);
        text = holder.subtitle;
        // A null string becomes JSON null, and any other string is written as a JSON string. The
        // other string fields follow the same steps.
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      // enabled, visible and required have no identity check, so all three are written on every
      // call, through writer.value.
      names.writeName(writer, 707);
      writer.value(holder.enabled);
      if ((Object)holder != holder.hint) {
        names.writeName(writer, 118);
        text = holder.hint;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      names.writeName(writer, 327);
      writer.value(holder.visible);
      if ((Object)holder != holder.title) {
        names.writeName(writer, 496);
        text = holder.title;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      if ((Object)holder != holder.summary) {
        names.writeName(writer, 290);
        text = holder.summary;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      if ((Object)holder != holder.footer) {
        names.writeName(writer, 281);
        text = holder.footer;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      names.writeName(writer, 523);
      writer.value(holder.required);

      // closes the JSON object
      writer.close(3, 5, "}");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    // A top-level JSON null returns null instead of a holder.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      OptionsHolder holder = new OptionsHolder();
      ReflectionLoader loader = this.reflectionLoader;
      FieldIndexReader indexReader = this.fieldIndexReader;
      reader.beginObject();

      while(reader.hasNext()) {
        // An index that matches none of the branches below has its value skipped.
        int index = indexReader.read(reader);
        boolean present;
        // present is fixed before any value is consumed.
        if (reader.peek() != JsonToken.NULL) {
          present = true;
        } else {
          present = false;
        }

        if (index != 24) {
          if (index != 169) {
            if (index != 293) {
              if (index != 517) {
                if (index != 587) {
                  if (index != 694) {
                    if (index != 666) {
                      if (index != 667) {
                        reader.skipValue();
                        continue;
                      }
                      if (present) {
                        // A JSON boolean is accepted for a string field and stored as its text,
                        // for example false becomes "false".
                        holder.summary = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                      }
                      holder.summary = null;
                    } else if (present) {
                      // For enabled, required and visible, a JSON null assigns nothing, so the
                      // field keeps its initial value, and control falls through to consume the
                      // null.
                      holder.enabled = (Boolean)loader.getAdapter(new TypeToken(Boolean.class)).read(reader);
                      continue;
                    }
                  } else if (present) {
                    holder.required = (Boolean)loader.getAdapter(new TypeToken(Boolean.class)).read(reader);
                    continue;
                  }
                } else {
                  if (present) {
                    holder.subtitle = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                  }
                  holder.subtitle = null;
                }
              } else {
                if (present) {
                  holder.footer = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                  continue;
                }
                holder.footer = null;
              }
            } else if (present) {
              holder.visible = (Boolean)loader.getAdapter(new TypeToken(Boolean.class)).read(reader);
              continue;
            }
          } else {
            if (present) {
              holder.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            }
            holder.title = null;
          }
        } else {
          if (present) {
            holder.hint = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          }
          holder.hint = null;
        }

        // a known field holding JSON null: consume the null
        reader.nextNull();
      }

      // Fields absent from the JSON keep the values a new OptionsHolder starts with.
      reader.endObject();
      return holder;
    }
  }

  /**
   * The cast lets T be inferred as RuntimeException at the call site, so checked exceptions
   * propagate undeclared. This method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
