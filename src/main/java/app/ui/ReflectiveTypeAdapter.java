/*
 * Converts ModifierGroup objects to and from JSON objects one property at a time. write emits each
 * property name through fieldNameWriter and then its value. read asks fieldIndexReader for an
 * integer per property name and switches on it to fill a fresh ModifierGroup. Booleans, createdAt,
 * lists and the nested ItemGroup2 are handed to adapters supplied through reflectionLoader, while
 * strings and the int and long fields are handled inline. A JSON null at the top level maps to a
 * null object in both directions.
 */
package app.ui;

import java.util.List;

/**
 * Holds no per-call state beyond its three collaborators; all progress during a call lives in the
 * JsonWriter or JsonReader2 passed in.
 */
public final class ReflectiveTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  /**
   * Supplies adapters for boxed, list and nested values, to write through AdapterLookup.adapterFor
   * and to read through getAdapter.
   */
  private ReflectionLoader reflectionLoader;
  /**
   * Used only by read, to turn each property name into the integer the switch dispatches on.
   */
  private FieldIndexReader fieldIndexReader;
  /**
   * Used only by write; each writeName call emits one property name before its value.
   */
  private FieldNameWriter fieldNameWriter;

  /**
   * Stores the collaborators without checks, so a null one fails only when a method first uses it.
   */
  public ReflectiveTypeAdapter(ReflectionLoader reflectionLoader, FieldIndexReader fieldIndexReader,
      FieldNameWriter fieldNameWriter) {
    this.reflectionLoader = reflectionLoader;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  /**
   * Writes a null value as JSON null; otherwise opens an object, emits every property in the fixed
   * order below and closes it. Any Throwable, including the ClassCastException from a value that
   * is not a ModifierGroup or an error raised by out, goes through rethrow and leaves unchanged.
   */
  @Override
  public final void write(JsonWriter out, Object value) {
    try {
      if (value == null) {
        out.nullValue();
        return;
      }
      ModifierGroup group = (ModifierGroup) value;
      ReflectionLoader reflectionLoader = this.reflectionLoader;
      FieldNameWriter fieldNameWriter = this.fieldNameWriter;
      // Prepares the writer for a new value before the scope is pushed and the brace is written;
      // the same pair of calls comes before each non-null string below.
      out.beginValue();
      out.beforeValue();
      // Opens the object scope that the close call at the end of the method ends, so every
      // property must be written between the two.
      out.pushScope(3);
      // The brace goes straight to the underlying out.out and bypasses the JsonWriter value
      // methods, which is why the two preparatory calls above must come first.
      out.out.write("{");
      // The identity checks against the holder never match, so these fields are always written.
      fieldNameWriter.writeName(out, 52);
      // The primitive id is boxed with Long.valueOf and written with no null branch; selectedIndex
      // and maxSelections take the same path with Integer.valueOf.
      out.value(java.lang.Long.valueOf(group.id));
      if ((Object) group != group.alias) {
        fieldNameWriter.writeName(out, 136);
        // The name is written before the null check, so a null string still produces its key
        // followed by an explicit JSON null rather than being left out.
        java.lang.String __gson_value = group.alias;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      fieldNameWriter.writeName(out, 1);
      out.value(java.lang.Integer.valueOf(group.selectedIndex));
      if ((Object) group != group.description) {
        fieldNameWriter.writeName(out, 311);
        java.lang.String __gson_value = group.description;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      fieldNameWriter.writeName(out, 355);
      // createdAt does not go through out.value; it uses whatever adapter the lookup returns for
      // long.class with this value.
      java.lang.Class<Long> longType = long.class;
      Long createdAt = group.createdAt;
      AdapterLookup.adapterFor(reflectionLoader, longType, createdAt).write(out, createdAt);
      fieldNameWriter.writeName(out, 81);
      // The flags are passed straight to out.value with no null branch, unlike the string fields.
      out.value(group.enabled);
      fieldNameWriter.writeName(out, 139);
      out.value(group.isExpandable);
      fieldNameWriter.writeName(out, 665);
      out.value(group.supportsChoiceQuantities);
      fieldNameWriter.writeName(out, 322);
      out.value(group.allowDoubling);
      if ((Object) group != group.caption) {
        fieldNameWriter.writeName(out, 492);
        java.lang.String __gson_value = group.caption;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.header) {
        fieldNameWriter.writeName(out, 295);
        java.lang.String __gson_value = group.header;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.parentChoiceId) {
        fieldNameWriter.writeName(out, 642);
        java.lang.String __gson_value = group.parentChoiceId;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.minSelects) {
        fieldNameWriter.writeName(out, 153);
        java.lang.String __gson_value = group.minSelects;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.maxSelects) {
        fieldNameWriter.writeName(out, 99);
        java.lang.String __gson_value = group.maxSelects;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.minAggregateQuantity) {
        fieldNameWriter.writeName(out, 444);
        java.lang.String __gson_value = group.minAggregateQuantity;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.optionConditions) {
        fieldNameWriter.writeName(out, 717);
        // For list fields a fresh type instance and the current value go to
        // AdapterLookup.adapterFor, and the returned adapter writes whatever the list holds,
        // including a null list.
        OptionItemRowsType __gson_type = new OptionItemRowsType();
        List<List<SelectOption>> __gson_value = group.optionConditions;
        AdapterLookup.adapterFor(reflectionLoader, __gson_type, __gson_value).write(out, __gson_value);
      }
      if ((Object) group != group.maxAggregateQuantity) {
        fieldNameWriter.writeName(out, 130);
        java.lang.String __gson_value = group.maxAggregateQuantity;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.itemGroup) {
        fieldNameWriter.writeName(out, 162);
        ItemGroup2 __gson_value = group.itemGroup;
        // The nested group is looked up by class rather than by a type instance, since it is not a
        // generic list.
        AdapterLookup.adapterFor(reflectionLoader, ItemGroup2.class, __gson_value).write(out, __gson_value);
      }
      fieldNameWriter.writeName(out, 169);
      out.value(java.lang.Integer.valueOf(group.maxSelections));
      if ((Object) group != group.minChoiceQuantity) {
        fieldNameWriter.writeName(out, 463);
        java.lang.String __gson_value = group.minChoiceQuantity;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.options) {
        fieldNameWriter.writeName(out, 468);
        MenuItemListType __gson_type = new MenuItemListType();
        List<MenuItem2> __gson_value = group.options;
        AdapterLookup.adapterFor(reflectionLoader, __gson_type, __gson_value).write(out, __gson_value);
      }
      if ((Object) group != group.maxChoiceQuantity) {
        fieldNameWriter.writeName(out, 615);
        java.lang.String __gson_value = group.maxChoiceQuantity;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      fieldNameWriter.writeName(out, 84);
      out.value(group.visible);
      fieldNameWriter.writeName(out, 346);
      out.value(group.mandatory);
      if ((Object) group != group.categoryType) {
        fieldNameWriter.writeName(out, 317);
        java.lang.String __gson_value = group.categoryType;
        if (__gson_value == null) {
          out.nullValue();
        } else {
          out.beginValue();
          out.beforeValue();
          out.value(__gson_value);
        }
      }
      if ((Object) group != group.tags) {
        fieldNameWriter.writeName(out, 563);
        StringListType __gson_type = new StringListType();
        List<java.lang.String> __gson_value = group.tags;
        AdapterLookup.adapterFor(reflectionLoader, __gson_type, __gson_value)
          .write(out, __gson_value);
      }
      fieldNameWriter.writeName(out, 587);
      out.value(group.quantities);
      // Ends the object scope pushed at the start and writes the closing brace.
      out.close(3, 5, "}");
    } catch(Throwable thrown) {
      // rethrow never returns; writing throw here only tells the compiler that this path ends.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns null for a JSON null. Otherwise fills a new ModifierGroup from one JSON object,
   * skipping unknown properties. Properties can arrive in any order, and a later duplicate
   * overwrites an earlier one.
   */
  @Override
  public final Object read(JsonReader2 in) {
    if(in.peek() == JsonToken.NULL) {
      in.consume();
      return null;
    }
    // Properties missing from the JSON leave whatever values the ModifierGroup constructor sets.
    ModifierGroup group = new ModifierGroup();
    ReflectionLoader reflectionLoader = this.reflectionLoader;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    in.beginObject();
    while(in.hasNext()) {
      // Consumes the property name, so the peek on the next line sees the value token; the
      // returned index picks the case.
      int fieldIndex = fieldIndexReader.readFieldIndex(in);
      // Computed once before the switch so every case can tell a JSON null apart from a real
      // value.
      boolean isPresent = in.peek() != JsonToken.NULL;
      switch(fieldIndex) {
        // Each case either reads the value and continues, skipping the nextNull after the switch,
        // or breaks on a null so that nextNull consumes it.
        case 26:
          if(isPresent) {
            try {
              // A numeric token that does not fit an int surfaces as NumberFormatException and is
              // rethrown as JsonSyntaxException; id does the same with nextLong.
              group.selectedIndex = in.nextInt();
              continue;
            } catch(NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;
        case 39:
          if(isPresent) {
            // The boolean properties each get their adapter through a new TypeToken for Boolean;
            // on a JSON null the case assigns nothing, so the field keeps its previous value.
            group.mandatory = (Boolean) reflectionLoader
              .getAdapter(new TypeToken(Boolean.class))
              .read(in);
            continue;
          }
          break;
        case 66:
          if(isPresent) {
            group.quantities = (Boolean) reflectionLoader
              .getAdapter(new TypeToken(Boolean.class))
              .read(in);
            continue;
          }
          break;
        case 84:
          if(isPresent) {
            // A boolean token becomes the string "true" or "false", and any other token goes to
            // nextString.
            group.description = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          // A JSON null clears a string field explicitly. If a property arrives first as "a" and
          // then as null, the field ends null, while a boolean or number field in that situation
          // keeps its first value.
          group.description = null;
          break;
        case 115:
          if(isPresent) {
            try {
              group.maxSelections = in.nextInt();
              continue;
            } catch(NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;
        case 136:
          if(isPresent) {
            try {
              group.id = in.nextLong();
              continue;
            } catch(NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;
        case 137:
          if(isPresent) {
            group.maxSelects = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.maxSelects = null;
          break;
        case 164:
          if(isPresent) {
            group.caption = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.caption = null;
          break;
        case 189:
          if(isPresent) {
            // The list adapter decides the element type; the raw List cast only fits the result to
            // the field.
            group.options = (List) reflectionLoader.getAdapter(new MenuItemListType())
              .read(in);
            continue;
          }
          group.options = null;
          break;
        case 215:
          if(isPresent) {
            group.optionConditions = (List) reflectionLoader.getAdapter(new OptionItemRowsType())
              .read(in);
            continue;
          }
          group.optionConditions = null;
          break;
        case 226:
          if(isPresent) {
            group.alias = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.alias = null;
          break;
        case 266:
          if(isPresent) {
            group.parentChoiceId = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.parentChoiceId = null;
          break;
        case 278:
          if(isPresent) {
            group.supportsChoiceQuantities = (Boolean) reflectionLoader
              .getAdapter(new TypeToken(Boolean.class))
              .read(in);
            continue;
          }
          break;
        case 288:
          if(isPresent) {
            group.tags = (List) reflectionLoader.getAdapter(new StringListType())
              .read(in);
            continue;
          }
          group.tags = null;
          break;
        case 299:
          if(isPresent) {
            group.maxChoiceQuantity = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.maxChoiceQuantity = null;
          break;
        case 306:
          if(isPresent) {
            group.maxAggregateQuantity = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.maxAggregateQuantity = null;
          break;
        case 368:
          if(isPresent) {
            group.itemGroup = (ItemGroup2) reflectionLoader
              .getAdapter(new TypeToken(ItemGroup2.class))
              .read(in);
            continue;
          }
          group.itemGroup = null;
          break;
        case 386:
          if(isPresent) {
            group.visible = (Boolean) reflectionLoader
              .getAdapter(new TypeToken(Boolean.class))
              .read(in);
            continue;
          }
          break;
        case 407:
          if(isPresent) {
            group.header = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.header = null;
          break;
        case 408:
          if(isPresent) {
            // Read through the adapter for Long and then unboxed with longValue.
            group.createdAt = ((Long) reflectionLoader
              .getAdapter(new TypeToken(Long.class))
              .read(in)).longValue();
            continue;
          }
          break;
        case 433:
          if(isPresent) {
            group.isExpandable = (Boolean) reflectionLoader
              .getAdapter(new TypeToken(Boolean.class))
              .read(in);
            continue;
          }
          break;
        case 473:
          if(isPresent) {
            group.enabled = (Boolean) reflectionLoader
              .getAdapter(new TypeToken(Boolean.class))
              .read(in);
            continue;
          }
          break;
        case 501:
          if(isPresent) {
            group.minAggregateQuantity = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.minAggregateQuantity = null;
          break;
        case 562:
          if(isPresent) {
            group.minSelects = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.minSelects = null;
          break;
        case 622:
          if(isPresent) {
            group.allowDoubling = (Boolean) reflectionLoader
              .getAdapter(new TypeToken(Boolean.class))
              .read(in);
            continue;
          }
          break;
        case 654:
          if(isPresent) {
            group.minChoiceQuantity = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.minChoiceQuantity = null;
          break;
        case 680:
          if(isPresent) {
            group.categoryType = in.peek() != JsonToken.BOOLEAN ?
              in.nextString() :
              Boolean.toString(in.nextBoolean());
            continue;
          }
          group.categoryType = null;
          break;
        // An unrecognised index has its value consumed here, even when it is null, so continue
        // must skip the nextNull below.
        default:
          in.consume();
          continue;
      }
      // A known field holding JSON null: consume the null token.
      in.nextNull();
    }
    // Reached only after hasNext reports no more properties.
    in.endObject();
    return group;
  }

  /**
   * The type parameter is inferred as RuntimeException at the call site, so any Throwable, checked
   * ones included, is thrown without being declared. The unchecked cast is erased, so the original
   * object is thrown unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
