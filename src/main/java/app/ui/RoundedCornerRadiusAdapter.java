/*
 * Converts RoundedCornerRadius to and from a JSON object. The object holds two nested detail
 * objects, an int count, a float scale, two doubles and five strings. Field names go out and come
 * back as numbers through the FieldNameWriter and FieldIndexReader. Nested objects and boxed
 * numbers are handled by adapters from the AdapterProvider. write emits the object field by field.
 * read walks the object's names and sets the matching field, skipping unknown names.
 */
package app.ui;

public final class RoundedCornerRadiusAdapter extends ValueAdapter implements TypeAdapterFactory {
    /**
     * Supplies adapters for the nested detail types and boxed numbers on both write and read.
     */
    private AdapterProvider constructorConstructor;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public RoundedCornerRadiusAdapter(AdapterProvider adapterProvider, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.constructorConstructor = adapterProvider;
        this.indexReader = fieldIndexReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) {
        try {
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            RoundedCornerRadius radius = (RoundedCornerRadius) obj;
            AdapterProvider provider = this.constructorConstructor;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            // The write and beforeValue calls, pushScope(3) and the brace open the object; they
            // pair with closeScope(3, 5, "}") at the end.
            jsonWriter.write();
            jsonWriter.beforeValue();
            jsonWriter.pushScope(3);
            jsonWriter.out.write("{");
            // The field is written unless it is the same reference as radius itself. A null value
            // passes this test and is handed to the adapter as null.
            if ((java.lang.Object) radius != radius.primaryDetails) {
                fieldNameWriter.writeName(jsonWriter, 644);
                PrimaryDetails primaryDetails = radius.primaryDetails;
                // adapterFor receives the declared class together with the value; which adapter
                // comes back is decided there.
                TypeAdapters.adapterFor(provider, PrimaryDetails.class, primaryDetails).write(jsonWriter, primaryDetails);
            }
            if ((java.lang.Object) radius != radius.secondaryDetails) {
                fieldNameWriter.writeName(jsonWriter, 396);
                SecondaryDetails secondaryDetails = radius.secondaryDetails;
                TypeAdapters.adapterFor(provider, SecondaryDetails.class, secondaryDetails).write(jsonWriter, secondaryDetails);
            }
            // count, scale, startValue and endValue are written every time, with no reference
            // check.
            fieldNameWriter.writeName(jsonWriter, 173);
            jsonWriter.value(Integer.valueOf(radius.count));
            fieldNameWriter.writeName(jsonWriter, 578);
            java.lang.Float scale = radius.scale;
            // The primitive class tokens float.class and double.class select the adapters for the
            // numeric fields.
            TypeAdapters.adapterFor(provider, float.class, scale).write(jsonWriter, scale);
            fieldNameWriter.writeName(jsonWriter, 631);
            java.lang.Double startValue = radius.startValue;
            TypeAdapters.adapterFor(provider, double.class, startValue).write(jsonWriter, startValue);
            fieldNameWriter.writeName(jsonWriter, 276);
            java.lang.Double endValue = radius.endValue;
            TypeAdapters.adapterFor(provider, double.class, endValue).write(jsonWriter, endValue);
            if ((java.lang.Object) radius != radius.title) {
                fieldNameWriter.writeName(jsonWriter, 320);
                java.lang.String title = radius.title;
                // A null string is written as JSON null; otherwise write and beforeValue run
                // before read(title) hands the string to the writer. subtitle, description, label
                // and note repeat this pattern.
                if (title == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.write();
                    jsonWriter.beforeValue();
                    jsonWriter.read(title);
                }
            }
            if ((java.lang.Object) radius != radius.subtitle) {
                fieldNameWriter.writeName(jsonWriter, 264);
                java.lang.String subtitle = radius.subtitle;
                if (subtitle == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.write();
                    jsonWriter.beforeValue();
                    jsonWriter.read(subtitle);
                }
            }
            if ((java.lang.Object) radius != radius.description) {
                fieldNameWriter.writeName(jsonWriter, 508);
                java.lang.String description = radius.description;
                if (description == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.write();
                    jsonWriter.beforeValue();
                    jsonWriter.read(description);
                }
            }
            if ((java.lang.Object) radius != radius.label) {
                fieldNameWriter.writeName(jsonWriter, 697);
                java.lang.String label = radius.label;
                if (label == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.write();
                    jsonWriter.beforeValue();
                    jsonWriter.read(label);
                }
            }
            if ((java.lang.Object) radius != radius.note) {
                fieldNameWriter.writeName(jsonWriter, 250);
                java.lang.String note = radius.note;
                if (note == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.write();
                    jsonWriter.beforeValue();
                    jsonWriter.read(note);
                }
            }
            // Closes the object opened with pushScope(3) above.
            jsonWriter.closeScope(3, 5, "}");
        } catch (Throwable thrown) {
            // rethrow is declared to return so this line can use throw, but it never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader2 jsonReader) {
        // A JSON null yields null rather than an empty RoundedCornerRadius.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RoundedCornerRadius radius = new RoundedCornerRadius();
        AdapterProvider provider = this.constructorConstructor;
        FieldIndexReader fieldIndexReader = this.indexReader;
        jsonReader.read();
        while (jsonReader.hasNext()) {
            int read = fieldIndexReader.read(jsonReader);
            // Checked before any value is consumed, so the switch can tell a JSON null apart from
            // a real value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Each case maps one field index to a field. A known field holding JSON null breaks
            // out to nextNull, which sets string and object fields to null and leaves numeric
            // fields unchanged.
            switch (read) {
                case 55:
                    if (hasValue) {
                        // endValue and startValue go through the provider's Double adapter and are
                        // unboxed; scale uses the Float adapter in the same way.
                        radius.endValue = ((java.lang.Double) provider.read(new TypeToken(java.lang.Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 75:
                    if (hasValue) {
                        // String fields also accept a JSON boolean and store its text, so true
                        // becomes "true"; any other token is read with nextString.
                        radius.subtitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    radius.subtitle = null;
                    break;
                case 127:
                    if (hasValue) {
                        radius.primaryDetails = (PrimaryDetails) provider.read(new TypeToken(PrimaryDetails.class)).read(jsonReader);
                        continue;
                    }
                    radius.primaryDetails = null;
                    break;
                case 222:
                    if (hasValue) {
                        radius.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    radius.label = null;
                    break;
                case 268:
                    if (hasValue) {
                        radius.note = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    radius.note = null;
                    break;
                case 317:
                    if (hasValue) {
                        radius.startValue = ((java.lang.Double) provider.read(new TypeToken(java.lang.Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 413:
                    if (hasValue) {
                        radius.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    radius.title = null;
                    break;
                case 451:
                    if (hasValue) {
                        radius.scale = ((java.lang.Float) provider.read(new TypeToken(java.lang.Float.class)).read(jsonReader)).floatValue();
                        continue;
                    }
                    break;
                case 526:
                    if (hasValue) {
                        radius.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    radius.description = null;
                    break;
                case 533:
                    if (hasValue) {
                        radius.secondaryDetails = (SecondaryDetails) provider.read(new TypeToken(SecondaryDetails.class)).read(jsonReader);
                        continue;
                    }
                    radius.secondaryDetails = null;
                    break;
                case 535:
                    if (hasValue) {
                        try {
                            radius.count = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            // A value that nextInt cannot parse as an int is reported as a
                            // JsonFormatException.
                            throw new JsonFormatException(e);
                        }
                    }
                    break;
                // Unknown indexes skip their value and continue, so they never reach nextNull.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only for a known field whose value is JSON null.
            jsonReader.nextNull();
        }
        // Ends the object begun by read() before the loop.
        jsonReader.write();
        return radius;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
