/*
 * Converts GeocodeResult objects to and from JSON by hand: write emits an object member by member,
 * and read fills a fresh GeocodeResult from an object's members. Member names are emitted through
 * the FieldNameWriter by integer code and, on input, turned into integers by the FieldIndexReader
 * for the read switch to dispatch on. Nested values (the address component list, the geometry and
 * the type list) go to adapters obtained from the ReflectionLoader, so only the two string fields
 * are handled here. Checked exceptions thrown while writing escape unchecked through rethrow.
 */
package app.ui;

import java.util.List;

public final class BeanTypeAdapter2 extends TypeAdapter implements TypeAdapterFactory {

    /**
     * Supplies adapters for nested types in both directions: read asks it directly, while write
     * hands it to TypeAdapters.createAdapter.
     */
    private ReflectionLoader reflectionLoader;
    /**
     * Used only by read, to map each member name to the integer the switch dispatches on.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Used only by write, to emit member names by integer code.
     */
    private FieldNameWriter fieldNameWriter;

    public BeanTypeAdapter2(final ReflectionLoader reflectionLoader, final FieldIndexReader fieldIndexReader, final FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object becomes JSON null; any other object is cast to GeocodeResult, so an object of
     * another type fails with ClassCastException, which passes through rethrow unchanged.
     */
    @Override
    public final void write(final JsonWriter writer, final Object object) {
        try {
            if (object == null) {
                writer.nullValue();
            } else {
                GeocodeResult geocodeResult = (GeocodeResult) object;
                ReflectionLoader loader = this.reflectionLoader;
                FieldNameWriter nameWriter = this.fieldNameWriter;
                // Prepares the writer for a value and opens an object scope; pushScope(3) is
                // paired with closeScope(3, ...) after the last member, so an early exit between
                // them would leave the scope open.
                writer.beforeValue();
                writer.indent();
                writer.pushScope(3);
                writer.out.write("{");
                if ((Object) geocodeResult != geocodeResult.addressComponents) {
                    nameWriter.writeFieldName(writer, 40);
                    AcmListTypeToken addressComponentsType = new AcmListTypeToken();
                    List<AddressComponent> addressComponents = geocodeResult.addressComponents;
                    // The adapter is chosen from the type token together with the runtime value;
                    // the geometry and types members follow the same pattern.
                    TypeAdapter typeAdapter = TypeAdapters.createAdapter(loader, addressComponentsType, addressComponents);
                    typeAdapter.write(writer, addressComponents);
                }
                if ((Object) geocodeResult != geocodeResult.formattedAddress) {
                    nameWriter.writeFieldName(writer, 557);
                    String formattedAddress = geocodeResult.formattedAddress;
                    // Null strings are written as JSON null rather than passed to writeString;
                    // placeId below is handled the same way.
                    if (formattedAddress == null) {
                        writer.nullValue();
                    } else {
                        writer.beforeValue();
                        writer.indent();
                        writer.writeString(formattedAddress);
                    }
                }
                if ((Object) geocodeResult != geocodeResult.geometry) {
                    nameWriter.writeFieldName(writer, 657);
                    Class<Geometry> geometryClass = Geometry.class;
                    Geometry geometry = geocodeResult.geometry;
                    TypeAdapter geometryAdapter = TypeAdapters.createAdapter(loader, geometryClass, geometry);
                    geometryAdapter.write(writer, geometry);
                }
                if ((Object) geocodeResult != geocodeResult.placeId) {
                    nameWriter.writeFieldName(writer, 279);
                    String placeId = geocodeResult.placeId;
                    if (placeId == null) {
                        writer.nullValue();
                    } else {
                        writer.beforeValue();
                        writer.indent();
                        writer.writeString(placeId);
                    }
                }
                if ((Object) geocodeResult != geocodeResult.types) {
                    nameWriter.writeFieldName(writer, 419);
                    StringListTypeTokenSix typesType = new StringListTypeTokenSix();
                    List<String> types = geocodeResult.types;
                    TypeAdapter typesAdapter = TypeAdapters.createAdapter(loader, typesType, types);
                    typesAdapter.write(writer, types);
                }
                writer.closeScope(3, 5, "}");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for a JSON null; otherwise consumes one whole object and returns a
     * GeocodeResult in which only the members present in the input are set, with the rest left at
     * their defaults. Members may arrive in any order.
     */
    @Override
    public final Object read(final JsonReader2 reader) {
        Object obj;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            obj = null;
        } else {
            obj = new GeocodeResult();
            ReflectionLoader loader = this.reflectionLoader;
            FieldIndexReader indexReader = this.fieldIndexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                // The member name is consumed first, so every later peek looks at that member's
                // value.
                int fieldIndex = indexReader.read(reader);
                int notBoolean = 0;
                // Computed before the switch so each case can tell a JSON null from a real value
                // without consuming it.
                int hasValue = reader.peek() == JsonToken.NULL ? 0 : 1;
                switch (fieldIndex) {
                    case 5:
                        if (hasValue != 0) {
                            // A JSON boolean is accepted for this string field and stored as its
                            // text, so true becomes "true"; any other token goes through
                            // nextString.
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                notBoolean = 1;
                            }
                            if (notBoolean == 0) {
                                ((GeocodeResult) obj).placeId = Boolean.toString(reader.nextBoolean());
                                // continue skips advanceField, because the value has already been
                                // consumed.
                                continue;
                            } else {
                                ((GeocodeResult) obj).placeId = reader.nextString();
                                continue;
                            }
                        }
                        ((GeocodeResult) obj).placeId = null;
                        break;
                    case 36:
                        if (hasValue != 0) {
                            ((GeocodeResult) obj).types = (List) loader.getAdapter(new StringListTypeTokenSix()).read(reader);
                            continue;
                        }
                        ((GeocodeResult) obj).types = null;
                        break;
                    case 41:
                        if (hasValue != 0) {
                            TypeAdapter typeAdapter = loader.getAdapter(new TypeToken(Geometry.class));
                            ((GeocodeResult) obj).geometry = (Geometry) typeAdapter.read(reader);
                            continue;
                        }
                        ((GeocodeResult) obj).geometry = null;
                        break;
                    case 302:
                        if (hasValue != 0) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                notBoolean = 1;
                            }
                            if (notBoolean == 0) {
                                ((GeocodeResult) obj).formattedAddress = Boolean.toString(reader.nextBoolean());
                                continue;
                            } else {
                                ((GeocodeResult) obj).formattedAddress = reader.nextString();
                                continue;
                            }
                        }
                        ((GeocodeResult) obj).formattedAddress = null;
                        break;
                    case 359:
                        if (hasValue != 0) {
                            ((GeocodeResult) obj).addressComponents = (List) loader.getAdapter(new AcmListTypeToken()).read(reader);
                            continue;
                        }
                        ((GeocodeResult) obj).addressComponents = null;
                        break;
                    // Unknown field ids have their value skipped and then skip advanceField.
                    default:
                        reader.skipValue();
                        continue;
                }
                // consumes the JSON null of a field that was set to null
                reader.advanceField();
            }
            // Must pair with beginObject and runs only after hasNext reports no more members.
            reader.endObject();
        }

        return obj;
    }

    // throws checked exceptions from write without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
        // clause; the method never returns normally, and its RuntimeException return type lets
        // callers write throw rethrow(...) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
