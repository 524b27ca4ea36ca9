/*
 * Converts Place objects to and from JSON. write emits a single JSON object whose property names
 * come from fieldNameWriter, looked up by numeric keys. read builds a new Place from properties
 * whose names fieldIndexReader turns back into numeric indexes. Strings and scalar fields go
 * straight through the JsonWriter or JsonReader, while lists and the latitude go through adapters
 * that the registry supplies. The three collaborators are set once in the constructor, and write
 * and read then share them without changing them.
 */
package app.ui;

import java.util.List;

/**
 * Every Place property has its own branch in both write and read, so adding a property to Place
 * means adding matching code in both methods.
 */
public final class RecordTypeAdapter5 extends TypeAdapter implements GeneratedAdapter {
    /**
     * Stores the registry that both methods use for list and number adapters, the reader that read
     * uses to map names to indexes, and the writer that write uses to map keys to names.
     */
    public RecordTypeAdapter5(Gson typeRegistry, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.registry = typeRegistry;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Fields are written in a fixed order, but read dispatches on each index as it arrives, so the
     * order of properties in the output does not matter for reading it back.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        try {
            // A null Place becomes the JSON literal null instead of an empty object, and no
            // property names are written.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            // A value of any other type fails this cast, and the catch block at the end rethrows
            // the ClassCastException.
            Place place = (Place) value;
            // These are read into locals once so that every property below uses the same
            // instances.
            Gson registry = this.registry;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // open the JSON object
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // The scope value pushed here must match the first argument of the close call at the
            // end, which pops it and writes the closing brace, so the two calls must change
            // together.
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            if ((Object) place != place.types) {
                // Property names are never written as literals; each numeric key is turned into a
                // name by fieldNameWriter.
                fieldNameWriter.writeName(jsonWriter, 637);
                StringListType2 stringListType2 = new StringListType2();
                List<String> aliases = place.types;
                // The adapter is chosen from the registry using the list type token together with
                // the runtime value, so the element type decides how the list is written.
                AdapterLookup.adapterFor(registry, stringListType2, aliases).write(jsonWriter, aliases);
            }
            fieldNameWriter.writeName(jsonWriter, 339);
            // open is written directly with value, with no null branch of its own.
            jsonWriter.value(place.open);
            if ((Object) place != place.name) {
                fieldNameWriter.writeName(jsonWriter, 175);
                String title = place.name;
                // A null string is written as JSON null, so the property name is still emitted
                // instead of being left out.
                if (title == null) {
                    jsonWriter.nullValue();
                } else {
                    // The pending name is flushed and the separator written before the raw string,
                    // which is the same sequence value(String) would perform.
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(title);
                }
            }
            if ((Object) place != place.vicinity) {
                fieldNameWriter.writeName(jsonWriter, 542);
                String subtitle = place.vicinity;
                if (subtitle == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(subtitle);
                }
            }
            fieldNameWriter.writeName(jsonWriter, 572);
            // rating is boxed so that it goes through the Number overload of value and is written
            // as a JSON number.
            jsonWriter.value(Integer.valueOf(place.rating));
            if ((Object) place != place.id) {
                fieldNameWriter.writeName(jsonWriter, 311);
                String label = place.id;
                if (label == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(label);
                }
            }
            if ((Object) place != place.address) {
                fieldNameWriter.writeName(jsonWriter, 555);
                String address = place.address;
                if (address == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(address);
                }
            }
            if ((Object) place != place.city) {
                fieldNameWriter.writeName(jsonWriter, 355);
                String city = place.city;
                if (city == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(city);
                }
            }
            fieldNameWriter.writeName(jsonWriter, 591);
            jsonWriter.value(place.verified);
            if ((Object) place != place.tags) {
                fieldNameWriter.writeName(jsonWriter, 240);
                StringListToken3 stringListToken3 = new StringListToken3();
                List<String> tags = place.tags;
                AdapterLookup.adapterFor(registry, stringListToken3, tags).write(jsonWriter, tags);
            }
            if ((Object) place != place.icon) {
                fieldNameWriter.writeName(jsonWriter, 76);
                String region = place.icon;
                if (region == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(region);
                }
            }
            if ((Object) place != place.priceLevel) {
                fieldNameWriter.writeName(jsonWriter, 78);
                String postalCode = place.priceLevel;
                if (postalCode == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(postalCode);
                }
            }
            if ((Object) place != place.status) {
                fieldNameWriter.writeName(jsonWriter, 220);
                String code = place.status;
                if (code == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(code);
                }
            }
            fieldNameWriter.writeName(jsonWriter, 504);
            // The latitude is boxed and written by whatever adapter the registry holds for the
            // primitive double type, so that registration controls how it is formatted.
            java.lang.Class<java.lang.Double> doubleType = Double.TYPE;
            Double latitude = Double.valueOf(place.lat);
            AdapterLookup.adapterFor(registry, doubleType, latitude).write(jsonWriter, latitude);
            if ((Object) place != place.photoRef) {
                fieldNameWriter.writeName(jsonWriter, 483);
                String notes = place.photoRef;
                if (notes == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(notes);
                }
            }
            if ((Object) place != place.routes) {
                fieldNameWriter.writeName(jsonWriter, 611);
                ItemListType itemListType = new ItemListType();
                List<RouteRecord> routes = place.routes;
                // routes holds RouteRecord elements, so the registry adapter for that list type
                // must be able to serialize RouteRecord.
                AdapterLookup.adapterFor(registry, itemListType, routes).write(jsonWriter, routes);
            }
            fieldNameWriter.writeName(jsonWriter, 423);
            // number is written the same way as rating, boxed through the Number overload.
            jsonWriter.value(Integer.valueOf(place.number));
            if ((Object) place != place.formattedAddress) {
                fieldNameWriter.writeName(jsonWriter, 655);
                String description = place.formattedAddress;
                if (description == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(description);
                }
            }
            if ((Object) place != place.scope) {
                fieldNameWriter.writeName(jsonWriter, 583);
                String website = place.scope;
                if (website == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(website);
                }
            }
            if ((Object) place != place.nearby) {
                fieldNameWriter.writeName(jsonWriter, 58);
                PlaceListType2 placeListType2 = new PlaceListType2();
                List<Place> nearby = place.nearby;
                // nearby holds Place elements, so writing it can call back into this adapter for
                // each nested place.
                AdapterLookup.adapterFor(registry, placeListType2, nearby).write(jsonWriter, nearby);
            }
            // close the JSON object
            jsonWriter.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Any failure, including checked IO errors from the writer, leaves here as the
            // original exception and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unknown properties are skipped. Properties that never appear keep whatever value new Place()
     * gave them.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws java.io.IOException {
        // A top-level JSON null is consumed and gives a null result instead of a Place.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Place place = new Place();
        Gson registry = this.registry;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        // beginObject throws if the next token is not an object start, so arrays or primitives are
        // rejected here.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // properties are identified by index rather than by name
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            // The null check is made once, right after the name, and before any branch consumes
            // the value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readIndex == 61) {
                if (hasValue) {
                    // Strings and numbers are read as text, and a JSON boolean is turned into text
                    // as well; for example, a value of true stores the string "true".
                    place.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    place.name = null;
                    // nextNull must still consume the null token, or the next readIndex call would
                    // be positioned on a value instead of a name.
                    jsonReader.nextNull();
                }
            } else if (readIndex == 84) {
                if (hasValue) {
                    place.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    place.id = null;
                    jsonReader.nextNull();
                }
            } else if (readIndex == 152) {
                if (hasValue) {
                    place.address = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    place.address = null;
                    jsonReader.nextNull();
                }
            } else if (readIndex == 210) {
                if (hasValue) {
                    // The list type token here must match the one write uses for types, so that
                    // the element types agree in both directions.
                    place.types = (List) registry.getAdapter(new StringListType2()).read(jsonReader);
                } else {
                    place.types = null;
                    jsonReader.nextNull();
                }
            } else if (readIndex != 238) {
                if (readIndex == 289) {
                    if (hasValue) {
                        try {
                            // nextInt also accepts a quoted number such as "4", but fails on
                            // fractions or text.
                            place.rating = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            // A number that cannot be parsed is reported as a JSON syntax error
                            // instead of a NumberFormatException.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // For this int field, a JSON null is only consumed, so rating keeps its
                        // earlier value.
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 392) {
                    if (hasValue) {
                        place.formattedAddress = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        place.formattedAddress = null;
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 408) {
                    if (hasValue) {
                        place.city = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        place.city = null;
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 418) {
                    if (hasValue) {
                        // The boolean is read through the registry adapter for Boolean, so that
                        // adapter decides which tokens it accepts.
                        place.verified = (Boolean) registry.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 442) {
                    if (hasValue) {
                        place.priceLevel = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        place.priceLevel = null;
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 454) {
                    if (hasValue) {
                        try {
                            place.number = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // As with rating, a null for number is only consumed and the field keeps
                        // its earlier value.
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 456) {
                    if (hasValue) {
                        place.icon = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        place.icon = null;
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 457) {
                    if (hasValue) {
                        place.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        place.status = null;
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 490) {
                    if (hasValue) {
                        place.scope = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        place.scope = null;
                        jsonReader.nextNull();
                    }
                } else if (readIndex == 524) {
                    if (hasValue) {
                        // Each nested Place in nearby is read by the registry adapter for this
                        // list type.
                        place.nearby = (List) registry.getAdapter(new PlaceListType2()).read(jsonReader);
                    } else {
                        place.nearby = null;
                        jsonReader.nextNull();
                    }
                } else if (readIndex != 556) {
                    if (readIndex == 588) {
                        if (hasValue) {
                            place.vicinity = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            place.vicinity = null;
                            jsonReader.nextNull();
                        }
                    } else if (readIndex == 673) {
                        if (hasValue) {
                            place.photoRef = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            place.photoRef = null;
                            jsonReader.nextNull();
                        }
                    } else if (readIndex == 692) {
                        if (hasValue) {
                            // A null for open is consumed without assigning, unlike the string
                            // fields, which are set to null.
                            place.open = (Boolean) registry.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }
                    } else if (readIndex != 722) {
                        // Any index that no branch handles, including unknown names, has its whole
                        // value skipped, nested objects and arrays included.
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        // routes uses the same list token that write uses, so RouteRecord must be
                        // readable through the registry.
                        place.routes = (List) registry.getAdapter(new ItemListType()).read(jsonReader);
                    } else {
                        place.routes = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    // Index 556 is handled here: tags is read with the same token type that write
                    // uses for it.
                    place.tags = (List) registry.getAdapter(new StringListToken3()).read(jsonReader);
                } else {
                    place.tags = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                TypeAdapter adapter = registry.getAdapter(new TypeToken(Double.class));
                place.lat = ((Double) adapter.read(jsonReader)).doubleValue();
            } else {
                jsonReader.nextNull();
            }
        }
        // endObject checks that the object closes after its last property and fails on malformed
        // input.
        jsonReader.endObject();
        return place;
    }

    // rethrows checked exceptions from the writer without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the unchecked cast to the type parameter, the compiler lets checked
        // exceptions through without a throws clause. The method never returns normally, and its
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * This registry supplies adapters for the list types and for double and Boolean, in both
     * directions.
     */
    private Gson registry;
    /**
     * Only read uses this, to turn each property name into the index that its branches compare.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Only write uses this, to emit each property name from a numeric key.
     */
    private FieldNameWriter fieldNameWriter;
}
