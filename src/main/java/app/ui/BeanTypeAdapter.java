/*
 * Converts between JSON objects and two bean types by using numeric indices instead of field
 * names. On reading, an index reader turns each incoming name into an int, and a switch on that
 * int picks the target field. Each value is then taken either straight from the reader or through
 * an adapter fetched from a shared lookup, which handles numbers, nested objects and lists. On
 * writing, every field is emitted in a fixed order, with a name writer producing the name for a
 * given index before its value. The collaborators are passed in once at construction and reused by
 * every call.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for the item bean. The loader supplies adapters for nested and boxed values, and the
 * index reader and name writer handle field names. Read indices and write indices come from
 * separate tables, so one field can use different numbers in each direction: the visible case is
 * read as 165 but written as 316.
 */
public final class BeanTypeAdapter extends TypeAdapter<MenuItem2> implements GeneratedTypeAdapter {
  /** The loader. */
  private ReflectionLoader loader;

  /** The index reader. */
  private FieldIndexReader indexReader;

  /** The name writer. */
  private FieldNameWriter nameWriter;

  /**
   * A new bean adapter instance.
   *
   * @param loader the loader
   * @param indexReader the index reader
   * @param nameWriter the name writer
   */
  public BeanTypeAdapter(
      final ReflectionLoader loader,
      final FieldIndexReader indexReader,
      final FieldNameWriter nameWriter) {
    // No null checks are made here, so a null collaborator only shows up when a read or write
    // first calls it.
    this.loader = loader;
    this.indexReader = indexReader;
    this.nameWriter = nameWriter;
  }

