/*
 * Converts Place objects to and from JSON objects, field by field, with no reflection. write emits
 * an opening brace, then for each field a key chosen by number through fieldNameWriter and a
 * value, then the closing brace. Plain strings go straight to the writer, while lists and boxed
 * numbers are handed to adapters found through AdapterLookup. read does the reverse: it starts
 * from a fresh Place, asks fieldIndexReader for a number per key, and a switch on that number
 * assigns the value to one field. The two methods use separate sets of numbers, so changing a key
 * on one side does not change the other.
 */
package app.ui;

import java.util.List;

public final class PlaceTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Shared by both directions: write passes it to AdapterLookup to find adapters for lists and
     * numbers, and read calls get on it with a type token to obtain the adapter that parses a
     * nested value.
     */
    private ConstructorProvider constructors;
    /**
     * Used only by read; it turns the next key in the input into the int that the switch
     * dispatches on.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Used only by write; each call emits one object key chosen by the number it is given.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores the three collaborators without checks; a null one fails only on first use inside
     * write or read.
     */
    public PlaceTypeAdapter(ConstructorProvider constructors, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.constructors = constructors;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Serializes one Place, or JSON null for a null value; the cast to Place throws
     * ClassCastException for any other type, which the catch passes on unchanged.
     */
    @Override
    public final void write(JsonWriter writer, java.lang.Object value) {
        // Everything runs inside this try so that any exception, checked or not, reaches rethrow
        // and leaves the method as is, with no wrapping.
        try {
            if (value == null) {
                writer.nullValue();
            } else {
                Place place = (Place) value;
                ConstructorProvider constructors = this.constructors;
                FieldNameWriter fieldNameWriter = this.fieldNameWriter;

                // Any pending key and separator are flushed before the object opens, the same two
                // steps each string value takes below, so the object can sit inside an array or
                // under a key.
                writer.writeDeferredName();
                writer.beforeValue();

                // Opens an object scope on the writer; the close call at the end passes the same 3
                // to end it, so the two calls must stay paired.
                writer.push(3);
                writer.out.write("{");

                // The object is compared with its own fields by identity; they never match, so every field is written.
                if ((Object) place != place.name) {
                    // Emits the key for this field; a null value is still written under its key as
                    // JSON null rather than being left out.
                    fieldNameWriter.writeName(writer, 239);
                    java.lang.String name = place.name;
                    if (name == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(name);
                    }
                }

                if ((Object) place != place.types) {
                    fieldNameWriter.writeName(writer, 637);
                    // The list adapter is looked up on every write, from the shared provider, a
                    // type token for the element type and the current list; the same token class
                    // is used for this field in read.
                    TypeAdapter adapter = AdapterLookup.getAdapter(constructors, new StringListTokenE(), place.types);
                    List<java.lang.String> collection = place.types;
                    adapter.write(writer, collection);
                }

                // Written without the identity guard the reference fields use, so this key always
                // appears.
                fieldNameWriter.writeName(writer, 339);
                writer.value(place.open);

                if ((Object) place != place.vicinity) {
                    fieldNameWriter.writeName(writer, 175);
                    java.lang.String type = place.vicinity;
                    if (type == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(type);
                    }
                }

                if ((Object) place != place.url) {
                    fieldNameWriter.writeName(writer, 0);
                    java.lang.String url = place.url;
                    if (url == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(url);
                    }
                }

                if ((Object) place != place.icon) {
                    fieldNameWriter.writeName(writer, 232);
                    java.lang.String icon = place.icon;
                    if (icon == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(icon);
                    }
                }

                if ((Object) place != place.address) {
                    fieldNameWriter.writeName(writer, 267);
                    java.lang.String address = place.address;
                    if (address == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(address);
                    }
                }

                if ((Object) place != place.phone) {
                    fieldNameWriter.writeName(writer, 311);
                    java.lang.String phone = place.phone;
                    if (phone == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(phone);
                    }
                }

                if ((Object) place != place.priceLevel) {
                    fieldNameWriter.writeName(writer, 555);
                    java.lang.String website = place.priceLevel;
                    if (website == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(website);
                    }
                }

                if ((Object) place != place.status) {
                    fieldNameWriter.writeName(writer, 355);
                    java.lang.String email = place.status;
                    if (email == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(email);
                    }
                }

                if ((Object) place != place.photoRef) {
                    fieldNameWriter.writeName(writer, 388);
                    java.lang.String note = place.photoRef;
                    if (note == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(note);
                    }
                }

                if ((Object) place != place.formattedAddress) {
                    fieldNameWriter.writeName(writer, 61);
                    java.lang.String label = place.formattedAddress;
                    if (label == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(label);
                    }
                }

                // Both flags are written directly with writer.value, in this order, without a
                // nested adapter.
                fieldNameWriter.writeName(writer, 181);
                writer.value(place.verified);
                fieldNameWriter.writeName(writer, 37);
                writer.value(place.hasHours);
                if ((Object) place != place.parents) {
                    fieldNameWriter.writeName(writer, 45);
                    TypeAdapter adapter = AdapterLookup.getAdapter(constructors, new PlaceListTokenAlt(), place.parents);
                    List<Place> collection = place.parents;
                    adapter.write(writer, collection);
                }

                fieldNameWriter.writeName(writer, 296);
                // place.id is parsed with Long.valueOf before writing, so an id of "42" is written
                // as the number 42; a null or non-numeric id makes Long.valueOf throw
                // NumberFormatException, which reaches rethrow.
                TypeAdapter adapter = AdapterLookup.getAdapter(constructors, long.class, Long.valueOf(place.id));
                Long idValue = Long.valueOf(place.id);
                adapter.write(writer, idValue);

                fieldNameWriter.writeName(writer, 690);
                // Latitude and, further down, longitude are boxed and written through the adapter
                // found for double.class, unlike rating, which goes straight to writer.value.
                TypeAdapter adapter2 = AdapterLookup.getAdapter(constructors, double.class, Double.valueOf(place.lat));
                java.lang.Double value2 = Double.valueOf(place.lat);
                adapter2.write(writer, value2);

                fieldNameWriter.writeName(writer, 277);
                // reviewCount is boxed to Long and written through the long adapter, the same path
                // as id.
                TypeAdapter adapter3 = AdapterLookup.getAdapter(constructors, long.class, Long.valueOf(place.reviewCount));
                Long value3 = Long.valueOf(place.reviewCount);
                adapter3.write(writer, value3);

                fieldNameWriter.writeName(writer, 241);
                TypeAdapter adapter4 = AdapterLookup.getAdapter(constructors, double.class, Double.valueOf(place.lng));
                java.lang.Double value4 = Double.valueOf(place.lng);
                adapter4.write(writer, value4);

                if ((Object) place != place.scope) {
                    fieldNameWriter.writeName(writer, 76);
                    java.lang.String description = place.scope;
                    if (description == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(description);
                    }
                }

                if ((Object) place != place.city) {
                    fieldNameWriter.writeName(writer, 580);
                    java.lang.String summary = place.city;
                    if (summary == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(summary);
                    }
                }

                if ((Object) place != place.routes) {
                    fieldNameWriter.writeName(writer, 611);
                    // Route records are written by the adapter found for this token, so their
                    // layout depends on that adapter, not on this class.
                    TypeAdapter adapter5 = AdapterLookup.getAdapter(constructors, new NodeListToken(), place.routes);
                    List<RouteRecord> collection = place.routes;
                    adapter5.write(writer, collection);
                }

                fieldNameWriter.writeName(writer, 423);
                // rating is boxed to Integer and written directly; read parses it back with
                // nextInt.
                writer.value(Integer.valueOf(place.rating));
                if ((Object) place != place.placeType) {
                    fieldNameWriter.writeName(writer, 655);
                    java.lang.String color = place.placeType;
                    if (color == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(color);
                    }
                }

                if ((Object) place != place.extra) {
                    fieldNameWriter.writeName(writer, 583);
                    java.lang.String extra = place.extra;
                    if (extra == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(extra);
                    }
                }

                if ((Object) place != place.children) {
                    fieldNameWriter.writeName(writer, 58);
                    // children and parents are both lists of Place but use different token
                    // classes; read uses the same token for each field, so the pairs must stay
                    // matched.
                    TypeAdapter adapter6 = AdapterLookup.getAdapter(constructors, new PlaceListToken(), place.children);
                    List<Place> collection = place.children;
                    adapter6.write(writer, collection);
                }

                if ((Object) place != place.contacts) {
                    fieldNameWriter.writeName(writer, 482);
                    TypeAdapter adapter7 = AdapterLookup.getAdapter(constructors, new ActionListTokenB(), place.contacts);
                    List<Contact> collection = place.contacts;
                    adapter7.write(writer, collection);
                }

                // Ends the object scope opened by push(3) and writes the closing brace.
                writer.close(3, 5, "}");
            }
        } catch (Throwable unused) {
            // Declared to return an exception so the throw keyword satisfies the compiler; rethrow
            // itself throws before returning.
            throw rethrow(unused);
        }
    }

    /**
     * Builds a Place from the next JSON value; a JSON null token yields null, and any other value
     * is read as an object.
     */
    @Override
    public final java.lang.Object read(JsonReader reader) {
        int i;

        // The null token is consumed with skipValue before returning, so the reader is left past
        // it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from a fresh Place, so fields whose keys are absent, or primitive fields given
        // null, keep whatever Place sets by default.
        Place place = new Place();
        ConstructorProvider constructors = this.constructors;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Reading the index consumes the key; the value that follows must then be consumed
            // exactly once, by a case, by skipValue or by nextNull.
            int indexReader = fieldIndexReader.read(reader);
            // i is 1 when the value is anything but JSON null; each case below branches on it.
            if (reader.peek() != JsonToken.NULL) {
                i = 1 /*0x1*/;
            } else {
                i = 0 /*0x0*/;
            }
            // Each case that reads a value ends in continue; one that meets a null either clears a
            // reference field or leaves a primitive alone, then breaks so the null token is
            // consumed after the switch.
            switch (indexReader) {
                case 9:
                    if (i != 0) {
                        // A JSON boolean is accepted for a string field and stored as its text, so
                        // true becomes "true"; the same conversion is repeated in every string
                        // case.
                        place.city = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.city = null;
                    break;
                case 61:
                    if (i != 0) {
                        place.vicinity = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.vicinity = null;
                    break;
                case 81:
                    if (i != 0) {
                        // reviewCount has no null branch: a JSON null leaves the previous value
                        // and only the token is consumed.
                        place.reviewCount = ((Long) constructors.get(new TypeToken(Long.class)).read(reader))
                                .longValue();
                        continue;
                    }
                    break;
                case 84:
                    if (i != 0) {
                        place.phone = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.phone = null;
                    break;
                case 105:
                    if (i != 0) {
                        // Nested lists are parsed by the adapter that the provider returns for the
                        // token; JSON null sets the field to null rather than an empty list.
                        place.contacts = (List<Contact>) constructors.get(new ActionListTokenB()).read(reader);
                        continue;
                    }
                    place.contacts = null;
                    break;
                case 152:
                    if (i != 0) {
                        place.priceLevel = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.priceLevel = null;
                    break;
                case 153:
                    if (i != 0) {
                        place.photoRef = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.photoRef = null;
                    break;
                case 159:
                    if (i != 0) {
                        // lat and lng are read through the Double adapter and unboxed; a null
                        // value leaves the field unchanged.
                        place.lat = ((java.lang.Double) constructors.get(new TypeToken(java.lang.Double.class)).read(reader))
                                .doubleValue();
                        continue;
                    }
                    break;
                case 210:
                    if (i != 0) {
                        place.types = (List<java.lang.String>) constructors.get(new StringListTokenE()).read(reader);
                        continue;
                    }
                    place.types = null;
                    break;
                case 321:
                    if (i != 0) {
                        place.lng = ((java.lang.Double) constructors.get(new TypeToken(java.lang.Double.class)).read(reader))
                                .doubleValue();
                        continue;
                    }
                    break;
                case 333:
                    if (i != 0) {
                        place.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.name = null;
                    break;
                case 351:
                    if (i != 0) {
                        place.parents = (List<Place>) constructors.get(new PlaceListTokenAlt()).read(reader);
                        continue;
                    }
                    place.parents = null;
                    break;
                case 353:
                    if (i != 0) {
                        place.formattedAddress = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.formattedAddress = null;
                    break;
                case 380:
                    if (i != 0) {
                        // The Boolean adapter's result is assigned directly; hasHours, verified
                        // and open all skip assignment when the value is null.
                        place.hasHours = (Boolean) constructors.get(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 392:
                    if (i != 0) {
                        place.placeType = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.placeType = null;
                    break;
                case 408:
                    if (i != 0) {
                        place.status = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.status = null;
                    break;
                case 428:
                    if (i != 0) {
                        place.url = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.url = null;
                    break;
                case 454:
                    if (i != 0) {
                        try {
                            // rating is read as an int; a NumberFormatException from the reader is
                            // wrapped in JsonNumberException.
                            place.rating = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e2) {
                            throw new JsonNumberException(e2);
                        }
                    }
                    break;
                case 456:
                    if (i != 0) {
                        place.scope = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.scope = null;
                    break;
                case 477:
                    if (i != 0) {
                        place.address = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.address = null;
                    break;
                case 479:
                    if (i != 0) {
                        place.icon = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.icon = null;
                    break;
                case 490:
                    if (i != 0) {
                        place.extra = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean
                                .toString(reader.nextBoolean());
                        continue;
                    }
                    place.extra = null;
                    break;
                case 524:
                    if (i != 0) {
                        place.children = (List<Place>) constructors.get(new PlaceListToken()).read(reader);
                        continue;
                    }
                    place.children = null;
                    break;
                case 584:
                    if (i != 0) {
                        place.verified = (Boolean) constructors.get(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 692:
                    if (i != 0) {
                        place.open = (Boolean) constructors.get(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 705:
                    if (i != 0) {
                        // The id is read as a long and stored as text, so 42 becomes "42"; write
                        // parses it back into a number.
                        place.id = String.valueOf(((Long) constructors.get(new TypeToken(Long.class)).read(reader)).longValue());
                        continue;
                    }
                    break;
                case 722:
                    if (i != 0) {
                        place.routes = (List<RouteRecord>) constructors.get(new NodeListToken()).read(reader);
                        continue;
                    }
                    place.routes = null;
                    break;
                // Keys whose index has no case are dropped by skipping their whole value, nested
                // content included; continue avoids calling nextNull on a value already consumed.
                default:
                    reader.skipValue();
                    continue;
            }
            // Only reached when the value is JSON null; consume it.
            reader.nextNull();
        }
        // Closes the object begun above; a repeated key has simply overwritten its field, so the
        // last value wins.
        reader.endObject();
        return place;
    }

    /**
     * Throws the given Throwable without wrapping it; because T is erased, the cast does nothing
     * at run time, so a checked exception escapes a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
