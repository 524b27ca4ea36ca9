/*
 * Converts Options records to and from JSON objects for Gson. write emits the fields in a fixed
 * order, each as a name chosen by a numeric key through fieldNameWriter followed by its value.
 * Booleans, ints and the label string go straight to the writer, while doubles, the catalog and
 * the lists go to adapters found through gson. read gets a numeric key for each property from
 * fieldIndexReader and switches on it to fill a new Options, skipping keys it does not recognise.
 * The three injected collaborators are the only shared state.
 */
package app.ui;

import java.util.List;

public final class AltItemRecordAdapter extends TypeAdapter implements GeneratedTypeAdapter {
	private Gson gson;

	private FieldIndexReader fieldIndexReader;

	private FieldNameWriter fieldNameWriter;

	public AltItemRecordAdapter(Gson gson, FieldIndexReader fieldIndexReader,
			FieldNameWriter fieldNameWriter) {
		this.gson = gson;
		this.fieldIndexReader = fieldIndexReader;
		this.fieldNameWriter = fieldNameWriter;
	}

	@Override
	public final void write(JsonWriter out, Object value) {
		try {
			if (value == null) {
				out.nullValue();
			} else {
				Options options = (Options) value;

				// open the object
				out.writeDeferredName();
				// With the writeDeferredName call above, this opens the object by hand: a pending
				// name is flushed, beforeValue adds whatever separator the enclosing scope needs,
				// scope 3 is pushed and the brace is written; closeScope at the end receives the
				// same 3 to pop it.
				out.beforeValue();
				out.pushScope(3);
				out.out.write("{");

				fieldNameWriter.writeName(out, 347);
				TypeAdapters.adapterFor(gson, double.class, options.weight).write(out, options.weight);
				// identity check against the record itself, so the field is always written
				if (options != (Object) options.catalog) {
					fieldNameWriter.writeName(out, 513);
					TypeAdapters.adapterFor(gson, Catalog.class, options.catalog).write(out, options.catalog);
				}
				fieldNameWriter.writeName(out, 307);
				out.booleanValue(options.multiple);
				fieldNameWriter.writeName(out, 233);
				out.booleanValue(options.required);
				// The label is skipped only if it is the very record object, so a null label is
				// not dropped here; it goes to nullValue after its name.
				if (options != (Object) options.label) {
					fieldNameWriter.writeName(out, 110);
					String sku = options.label;
					if (sku == null) {
						out.nullValue();
					} else {
						out.writeDeferredName();
						out.beforeValue();
						out.writeString(sku);
					}
				}
				fieldNameWriter.writeName(out, 89);
				TypeAdapters.adapterFor(gson, double.class, options.price).write(out, options.price);

				if (options != (Object) options.categories) {
					fieldNameWriter.writeName(out, 429);
					// List fields go through the adapter gson resolves for the token's generic
					// list type, so each element is converted by whatever adapter gson holds for
					// it.
					TypeAdapters.adapterFor(gson, new ListItemTypeToken(), options.categories).write(out, options.categories);
				}

				fieldNameWriter.writeName(out, 313);
				TypeAdapters.adapterFor(gson, Long.TYPE, options.timestamp).write(out, options.timestamp);
				fieldNameWriter.writeName(out, 169);
				out.numberValue(Integer.valueOf(options.maxSelections));
				if (options != (Object) options.tags) {
					fieldNameWriter.writeName(out, 564);
					TypeAdapters.adapterFor(gson, new StringListTypeToken(), options.tags).write(out, options.tags);
				}
				fieldNameWriter.writeName(out, 401);
				out.numberValue(Integer.valueOf(options.flags));
				fieldNameWriter.writeName(out, 549);
				out.numberValue(Integer.valueOf(options.sortOrder));
				fieldNameWriter.writeName(out, 373);
				TypeAdapters.adapterFor(gson, double.class, options.minimum).write(out, options.minimum);

				// close the object
				out.closeScope(3, 5, "}");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final Object read(JsonReader in) {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		// Properties absent from the input keep the values the Options constructor gives; if a key
		// appears twice, the later value wins because every case just assigns.
		Options options = new Options();
		Gson gson = this.gson;
		FieldIndexReader reader = fieldIndexReader;
		in.beginObject();
		while (in.hasNext()) {
			int position = reader.readIndex(in);
			// readIndex consumes the property name and maps it to an int; match is false only for
			// a JSON null value, which each case then consumes with nextNull.
			boolean match = in.peek() != JsonToken.NULL;
			switch (position) {
			case 700:
				if (match) {
					try {
						// nextInt throws NumberFormatException for numbers that are not whole
						// ints, such as 2.5, and it is rewrapped as JsonSyntaxException, Gson's
						// parse error type.
						options.sortOrder = in.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				} else {
					// On null, sortOrder keeps its current value, as do the other number and
					// boolean fields; only tags, label, catalog and categories are set to null.
					in.nextNull();
				}
				break;
			case 16:
				if (match) {
					options.weight = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(in))
							.doubleValue();
				} else {
					in.nextNull();
				}
				break;
			case 245:
				if (match) {
					options.tags = (List) gson.getAdapter(
							new StringListTypeToken()).read(in);
				} else {
					in.nextNull();
					options.tags = null;
				}
				break;
            case 702:
                 if (match) {
                 options.timestamp = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(in)).longValue();
                 } else {
                 in.nextNull();
                 }
                 break;
			case 496:
				if (match) {
					options.required = (Boolean) gson.getAdapter(
							new TypeToken(Boolean.class)).read(in);
				} else {
					in.nextNull();
				}
				break;
            case 115:
                 if (match) {
                 try {
                 options.maxSelections = in.nextInt();
                 } catch (NumberFormatException e) {
                 throw new JsonSyntaxException(e);
                 }
                 } else {
                 in.nextNull();
                 }
                 break;
			case 70:
				if (match) {
					options.price = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(in))
							.doubleValue();
				} else {
					in.nextNull();
				}
				break;
			case 478:
				if (match) {
					if (in.peek() == JsonToken.BOOLEAN) {
						// A boolean token is accepted here and stored as text, so true becomes
						// "true"; any other token goes to nextString.
						options.label = Boolean.toString(in
								.nextBoolean());
					} else {
						options.label = in.nextString();
					}
				} else {
					in.nextNull();
					options.label = null;
				}
				break;
			case 1:
				if (match) {
					options.catalog = (Catalog) gson.getAdapter(
							new TypeToken(Catalog.class)).read(in);
				} else {
					in.nextNull();
					options.catalog = null;
				}
				break;
			case 219:
				if (match) {
					try {
						options.flags = in.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				} else {
					in.nextNull();
				}
				break;
			case 579:
				if (match) {
					options.categories = (List) gson.getAdapter(
							new ListItemTypeToken()).read(in);
				} else {
					in.nextNull();
					options.categories = null;
				}
				break;
			case 489:
				if (match) {
					options.minimum = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(in))
							.doubleValue();
				} else {
					in.nextNull();
				}
				break;
			case 551:
				if (match) {
					options.multiple = (Boolean) gson.getAdapter(
							new TypeToken(Boolean.class)).read(in);
				} else {
					in.nextNull();
				}
				break;
			default:
				in.skipValue();
			}
		}
		in.endObject();
		return options;

	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown unchanged; the
		// RuntimeException return type is never produced and only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}
}