  /**
   * Reads one JSON value (an array or object) and converts it to a Java object. Returns the
   * converted object, or null for a JSON null.
   *
   * @param in the in
   * @return the MenuItem2
   * @throws IOException Signals that an I/O exception has occurred.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final MenuItem2 read(final JsonReader in) throws IOException {
    // A JSON null yields a null item, and skipValue consumes the null token so the reader stays
    // positioned after it.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    
    // Any field absent from the JSON keeps whatever value the item's constructor leaves in it.
    final MenuItem2 item = new MenuItem2();

    final ReflectionLoader loader = this.loader;

    final FieldIndexReader indexReader = this.indexReader;

    // The value must be an object, because the loop below only handles name/value pairs until
    // hasNext reports the end.
    in.beginObject();

    while (in.hasNext()) {
      // readIndex consumes the field name and returns its index. Any index without a case falls to
      // the default branch, which discards the value.
      final int index = indexReader.readIndex(in);
      // Presence is checked before the switch, so each case can tell a JSON null from a real value
      // without consuming anything yet.
      final boolean present = in.peek() != JsonToken.NULL;

      // String fields map a null to null. Fields read as int, double, long or Boolean are simply
      // not assigned on null, so a null never overwrites their earlier value or default.
      switch (index) {
        case 100: // background
          if (present) {
            // A boolean token becomes its text, so {"x": true} stores "true". Any other token goes
            // through nextString.
            item.tag = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.tag = null;
          }
          break;
        case 115: // checked
          if (present) {
            try {
              // A value that nextInt cannot turn into an int raises NumberFormatException, which
              // is rewrapped as JsonSyntaxException. Callers therefore see malformed numbers as a
              // syntax error.
              item.flags = in.nextInt();
            } catch (final NumberFormatException x) {
              throw new JsonSyntaxException(x);
            }
          }
          break;
        case 377: // sortOrder
          if (present) {
            try {
              item.sortOrder = in.nextInt();
            } catch (final NumberFormatException x) {
              throw new JsonSyntaxException(x);
            }
          }
          break;
        case 393: // maxCount
          if (present) {
            try {
              item.position = in.nextInt();
            } catch (final NumberFormatException x) {
              throw new JsonSyntaxException(x);
            }
          }
          break;
        case 515: // quantity
          if (present) {
            try {
              item.checkedIndex = in.nextInt();
            } catch (final NumberFormatException x) {
              throw new JsonSyntaxException(x);
            }
          }
          break;
        case 110: // description
          if (present) {
            item.displayId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.displayId = null;
          }
          break;
        case 0: // label
          if (present) {
            item.label = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.label = null;
          }
          break;
        case 606: // summary
          if (present) {
            item.baseCalories = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.baseCalories = null;
          }
          break;
        case 456: // group
          if (present) {
            item.secondaryName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.secondaryName = null;
          }
          break;
        case 511: // price
          if (present) {
            // The loader's Double adapter parses the value, and its result is cast to Double and
            // unboxed into the field.
            item.cost = ((Double) loader.read(new TypeToken<>(Double.class)).read(in)).doubleValue();
          }
          break;
        case 238: // weight
          if (present) {
            item.basePrice = ((Double) loader.read(new TypeToken<>(Double.class)).read(in)).doubleValue();
          }
          break;
        case 497: // category
          if (present) {
            item.size = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.size = null;
          }
          break;
        case 276: // modifierGroups
          if (present) {
            // List fields are read by the loader's adapter for the list type token. The unchecked
            // cast here is what the method-level SuppressWarnings covers.
            item.modifiers = (List<ModifierGroup>) loader.read(new ModifierGroupListType()).read(in);
          } else {
            item.modifiers = null;
          }
          break;
        case 245: // shortcut
          if (present) {
            item.shortcut = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.shortcut = null;
          }
          break;
        case 364: // selectable
          if (present) {
            // Boolean values go through the loader's Boolean adapter rather than nextBoolean, and
            // the boxed result is assigned as is.
            item.adjustsParentCalories = (Boolean) loader.read(new TypeToken<>(Boolean.class)).read(in);
          }
          break;
        case 338: // active
          if (present) {
            item.hasChildren = (Boolean) loader.read(new TypeToken<>(Boolean.class)).read(in);
          }
          break;
        case 618: // fields
          if (present) {
            item.fields = (List<FieldSpec>) loader.read(new FieldListType()).read(in);
          } else {
            item.fields = null;
          }
          break;
        case 199: // content
          if (present) {
            item.options = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.options = null;
          }
          break;
        case 721: // caption
          if (present) {
            item.maxCalories = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.maxCalories = null;
          }
          break;
        case 189: // subtitle
          if (present) {
            item.subtitle = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.subtitle = null;
          }
          break;
        case 156: // keep
          if (present) {
            item.hidden = (Boolean) loader.read(new TypeToken<>(Boolean.class)).read(in);
          }
          break;
        case 340: // name
          if (present) {
            item.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.name = null;
          }
          break;
        case 408: // timestamp
          if (present) {
            // Index 408 is read through the Long adapter and unboxed into id.
            item.id = ((Long) loader.read(new TypeToken<>(Long.class)).read(in)).longValue();
          }
          break;
        case 98: // hasDecor
          if (present) {
            item.isDisabled = (Boolean) loader.read(new TypeToken<>(Boolean.class)).read(in);
          }
          break;
        case 286: // code
          if (present) {
            item.code = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.code = null;
          }
          break;
        case 171: // images
          if (present) {
            item.menuItemLabels = (List<ImageSet>) loader.read(new MenuLabelListType()).read(in);
          } else {
            item.menuItemLabels = null;
          }
          break;
        case 165: // visible
          if (present) {
            item.isDefault = (Boolean) loader.read(new TypeToken<>(Boolean.class)).read(in);
          }
          break;
        case 389: // note
          if (present) {
            item.note = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.note = null;
          }
          break;
        case 151: // rated
          if (present) {
            item.adjustsParentPrice = (Boolean) loader.read(new TypeToken<>(Boolean.class)).read(in);
          }
          break;
        case 210: // schedule
          if (present) {
            // Nested schedule objects are delegated whole to the loader's adapter for that class,
            // which consumes the entire sub-object.
            item.availability = (ScheduleSetting) loader.read(new TypeToken<>(ScheduleSetting.class)).read(in);
          } else {
            item.availability = null;
          }
          break;
        case 150: // hint
          if (present) {
            item.shortDescription = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          } else {
            item.shortDescription = null;
          }
          break;
        default:
          // skipValue consumes the whole unknown value, nested content included. The continue
          // bypasses the null handling below, which would otherwise try to consume a second token
          // for the same field.
          in.skipValue();
          continue;
      }

      // a known field holding null still has its null token consumed
      if (!present) {
        // Without this call, the next readIndex would meet a null token where a name is expected.
        in.nextNull();
      }
    }

    // The item is returned only after endObject has consumed the closing brace, leaving the reader
    // after the whole object.
    in.endObject();

    return item;
  }

  /**
   * Writes the given item as one JSON object, or a JSON null for a null item.
   *
   * @param out the out
   * @param value the value
   * @throws IOException Signals that an I/O exception has occurred.
   */
  @Override
  public final void write(final JsonWriter out, final MenuItem2 value) throws IOException {
    // A null item is written as a JSON null and nothing else.
    if (value == null) {
      out.nullValue();
      return;
    }

    final ReflectionLoader loader = this.loader;

    final FieldNameWriter nameWriter = this.nameWriter;

    // The writer's own preparation calls run first, because the opening brace is written straight
    // to the underlying stream, bypassing the writer.
    out.writeDeferredName();
    out.beforeValue();
    // This push and the close call at the end bracket the object and must stay paired.
    out.push(3);
    out.out.write("{");
    
    // Names are emitted by index in this fixed order, which differs from the order of the reader's
    // switch. That is harmless, because the reader loop accepts fields in any order.
    nameWriter.writeName(out, 316); //visible
    // These values are written without any guard, so they appear in every output object.
    out.value(value.visible);
    
    nameWriter.writeName(out, 579); //active
    out.value(value.active);
    
    // The guard is false only when the field holds this same item. A null field passes it, so the
    // name is still written and is followed by a JSON null.
    if ((Object) value != value.schedule) {
      nameWriter.writeName(out, 637); //schedule
      // Nested values are written by whatever adapter RuntimeAdapters returns for the loader, the
      // declared class and the current value.
      RuntimeAdapters.adapterFor(loader, ScheduleSetting.class, value.schedule).write(out, value.schedule);
    }
    
    if ((Object) value != value.note) {
      nameWriter.writeName(out, 343); //note
      final String t = value.note;
      // A null string becomes a JSON null after its name. A non-null string gets the same
      // preparation calls as the opening brace before string writes it.
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.subtitle) {
      nameWriter.writeName(out, 468); //subtitle
      final String t = value.subtitle;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.name) {
      nameWriter.writeName(out, 272); //name
      final String t = value.name;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.description) {
      nameWriter.writeName(out, 588); //description
      final String t = value.description;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.category) {
      nameWriter.writeName(out, 332); //category
      final String t = value.category;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.label) {
      nameWriter.writeName(out, 97); //label
      final String t = value.label;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.summary) {
      nameWriter.writeName(out, 632); //summary
      final String t = value.summary;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    nameWriter.writeName(out, 474); //rated
    out.value(value.rated);
    
    nameWriter.writeName(out, 520); //sortOrder
    out.value(Integer.valueOf(value.sortOrder));
    
    nameWriter.writeName(out, 490); //price
    // Doubles and longs are written through an adapter looked up for the primitive class, whereas
    // ints go straight to out.value.
    RuntimeAdapters.adapterFor(loader, double.class, value.price).write(out, value.price);
    
    nameWriter.writeName(out, 106); //maxCount
    out.value(Integer.valueOf(value.maxCount));
    
    nameWriter.writeName(out, 275); //quantity
    out.value(Integer.valueOf(value.quantity));
    
    if ((Object) value != value.code) {
      nameWriter.writeName(out, 105); //code
      final String t = value.code;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.caption) {
      nameWriter.writeName(out, 687); //caption
      final String t = value.caption;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.fields) {
      nameWriter.writeName(out, 308); //fields
      // List fields get their adapter from the same list type tokens the reader uses, so both
      // directions agree on the element type.
      RuntimeAdapters.adapterFor(loader, new FieldListType(), value.fields).write(out, value.fields);
    }
    
    nameWriter.writeName(out, 355); //timestamp
    // id is written under name index 355 and read back from index 408.
    RuntimeAdapters.adapterFor(loader, long.class, value.id).write(out, value.id);
    
    nameWriter.writeName(out, 252); //selectable
    out.value(value.selectable);
    
    nameWriter.writeName(out, 392); //keep
    out.value(value.keep);
    
    nameWriter.writeName(out, 274); //hasDecor
    out.value(value.hasDecor);
    
    if ((Object) value != value.content) {
      nameWriter.writeName(out, 594); //content
      final String t = value.content;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.hint) {
      nameWriter.writeName(out, 518); //hint
      final String t = value.hint;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    if ((Object) value != value.menuItemLabels) {
      nameWriter.writeName(out, 337); //images
      RuntimeAdapters.adapterFor(loader, new MenuLabelListType(), value.menuItemLabels).write(out, value.menuItemLabels);
    }
    
    if ((Object) value != value.modifiers) {
      nameWriter.writeName(out, 464); //modifierGroups
      RuntimeAdapters.adapterFor(loader, new ModifierGroupListType(), value.modifiers)
          .write(out, value.modifiers);
    }
    
    if ((Object) value != value.group) {
      nameWriter.writeName(out, 76); //group
      final String t = value.group;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    nameWriter.writeName(out, 169); //checked
    out.value(Integer.valueOf(value.checked));
    
    if ((Object) value != value.background) {
      nameWriter.writeName(out, 618); //background
      final String t = value.background;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    
    nameWriter.writeName(out, 504); //weight
    RuntimeAdapters.adapterFor(loader, double.class, value.weight).write(out, value.weight);
    
    if ((Object) value != value.shortcut) {
      nameWriter.writeName(out, 564); //shortcut
      final String t = value.shortcut;
      if (t == null) {
        out.nullValue();
      } else {
        out.writeDeferredName();
        out.beforeValue();
        out.string(t);
      }
    }
    // Closes the object opened before the first field. Every field above must be written before
    // this point.
    out.close(3, 5, "}");
  }

  /**
   * Reads and writes {@link ConfigBean} as JSON, identifying fields by numeric index rather than by name.
   */
  public static final class ConfigBeanAdapter extends TypeAdapter implements go {

  	/**
  	 * Provides the adapter for the nested detail value when reading, and is passed along for the
  	 * same value when writing.
  	 */
  	private AdapterLookup gson;

  	private FieldIndexReader fieldIndexReader;
  	private FieldNameWriter fieldNameWriter;

  	/**
  	 * The reader and writer stay fixed for this adapter's lifetime. Their indices are separate
  	 * from those used by the item adapter.
  	 */
  	public ConfigBeanAdapter(AdapterLookup gson, FieldIndexReader reader, FieldNameWriter writer) {
  		this.gson = gson;
  		this.fieldIndexReader = reader;
  		this.fieldNameWriter = writer;
  	}

  	@Override
  	public final Object read(JsonReader in) {
  		try {
  		if(in.peek() == JsonToken.NULL) {
  			in.skipValue();
  			return null;
  		}
  		ConfigBean betterMessage = new ConfigBean();
  		AdapterLookup gson = this.gson;
  		FieldIndexReader fieldIndexReader = this.fieldIndexReader;
  		in.beginObject();
  		while(in.hasNext()) {
  			// Index lookup works as in the item adapter, but these numbers belong to this bean
  			// only.
  			int index = fieldIndexReader.readIndex(in);
  			boolean adaptedItem = (in.peek()) != JsonToken.NULL;
  			// Each case consumes its own null token, so the default can use break instead of
  			// continue: after skipValue, nothing of that field is left to consume.
  			switch(index) {
  				case 208:
  					if(adaptedItem) {
  						betterMessage.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
  					} else {
  						betterMessage.name = null;
  						in.nextNull();
  					}
  					break;
  				case 231:
  					if(adaptedItem) {
  						// The nested detail uses the lookup's adapter for its class, and the raw
  						// result is cast to the field's type.
  						betterMessage.detail = (DetailBean)gson.getAdapter(new TypeToken(DetailBean.class)).read(in);
  					} else {
  						betterMessage.detail = null;
  						in.nextNull();
  					}
  					break;
  				case 265:
  					if(adaptedItem) {
  						betterMessage.label = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
  					} else {
  						betterMessage.label = null;
  						in.nextNull();
  					}
  					break;
  				case 312:
  					if(adaptedItem) {
  						betterMessage.text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
  					} else {
  						betterMessage.text = null;
  						in.nextNull();
  					}
  					break;
  				default:
  					in.skipValue();
  					break;
  			}
  		}
  		in.endObject();
  		// Any exception raised between beginObject and here, including one thrown by a nested
  		// adapter, is routed through the catch below.
  		return betterMessage;
  		} catch(Throwable thrown) {
  			// Lets IOException from the reader propagate without being declared or wrapped.
  			throw sneakyThrow(thrown);
  		}
  	}

  	@Override
  	public final void write(JsonWriter out, Object value) {
  		try {
  			if(value == null) {
  				out.nullValue();
  				return;
  			}
  			// Anything other than a ConfigBean fails this cast with ClassCastException, which
  			// leaves through the catch unchanged.
  			ConfigBean betterMessage = (ConfigBean)value;
  			AdapterLookup gson = this.gson;
  			FieldNameWriter fieldNameWriter = this.fieldNameWriter;
  			out.writeDeferredName();
  			out.beforeValue();
  			out.push(3);
  			out.out.write("{");
  			// These checks compare the bean with its own fields, so a null field is still written.
  			if((Object)betterMessage != betterMessage.label) {
  				fieldNameWriter.writeFieldName(out, 558);
  				String label = betterMessage.label;
  				if(label == null) {
  					out.nullValue();
  				} else {
  					out.writeDeferredName();
  					out.beforeValue();
  					out.string(label);
  				}
  			}
  			if((Object)betterMessage != betterMessage.detail) {
  				fieldNameWriter.writeFieldName(out, 266);
  				// Passes the lookup, the declared class and the current value to
  				// gl.IconCompatParcelizer, then writes with the adapter it returns.
  				gl.IconCompatParcelizer(gson, DetailBean.class, betterMessage.detail).write(out, betterMessage.detail);
  			}
  			if((Object)betterMessage != betterMessage.name) {
  				fieldNameWriter.writeFieldName(out, 569);
  				String name = betterMessage.name;
  				if(name == null) {
  					out.nullValue();
  				} else {
  					out.writeDeferredName();
  					out.beforeValue();
  					out.string(name);
  				}
  			}
  			if((Object)betterMessage != betterMessage.text) {
  				fieldNameWriter.writeFieldName(out, 341);
  				String text = betterMessage.text;
  				if(text == null) {
  					out.nullValue();
  				} else {
  					out.writeDeferredName();
  					out.beforeValue();
  					out.string(text);
  				}
  			}
  			// Pairs with the push above. Every field must be written before the object is closed.
  			out.close(3, 5, "}");
  		} catch(Throwable thrown) {
  			// Errors and unchecked exceptions are rethrown unchanged as well, not only checked
  			// ones.
  			throw sneakyThrow(thrown);
  		}
  	}

  	// Rethrows any throwable, checked or not, without declaring it.
  	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  		// Because of erasure, the cast to T is never checked at run time, so the original
  		// throwable is thrown as is. The RuntimeException return type exists only so callers can
  		// write throw sneakyThrow(...) and the compiler sees that path end.
  		throw (T) thrown;
  	}
  }
}
