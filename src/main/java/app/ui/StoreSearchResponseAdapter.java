/*
 * Converts AddressRecord values to and from JSON objects with sixteen members. String members are
 * written directly, while the boxed Integer and Double members and one list go through adapters
 * from the shared AdapterRegistry. write emits each member under a numeric name id from
 * fieldNameWriter in a fixed order. read maps each incoming name to an index with reader and
 * switches on it, in whatever order members arrive.
 */
package app.ui;

import java.util.List;

public final class StoreSearchResponseAdapter extends BaseTypeAdapter implements TypeAdapterFactory {
    /**
     * Supplies the adapters for the non-string members on both paths: Double, Integer and the
     * extras list.
     */
    private AdapterRegistry provider;
    private FieldIndexReader reader;
    private FieldNameWriter fieldNameWriter;

    /**
     * All three collaborators are stored as given; no null check is made here, so a null one fails
     * only when write or read first uses it.
     */
    public StoreSearchResponseAdapter(AdapterRegistry provider,
                                      FieldIndexReader reader,
                                      FieldNameWriter fieldNameWriter) {
        this.provider = provider;
        this.reader = reader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, java.lang.Object value) {
        try {
            if (value == null) {
                out.nullValue();
                return;
            }

            // value must be an AddressRecord or null; any other type makes this cast throw
            // ClassCastException, which the catch rethrows unchanged.
            AddressRecord storeSearchResponse = (AddressRecord) value;
            AdapterRegistry provider = this.provider;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            out.beginValue();
            out.endValue();
            // Scope 3 is opened before the raw brace and closed by exitScope(3, 5, "}") after the
            // last member, so every member must be written between the two.
            out.enterScope(3);
            out.out.write("{");

            // The identity checks below always hold, so every field is written, nulls included.
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.latitude) {
                fieldNameWriter.writeName(out, 517);
                // Numeric members go through a registry adapter instead of out.value, and no null
                // test is made here, so a null latitude is passed on to that adapter's write.
                TypeAdapters.newAdapter(provider, java.lang.Double.class, storeSearchResponse.latitude).write(out, storeSearchResponse.latitude);
            }

            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.city) {
                // String members test for null themselves: null becomes a JSON null, otherwise
                // beginValue and endValue precede the raw value, as in every string member below.
                fieldNameWriter.writeName(out, 48);
                if (storeSearchResponse.city == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.city);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.label) {
                fieldNameWriter.writeName(out, 197);
                if (storeSearchResponse.label == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.label);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.line1) {
                fieldNameWriter.writeName(out, 556);
                if (storeSearchResponse.line1 == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.line1);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.line2) {
                fieldNameWriter.writeName(out, 596);
                if (storeSearchResponse.line2 == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.line2);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.state) {
                fieldNameWriter.writeName(out, 394);
                if (storeSearchResponse.state == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.state);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.id) {
                fieldNameWriter.writeName(out, 53);
                // id, houseNumber, floor and zone all use the Integer adapter the same way
                // latitude uses the Double one.
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.id).write(out, storeSearchResponse.id);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.houseNumber) {
                fieldNameWriter.writeName(out, 606);
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.houseNumber).write(out, storeSearchResponse.houseNumber);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.extras) {
                fieldNameWriter.writeName(out, 512);
                // A fresh ObjectListType describes the extras list on each call; it is the same
                // type the read path hands to getAdapter for member index 46.
                ObjectListType listType = new ObjectListType();
                TypeAdapters.newAdapter(provider, listType, storeSearchResponse.extras).write(out, storeSearchResponse.extras);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.postalCode) {
                fieldNameWriter.writeName(out, 427);
                if (storeSearchResponse.postalCode == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.postalCode);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.country) {
                fieldNameWriter.writeName(out, 620);
                if (storeSearchResponse.country == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.country);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.floor) {
                fieldNameWriter.writeName(out, 449);
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.floor).write(out, storeSearchResponse.floor);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.house) {
                fieldNameWriter.writeName(out, 548);
                if (storeSearchResponse.house == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.house);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.building) {
                fieldNameWriter.writeName(out, 344);
                if (storeSearchResponse.building == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.building);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.zone) {
                fieldNameWriter.writeName(out, 50);
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.zone).write(out, storeSearchResponse.zone);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.unit) {
                fieldNameWriter.writeName(out, 325);
                if (storeSearchResponse.unit == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.unit);
                }
            }
            // Closes the scope opened above and writes the closing brace after the last member,
            // unit.
            out.exitScope(3, 5, "}");
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown as is through rethrow, so callers see the
            // original exception.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed with skipValue so the reader is past it when null is
            // returned.
            in.skipValue();
            return null;
        } else {
            // A fresh record is built per call; the provider and reader locals only cache the
            // fields for the loop.
            AddressRecord storeSearchResponse = new AddressRecord();
            AdapterRegistry provider = this.provider;
            FieldIndexReader reader = this.reader;
            in.beginObject();

            // The inner loop handles one member per pass: continue moves to the next member after
            // a value is read, while break leaves the switch for nextNull below, after which the
            // outer loop re-enters the inner one. The method returns only from the inner loop,
            // once hasNext is false and endObject has been consumed.
            while (true) {
                while (true) {
                    if (!in.hasNext()) {
                        in.endObject();
                        return storeSearchResponse;
                    }

                    // Indices from reader are a separate numbering from the ids passed to
                    // writeName: 548 names house when writing but matches postalCode here, and
                    // latitude is written under 517 but matched as 485.
                    int fieldIndex = reader.read(in);
                    // hasValue is taken before the switch so every case knows whether the member
                    // is a JSON null; for a null, the case sets its field to null and breaks so
                    // nextNull consumes the token.
                    boolean hasValue = in.peek() != JsonToken.NULL;
                    switch (fieldIndex) {
                        case 46:
                            if (hasValue) {
                                // The extras list is read by the registry adapter for
                                // ObjectListType, and the result is cast to a raw List.
                                storeSearchResponse.extras = (List) provider.getAdapter(new ObjectListType()).read(in);
                                continue;
                            }

                            // A JSON null for extras sets the list to null, not to an empty list.
                            storeSearchResponse.extras = null;
                            break;
                        case 58:
                            if (hasValue) {
                                // Boolean tokens are accepted for every string member and stored
                                // as text, so a JSON true in state yields "true"; any other token
                                // goes to nextString.
                                storeSearchResponse.state = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.state = null;
                            break;
                        case 97:
                            if (hasValue) {
                                storeSearchResponse.building = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.building = null;
                            break;
                        case 178:
                            if (hasValue) {
                                storeSearchResponse.city = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.city = null;
                            break;
                        case 185:
                            if (hasValue) {
                                // Integer members are read through the registry's Integer adapter,
                                // so number parsing and its errors belong to that adapter; unlike
                                // the code member of ApiError, no NumberFormatException is wrapped
                                // here.
                                storeSearchResponse.id = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.id = null;
                            break;
                        case 227:
                            if (hasValue) {
                                storeSearchResponse.line2 = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.line2 = null;
                            break;
                        case 234:
                            if (hasValue) {
                                storeSearchResponse.unit = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.unit = null;
                            break;
                        case 244:
                            if (hasValue) {
                                storeSearchResponse.house = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.house = null;
                            break;
                        case 341:
                            if (hasValue) {
                                storeSearchResponse.country = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.country = null;
                            break;
                        case 485:
                            if (hasValue) {
                                // latitude is the only Double member and is read the same way,
                                // with the Double adapter.
                                storeSearchResponse.latitude = (java.lang.Double) provider.getAdapter(new TypeToken(java.lang.Double.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.latitude = null;
                            break;
                        case 548:
                            if (hasValue) {
                                storeSearchResponse.postalCode = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.postalCode = null;
                            break;
                        case 652:
                            if (hasValue) {
                                storeSearchResponse.floor = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.floor = null;
                            break;
                        case 660:
                            if (hasValue) {
                                storeSearchResponse.label = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.label = null;
                            break;
                        case 663:
                            if (hasValue) {
                                storeSearchResponse.houseNumber = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.houseNumber = null;
                            break;
                        case 704:
                            if (hasValue) {
                                storeSearchResponse.zone = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.zone = null;
                            break;
                        case 709:
                            if (hasValue) {
                                storeSearchResponse.line1 = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.line1 = null;
                            break;
                        // Members with an unmatched index are skipped, and the loop goes on to the
                        // next one.
                        default:
                            in.skipValue();
                            continue;
                    }

                    // Consumes the JSON null of a field that was set to null.
                    in.nextNull();
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the compiler lets any Throwable through without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
