package app.ui;

import java.util.List;

/**
 * Converts StoreSearchResponse to and from a JSON object. Each field has two numbers. One is
 * passed to FieldNameWriter on output and the other comes back from FieldIndexReader on input. The
 * two sets differ, so each must be kept in step with its own table.
 */
public final class StoreSearchResponseAdapter extends BaseTypeAdapter implements TypeAdapterFactory {
    private AdapterRegistry provider;
    private FieldIndexReader reader;
    private FieldNameWriter fieldNameWriter;

    public StoreSearchResponseAdapter(AdapterRegistry provider,
                                      FieldIndexReader reader,
                                      FieldNameWriter fieldNameWriter) {
        this.provider = provider;
        this.reader = reader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Writes JSON null for a null value. Otherwise it writes every field in a fixed order, and a
     * null field is written as JSON null rather than left out. A value that is not a
     * StoreSearchResponse fails the cast.
     */
    @Override
    public final void write(JsonWriter out, java.lang.Object value) {
        try {
            if (value == null) {
                out.nullValue();
                return;
            }

            StoreSearchResponse storeSearchResponse = (StoreSearchResponse) value;
            AdapterRegistry provider = this.provider;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            out.beginValue();
            out.endValue();
            // Opens scope 3 and writes the brace by hand, so the exitScope(3, ...) call at the end
            // must use the same scope number.
            out.enterScope(3);
            out.out.write("{");

            // The identity checks below always hold, so every field is written, nulls included.
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.latitude) {
                fieldNameWriter.writeName(out, 517);
                // Numeric fields go through a registry adapter with no null check here, so a null
                // Double is handed to that adapter along with the declared type.
                TypeAdapters.newAdapter(provider, java.lang.Double.class, storeSearchResponse.latitude).write(out, storeSearchResponse.latitude);
            }

            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.city) {
                fieldNameWriter.writeName(out, 48);
                // String fields handle their own null, unlike the numeric and list fields, which
                // delegate it.
                if (storeSearchResponse.city == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.city);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.storeCode) {
                fieldNameWriter.writeName(out, 197);
                if (storeSearchResponse.storeCode == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.storeCode);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.merchantId) {
                fieldNameWriter.writeName(out, 556);
                if (storeSearchResponse.merchantId == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.merchantId);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.zip) {
                fieldNameWriter.writeName(out, 596);
                if (storeSearchResponse.zip == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.zip);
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
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.storeId) {
                fieldNameWriter.writeName(out, 53);
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.storeId).write(out, storeSearchResponse.storeId);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.posType) {
                fieldNameWriter.writeName(out, 606);
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.posType).write(out, storeSearchResponse.posType);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.storeIds) {
                fieldNameWriter.writeName(out, 512);
                // A new ObjectListType is built on every write, and storeIds goes through whatever
                // adapter the registry returns for it.
                ObjectListType listType = new ObjectListType();
                TypeAdapters.newAdapter(provider, listType, storeSearchResponse.storeIds).write(out, storeSearchResponse.storeIds);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.merchantName) {
                fieldNameWriter.writeName(out, 427);
                if (storeSearchResponse.merchantName == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.merchantName);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.storeName) {
                fieldNameWriter.writeName(out, 620);
                if (storeSearchResponse.storeName == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.storeName);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.rating) {
                fieldNameWriter.writeName(out, 449);
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.rating).write(out, storeSearchResponse.rating);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.street) {
                fieldNameWriter.writeName(out, 548);
                if (storeSearchResponse.street == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.street);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.district) {
                fieldNameWriter.writeName(out, 344);
                if (storeSearchResponse.district == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.district);
                }
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.count) {
                fieldNameWriter.writeName(out, 50);
                TypeAdapters.newAdapter(provider, Integer.class, storeSearchResponse.count).write(out, storeSearchResponse.count);
            }
            if ((java.lang.Object) storeSearchResponse != storeSearchResponse.region) {
                fieldNameWriter.writeName(out, 325);
                if (storeSearchResponse.region == null) {
                    out.nullValue();
                } else {
                    out.beginValue();
                    out.endValue();
                    out.value(storeSearchResponse.region);
                }
            }
            // Closes the object opened above. The 3 must match enterScope.
            out.exitScope(3, 5, "}");
        } catch (Throwable undeclared) {
            // Any failure, checked IO errors included, leaves through rethrow unwrapped and with
            // its original type, so write declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null for a JSON null. Otherwise it fills a fresh StoreSearchResponse. Fields missing
     * from the input keep what the new instance starts with, unknown keys are skipped, and a
     * repeated key overwrites the earlier value.
     */
    @Override
    public final java.lang.Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            StoreSearchResponse storeSearchResponse = new StoreSearchResponse();
            AdapterRegistry provider = this.provider;
            FieldIndexReader reader = this.reader;
            in.beginObject();

            while (true) {
                // Each pass reads one key. A branch that stores a value continues to the next key.
                // A JSON null assigns null and breaks out of the switch so that the null token is
                // consumed below. The method only leaves through the return once the object has no
                // more keys.
                while (true) {
                    if (!in.hasNext()) {
                        in.endObject();
                        return storeSearchResponse;
                    }

                    int fieldIndex = reader.read(in);
                    // Checked once per key before any value is read, so each case only chooses
                    // between reading a value and recording null.
                    boolean hasValue = in.peek() != JsonToken.NULL;
                    // These numbers come from reader and are not the ones passed to writeName for
                    // the same field: latitude reads as 485 but writes as 517.
                    switch (fieldIndex) {
                        case 46:
                            if (hasValue) {
                                storeSearchResponse.storeIds = (List) provider.getAdapter(new ObjectListType()).read(in);
                                continue;
                            }

                            storeSearchResponse.storeIds = null;
                            break;
                        case 58:
                            if (hasValue) {
                                // A JSON boolean is stored as its text, so true becomes "true".
                                // Any other token goes to nextString.
                                storeSearchResponse.state = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.state = null;
                            break;
                        case 97:
                            if (hasValue) {
                                storeSearchResponse.district = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.district = null;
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
                                // A new TypeToken is built on every read to fetch the Integer
                                // adapter from the registry.
                                storeSearchResponse.storeId = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.storeId = null;
                            break;
                        case 227:
                            if (hasValue) {
                                storeSearchResponse.zip = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.zip = null;
                            break;
                        case 234:
                            if (hasValue) {
                                storeSearchResponse.region = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.region = null;
                            break;
                        case 244:
                            if (hasValue) {
                                storeSearchResponse.street = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.street = null;
                            break;
                        case 341:
                            if (hasValue) {
                                storeSearchResponse.storeName = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.storeName = null;
                            break;
                        case 485:
                            if (hasValue) {
                                storeSearchResponse.latitude = (java.lang.Double) provider.getAdapter(new TypeToken(java.lang.Double.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.latitude = null;
                            break;
                        case 548:
                            if (hasValue) {
                                storeSearchResponse.merchantName = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.merchantName = null;
                            break;
                        case 652:
                            if (hasValue) {
                                storeSearchResponse.rating = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.rating = null;
                            break;
                        case 660:
                            if (hasValue) {
                                storeSearchResponse.storeCode = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.storeCode = null;
                            break;
                        case 663:
                            if (hasValue) {
                                storeSearchResponse.posType = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.posType = null;
                            break;
                        case 704:
                            if (hasValue) {
                                storeSearchResponse.count = (Integer) provider.getAdapter(new TypeToken(Integer.class)).read(in);
                                continue;
                            }

                            storeSearchResponse.count = null;
                            break;
                        case 709:
                            if (hasValue) {
                                storeSearchResponse.merchantId = in.peek() == JsonToken.BOOLEAN?Boolean.toString(in.nextBoolean()):in.nextString();
                                continue;
                            }

                            storeSearchResponse.merchantId = null;
                            break;
                        default:
                            // skipValue consumes the whole value whatever its shape, and continue
                            // bypasses the nextNull below.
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
        throw (T) thrown;
    }
}
