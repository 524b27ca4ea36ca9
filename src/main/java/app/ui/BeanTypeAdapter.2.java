package app.ui;

import app.ui.gl;
import app.ui.go;

/**
 * Reads and writes {@link ConfigBean} as JSON, identifying fields by numeric index rather than by name.
 */
public final class BeanTypeAdapter extends TypeAdapter implements go {

	private AdapterLookup gson;

	private FieldIndexReader fieldIndexReader;
	private FieldNameWriter fieldNameWriter;

	public BeanTypeAdapter(AdapterLookup gson, FieldIndexReader reader, FieldNameWriter writer) {
		this.gson = gson;
		this.fieldIndexReader = reader;
		this.fieldNameWriter = writer;
	}

	@Override
	public final Object read(JsonReader in) {
		// A JSON null for the whole object yields null instead of an empty bean.
		if(in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		ConfigBean betterMessage = new ConfigBean();
		AdapterLookup gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;
		in.beginObject();
		while(in.hasNext()) {
			// Fields are matched by numeric index from the reader, not by name. The index is known
			// before the value is peeked.
			int index = fieldIndexReader.readIndex(in);
			boolean adaptedItem = (in.peek()) != JsonToken.NULL;
			switch(index) {
				case 208:
					if(adaptedItem) {
						// A boolean token is kept as the string "true" or "false". Any other
						// non-null token must be readable as a string.
						betterMessage.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
					} else {
						betterMessage.name = null;
						in.nextNull();
					}
					break;
				case 231:
					if(adaptedItem) {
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
					// Unrecognised indexes are skipped, so extra fields do not break reading.
					in.skipValue();
					break;
			}
		}
		in.endObject();
		return betterMessage;
	}

	@Override
	public final void write(JsonWriter out, Object value) {
		try {
			if(value == null) {
				out.nullValue();
				return;
			}
			ConfigBean betterMessage = (ConfigBean)value;
			AdapterLookup gson = this.gson;
			FieldNameWriter fieldNameWriter = this.fieldNameWriter;
			// Writes the object by hand in the order label, detail, name, text. Each field passes
			// its own index to the writer to resolve the name.
			out.writeDeferredName();
			out.beforeValue();
			out.push(3);
			out.out.write("{");
			// These checks compare the bean with its own fields, so a null field is still written.
			if((Object)betterMessage != betterMessage.label) {
				fieldNameWriter.writeFieldName(out, 558);
				String label = betterMessage.label;
				if(label == null) {
					// A null field is written as JSON null, not omitted.
					out.nullValue();
				} else {
					out.writeDeferredName();
					out.beforeValue();
					out.string(label);
				}
			}
			if((Object)betterMessage != betterMessage.detail) {
				fieldNameWriter.writeFieldName(out, 266);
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
			out.close(3, 5, "}");
		} catch(Throwable thrown) {
			// Lets IOException and other checked exceptions from the writer propagate without
			// being declared or wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
