/*
 * Serializes a RecordEntry to a JSON object and rebuilds one from JSON. write emits each field's
 * name through the FieldNameWriter, keyed by a number, then writes its value either directly on
 * the JsonWriter or through an adapter resolved from the ReflectionLoader. read maps each incoming
 * name to a number through the FieldIndexReader and dispatches on it. The three collaborators are
 * set at construction and shared by both directions, and neither method keeps other state between
 * calls.
 */
package app.ui;

import java.util.Map;

public final class ExtendedRecordTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
  /**
   * Supplies nested adapters: for extras and timestamp when writing, and for extras, timestamp and
   * active when reading.
   */
  private ReflectionLoader reflectionLoader;

  private FieldIndexReader fieldIndexReader;

  private FieldNameWriter fieldNameWriter;

  public ExtendedRecordTypeAdapter(ReflectionLoader reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
    this.reflectionLoader = reflectionLoader;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object object) {
    // Any throwable, including checked exceptions from the writer, is rethrown unchanged through
    // sneakyThrow, so write declares no checked exceptions.
    try {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // A non-null argument that is not a RecordEntry fails here with ClassCastException, which is
      // rethrown as is.
      RecordEntry entry = (RecordEntry)object;
      ReflectionLoader loader = this.reflectionLoader;
      FieldNameWriter names = this.fieldNameWriter;

      // opens the JSON object
      writer.writeDeferredName();
      writer.beforeValue();
      // This push(3) is paired with the close(3, 5, "}") call at the end of the method.
      writer.push(3);
      writer.out.write("{");

      // the entry is never one of its own fields, so each of these checks passes
      if ((Object)entry != entry.extras) {
        names.writeName(writer, 566);
        MapToken mapToken = new MapToken();
        Map<String, Object> attributes = entry.extras;
        AdapterResolver.resolve(loader, mapToken, attributes).write(writer, attributes);
      }

      // The timestamp has no identity check, so it is written on every call through the adapter
      // resolved for long.class, and its boxed value is never null.
      names.writeName(writer, 355);
      Class<Long> idType = long.class;
      Long id = entry.timestamp;
      AdapterResolver.resolve(loader, idType, id).write(writer, id);
      String text;
      if ((Object)entry != entry.name) {
        names.writeName(writer, 298);
        text = entry.name;
        // A null string emits JSON null; otherwise the text is written as a JSON string. Each
        // string field below repeats this pattern.
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      if ((Object)entry != entry.key) {
        names.writeName(writer, 218);
        text = entry.key;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      if ((Object)entry != entry.active) {
        names.writeName(writer, 561);
        // active goes straight to writer.value, so any null handling for it is the writer's.
        writer.value(entry.active);
      }

      if ((Object)entry != entry.label) {
        names.writeName(writer, 648);
        text = entry.label;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      if ((Object)entry != entry.value) {
        names.writeName(writer, 17);
        text = entry.value;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      if ((Object)entry != entry.kind) {
        names.writeName(writer, 384);
        text = entry.kind;
        if (text == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(text);
        }
      }

      // closes the JSON object
      writer.close(3, 5, "}");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    // A top-level JSON null yields null rather than an empty entry.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      RecordEntry entry = new RecordEntry();
      ReflectionLoader loader = this.reflectionLoader;
      FieldIndexReader indexReader = this.fieldIndexReader;
      reader.beginObject();

      while(reader.hasNext()) {
        // Any index not matched below has its value skipped, whatever its type.
        int index = indexReader.read(reader);
        boolean present;
        // present is decided once, before any value is consumed, and selects between reading a
        // value and storing null.
        if (reader.peek() != JsonToken.NULL) {
          present = true;
        } else {
          present = false;
        }

        if (index != 52) {
          if (index != 108) {
            if (index != 126) {
              if (index != 408) {
                if (index != 429) {
                  if (index != 508) {
                    if (index != 675) {
                      if (index != 713) {
                        reader.skipValue();
                        continue;
                      }
                      if (present) {
                        // String fields also accept a JSON boolean. A true token is stored as the
                        // text "true", and every other token is read with nextString.
                        entry.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                      }
                      entry.name = null;
                    } else {
                      if (present) {
                        entry.key = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                      }
                      entry.key = null;
                    }
                  } else {
                    if (present) {
                      entry.value = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                      continue;
                    }
                    entry.value = null;
                  }
                } else {
                  if (present) {
                    entry.extras = (Map)loader.getAdapter(new MapToken()).read(reader);
                    continue;
                  }
                  entry.extras = null;
                }
              } else if (present) {
                // A JSON null here assigns nothing, so the timestamp keeps the value a new
                // RecordEntry starts with, and the loop falls through to consume the null.
                entry.timestamp = ((Long)loader.getAdapter(new TypeToken(Long.class)).read(reader)).longValue();
                continue;
              }
            } else {
              if (present) {
                entry.active = (Boolean)loader.getAdapter(new TypeToken(Boolean.class)).read(reader);
                continue;
              }
              entry.active = null;
            }
          } else {
            if (present) {
              entry.label = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            }
            entry.label = null;
          }
        } else {
          if (present) {
            entry.kind = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entry.kind = null;
        }

        // a known field holding JSON null: consume the null
        reader.nextNull();
      }

      // Fields missing from the JSON stay at their RecordEntry defaults.
      reader.endObject();
      return entry;
    }
  }

  /**
   * The unchecked cast lets T be inferred as RuntimeException at the call site, so a checked
   * exception escapes without a throws clause. The method never returns normally, and the caller's
   * throw only satisfies the compiler.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
