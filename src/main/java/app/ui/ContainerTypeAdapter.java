/*
 * Converts DeliveryData to and from a JSON object field by field, without reflecting over the
 * class itself. write opens an object on the JsonWriter and emits each field under a name chosen
 * by a numeric key passed to FieldNameWriter. Nested, boxed and untyped values are handed to
 * adapters fetched from the shared ReflectionLoader. read walks the object's members, turns each
 * name into an int with FieldIndexReader, and fills a fresh DeliveryData through a switch. The two
 * methods use different numbers for the same field (address is 565 when written and 450 when
 * read), so a change to one field must touch both tables.
 */
package app.ui;

public final class ContainerTypeAdapter
    extends TypeAdapter
    implements GeneratedTypeAdapter
{
    /**
     * Source of adapters for nested, boxed and untyped values; write and read use it only through
     * a local copy.
     */
    private ReflectionLoader reflectionLoader;
    /**
     * Turns each incoming member name into the int that read switches on; any int without a case
     * is skipped.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Writes a member name for a numeric key; write calls it before every value it emits.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * The three collaborators are stored as given and nothing is checked here, so a null one fails
     * only when write or read first uses it.
     */
    public ContainerTypeAdapter(ReflectionLoader reflectionloader, FieldIndexReader fieldindexreader, FieldNameWriter fieldnamewriter)
    {
        reflectionLoader = reflectionloader;
        fieldIndexReader = fieldindexreader;
        fieldNameWriter = fieldnamewriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj)
    {
        // Any Throwable, checked ones included, leaves through sneakyThrow unchanged, so callers
        // see the original exception although write declares none.
        try
        {
            // A null object becomes a JSON null, and nothing else is written.
            if (obj == null)
            {
                jsonWriter.nullValue();
                return;
            }
            // A non-null value that is not a DeliveryData fails this cast with ClassCastException,
            // which the catch below rethrows.
            DeliveryData deliverydata = (DeliveryData)obj;
            ReflectionLoader reflectionloader = reflectionLoader;
            FieldNameWriter fieldnamewriter = fieldNameWriter;
            // These steps open the object: beforeValue and beginValue prepare the writer for a
            // value, push(3) records the new nesting level, and the brace goes straight to the
            // underlying writer. The pop call at the end closes this same level.
            jsonWriter.beforeValue();
            jsonWriter.beginValue();
            jsonWriter.push(3);
            jsonWriter.writer.write("{");
            // a field is skipped when it holds the object itself
            if ((Object) deliverydata != deliverydata.address)
            {
                // A null string is written as JSON null, anything else as a JSON string;
                // deliveryType, zip, type and address2 follow the same pattern.
                fieldnamewriter.writeName(jsonWriter, 565);
                obj = deliverydata.address;
                if (obj == null)
                {
                    jsonWriter.nullValue();
                } else
                {
                    jsonWriter.beforeValue();
                    jsonWriter.beginValue();
                    jsonWriter.value((String) obj);
                }
            }
            if ((Object) deliverydata != deliverydata.deliveryType)
            {
                fieldnamewriter.writeName(jsonWriter, 86);
                obj = deliverydata.deliveryType;
                if (obj == null)
                {
                    jsonWriter.nullValue();
                } else
                {
                    jsonWriter.beforeValue();
                    jsonWriter.beginValue();
                    jsonWriter.value((String) obj);
                }
            }
            // baseDeliveryFee is written on every call, with no self check, through whatever
            // adapter TypeAdapters.adapterFor picks for double and this value.
            fieldnamewriter.writeName(jsonWriter, 430);
            TypeAdapters.adapterFor(reflectionloader, Double.TYPE, deliverydata.baseDeliveryFee).write(jsonWriter, deliverydata.baseDeliveryFee);
            if (deliverydata != deliverydata.deliveryError)
            {
                fieldnamewriter.writeName(jsonWriter, 519);
                // The adapter is looked up for Object.class together with the runtime value, so
                // the value's own type can steer which adapter writes it.
                TypeAdapters.adapterFor(reflectionloader, Object.class, deliverydata.deliveryError).write(jsonWriter, deliverydata.deliveryError);
            }
            // deliveryLead and deliveryExp are boxed to Integer and always written as plain
            // numbers.
            fieldnamewriter.writeName(jsonWriter, 257);
            obj = Integer.valueOf(deliverydata.deliveryLead);
            jsonWriter.value(((Number) (obj)));
            fieldnamewriter.writeName(jsonWriter, 469);
            // setZip is written on every call, passed straight to value with no self check.
            jsonWriter.value(deliverydata.setZip);
            fieldnamewriter.writeName(jsonWriter, 210);
            obj = Integer.valueOf(deliverydata.deliveryExp);
            jsonWriter.value(((Number) (obj)));
            if ((Object) deliverydata != deliverydata.deliveryQuote)
            {
                fieldnamewriter.writeName(jsonWriter, 231);
                TypeAdapters.adapterFor(reflectionloader, DeliveryQuote.class, deliverydata.deliveryQuote).write(jsonWriter, deliverydata.deliveryQuote);
            }
            if ((Object) deliverydata != deliverydata.zip)
            {
                fieldnamewriter.writeName(jsonWriter, 456);
                obj = deliverydata.zip;
                if (obj == null)
                {
                    jsonWriter.nullValue();
                } else
                {
                    jsonWriter.beforeValue();
                    jsonWriter.beginValue();
                    jsonWriter.value((String) obj);
                }
            }
            if ((Object) deliverydata != deliverydata.location)
            {
                fieldnamewriter.writeName(jsonWriter, 408);
                TypeAdapters.adapterFor(reflectionloader, Location2.class, deliverydata.location).write(jsonWriter, deliverydata.location);
            }
            // deliveryFail is cast to Boolean and written unconditionally.
            fieldnamewriter.writeName(jsonWriter, 2);
            obj = deliverydata.deliveryFail;
            jsonWriter.value(((Boolean) (obj)));
            if ((Object) deliverydata != deliverydata.type)
            {
                fieldnamewriter.writeName(jsonWriter, 479);
                obj = deliverydata.type;
                if (obj == null)
                {
                    jsonWriter.nullValue();
                } else
                {
                    jsonWriter.beforeValue();
                    jsonWriter.beginValue();
                    jsonWriter.value((String) obj);
                }
            }
            if ((Object) deliverydata != deliverydata.address2)
            {
                fieldnamewriter.writeName(jsonWriter, 576);
                obj = deliverydata.address2;
                if (obj == null)
                {
                    jsonWriter.nullValue();
                } else
                {
                    jsonWriter.beforeValue();
                    jsonWriter.beginValue();
                    jsonWriter.value((String) obj);
                }
            }
            // Closes the object opened by push(3) and the opening brace above.
            jsonWriter.pop(3, 5, "}");
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader2 jsonreader2)
    {
        // A JSON null at the top level yields null, and no DeliveryData is created.
        if (jsonreader2.peek() == JsonToken.NULL)
        {
            jsonreader2.nextNull();
            return null;
        }
        // Members absent from the input keep whatever the DeliveryData constructor sets.
        DeliveryData deliverydata = new DeliveryData();
        ReflectionLoader reflectionloader = reflectionLoader;
        FieldIndexReader fieldindexreader = fieldIndexReader;
        jsonreader2.beginObject();
        while (jsonreader2.hasNext()) 
        {
            // The name is consumed first. flag then records whether the value after it is
            // non-null, and that decides between reading the value and clearing the field.
            int i = fieldindexreader.readIndex(jsonreader2);
            boolean flag;
            if (jsonreader2.peek() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            switch (i)
            {
            // An int with no case has its value skipped, so unknown members are ignored.
            default:
                jsonreader2.skipValue();
                continue;

            case 72:
                if (flag)
                {
                    deliverydata.location = (Location2)reflectionloader.getAdapter(new TypeToken(Location2.class)).read(jsonreader2);
                    continue;
                }
                // For object and String fields a JSON null sets the field to null; the break leads
                // to consumeNull, which moves the reader past that null token.
                deliverydata.location = null;
                break;

            case 225:
                if (flag)
                {
                    String value;
                    // A boolean token becomes "true" or "false"; every other non-null token goes
                    // through nextString.
                    if (jsonreader2.peek() != JsonToken.BOOLEAN)
                    {
                        value = jsonreader2.nextString();
                    } else
                    {
                        value = Boolean.toString(jsonreader2.nextBoolean());
                    }
                    deliverydata.zip = value;
                    continue;
                }
                deliverydata.zip = null;
                break;

            case 261:
                if (flag)
                {
                    deliverydata.deliveryError = (Object)reflectionloader.getAdapter(new TypeToken(Object.class)).read(jsonreader2);
                    continue;
                }
                deliverydata.deliveryError = null;
                break;

            case 285:
                if (flag)
                {
                    try
                    {
                        // A value nextInt cannot convert raises NumberFormatException, which is
                        // rethrown as JsonSyntaxException so bad input surfaces as one error type.
                        deliverydata.deliveryLead = jsonreader2.nextInt();
                        continue;
                    }
                    catch (NumberFormatException e)
                    {
                        throw new JsonSyntaxException(e);
                    }
                }
                // For primitive fields a JSON null changes nothing: the field keeps its current
                // value, and only the null token is consumed.
                break;

            case 339:
                if (flag)
                {
                    // The value goes through the Double adapter and is then unboxed; a null never
                    // reaches this point because flag is false for null.
                    deliverydata.baseDeliveryFee = ((Double)reflectionloader.getAdapter(new TypeToken(Double.class)).read(jsonreader2)).doubleValue();
                    continue;
                }
                break;

            case 401:
                if (flag)
                {
                    String value;
                    if (jsonreader2.peek() != JsonToken.BOOLEAN)
                    {
                        value = jsonreader2.nextString();
                    } else
                    {
                        value = Boolean.toString(jsonreader2.nextBoolean());
                    }
                    deliverydata.deliveryType = value;
                    continue;
                }
                deliverydata.deliveryType = null;
                break;

            case 421:
                if (flag)
                {
                    // deliveryFail is read through the Boolean adapter; a JSON null leaves it
                    // untouched.
                    deliverydata.deliveryFail = (Boolean)reflectionloader.getAdapter(new TypeToken(Boolean.class)).read(jsonreader2);
                    continue;
                }
                break;

            case 450:
                if (flag)
                {
                    String value;
                    if (jsonreader2.peek() != JsonToken.BOOLEAN)
                    {
                        value = jsonreader2.nextString();
                    } else
                    {
                        value = Boolean.toString(jsonreader2.nextBoolean());
                    }
                    deliverydata.address = value;
                    continue;
                }
                deliverydata.address = null;
                break;

            case 455:
                if (flag)
                {
                    deliverydata.setZip = (Boolean)reflectionloader.getAdapter(new TypeToken(Boolean.class)).read(jsonreader2);
                    continue;
                }
                break;

            case 470:
                if (flag)
                {
                    String value;
                    if (jsonreader2.peek() != JsonToken.BOOLEAN)
                    {
                        value = jsonreader2.nextString();
                    } else
                    {
                        value = Boolean.toString(jsonreader2.nextBoolean());
                    }
                    deliverydata.type = value;
                    continue;
                }
                deliverydata.type = null;
                break;

            case 475:
                if (flag)
                {
                    String value;
                    if (jsonreader2.peek() != JsonToken.BOOLEAN)
                    {
                        value = jsonreader2.nextString();
                    } else
                    {
                        value = Boolean.toString(jsonreader2.nextBoolean());
                    }
                    deliverydata.address2 = value;
                    continue;
                }
                deliverydata.address2 = null;
                break;

            case 484:
                if (flag)
                {
                    deliverydata.deliveryQuote = (DeliveryQuote)reflectionloader.getAdapter(new TypeToken(DeliveryQuote.class)).read(jsonreader2);
                    continue;
                }
                deliverydata.deliveryQuote = null;
                break;

            case 504:
                if (flag)
                {
                    try
                    {
                        deliverydata.deliveryExp = jsonreader2.nextInt();
                        continue;
                    }
                    catch (NumberFormatException e)
                    {
                        throw new JsonSyntaxException(e);
                    }
                }
                break;
            }
            // Reached only through break, which happens for a null value in a known field; every
            // non-null path continues past this line.
            jsonreader2.consumeNull();
        }
        jsonreader2.endObject();
        // The filled instance is returned after endObject has consumed the closing brace.
        return deliverydata;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast lets the compiler infer T as an unchecked type at each call site. The
        // method never returns, so callers write throw sneakyThrow(...) only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
