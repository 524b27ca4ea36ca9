/*
 * Converts Location2 to and from a JSON object by hand. write emits each member under a numeric
 * name key, and read maps member names to ints and fills a new instance through a switch. Six
 * string members and two doubles are handled. The doubles, latitude and longitude, are always
 * written and go through the ReflectionLoader's adapters, while the strings are written directly.
 * A member's write key differs from its read case; for example, street is 663 when written and 173
 * when read.
 */
package app.ui;

public final class ItemTypeAdapter
    extends TypeAdapter
    implements GeneratedTypeAdapter
{
    /**
     * Supplies the Double adapters for latitude and longitude in both directions.
     */
    private ReflectionLoader reflectionLoader;
    /**
     * Turns each member name into the int that read switches on.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Writes the member name for a numeric key before each value.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * The collaborators are stored unchecked, so a null one fails only on first use.
     */
    public ItemTypeAdapter(ReflectionLoader reflectionloader, FieldIndexReader fieldindexreader, FieldNameWriter fieldnamewriter)
    {
        reflectionLoader = reflectionloader;
        fieldIndexReader = fieldindexreader;
        fieldNameWriter = fieldnamewriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj)
    {
        // Every Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try
        {
            // A null Location2 is written as a bare JSON null.
            if (obj == null)
            {
                jsonWriter.nullValue();
                return;
            }
            // A value of any other type fails this cast, and the catch rethrows the
            // ClassCastException.
            Location2 location2 = (Location2)obj;
            ReflectionLoader reflectionloader = reflectionLoader;
            FieldNameWriter fieldnamewriter = fieldNameWriter;
            // Opens the object: the value is announced, push(3) records the nesting level, and the
            // brace is written directly; pop at the end closes this same level.
            jsonWriter.beforeValue();
            jsonWriter.beginValue();
            jsonWriter.push(3);
            jsonWriter.writer.write("{");
            // a field is skipped when it holds the object itself
            if ((Object) location2 != location2.street)
            {
                // A null string is written as JSON null, otherwise as a string; city,
                // formattedAddress, uzip, stateCode and house repeat this pattern.
                fieldnamewriter.writeName(jsonWriter, 663);
                obj = location2.street;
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
            if ((Object) location2 != location2.city)
            {
                fieldnamewriter.writeName(jsonWriter, 557);
                obj = location2.city;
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
            if ((Object) location2 != location2.formattedAddress)
            {
                fieldnamewriter.writeName(jsonWriter, 159);
                obj = location2.formattedAddress;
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
            fieldnamewriter.writeName(jsonWriter, 505);
            // latitude and longitude have no self or null check and appear in every output, each
            // through the adapter TypeAdapters.adapterFor returns for double.
            TypeAdapters.adapterFor(reflectionloader, Double.TYPE, location2.latitude).write(jsonWriter, location2.latitude);
            fieldnamewriter.writeName(jsonWriter, 306);
            TypeAdapters.adapterFor(reflectionloader, Double.TYPE, location2.longitude).write(jsonWriter, location2.longitude);
            if ((Object) location2 != location2.uzip)
            {
                fieldnamewriter.writeName(jsonWriter, 57);
                obj = location2.uzip;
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
            if ((Object) location2 != location2.stateCode)
            {
                fieldnamewriter.writeName(jsonWriter, 537);
                obj = location2.stateCode;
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
            if ((Object) location2 != location2.house)
            {
                fieldnamewriter.writeName(jsonWriter, 432);
                obj = location2.house;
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
            // Writes the closing brace and leaves the level opened by push(3).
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
        // A top-level JSON null returns null without building a Location2.
        if (jsonreader2.peek() == JsonToken.NULL)
        {
            jsonreader2.nextNull();
            return null;
        }
        // Members missing from the input keep the values the Location2 constructor gives them.
        Location2 location2 = new Location2();
        ReflectionLoader reflectionloader = reflectionLoader;
        FieldIndexReader fieldindexreader = fieldIndexReader;
        jsonreader2.beginObject();
        while (jsonreader2.hasNext()) 
        {
            // The member name is consumed first; flag then tells whether the value after it is
            // non-null.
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
            // Any int with no case has its value skipped, so unknown members do not fail the read.
            default:
                jsonreader2.skipValue();
                continue;

            case 135: 
                if (flag)
                {
                    // The Double adapter reads the value, which is then unboxed. For a JSON null
                    // the case breaks, and longitude keeps its prior value.
                    location2.longitude = ((Double)reflectionloader.getAdapter(new TypeToken(Double.class)).read(jsonreader2)).doubleValue();
                    continue;
                }
                break;

            case 173: 
                if (flag)
                {
                    // A boolean token becomes "true" or "false"; any other non-null token is read
                    // with nextString.
                    String value;
                    if (jsonreader2.peek() != JsonToken.BOOLEAN)
                    {
                        value = jsonreader2.nextString();
                    } else
                    {
                        value = Boolean.toString(jsonreader2.nextBoolean());
                    }
                    location2.street = value;
                    continue;
                }
                // A JSON null clears the string field, and the break leads to consumeNull for that
                // token.
                location2.street = null;
                break;

            case 302: 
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
                    location2.city = value;
                    continue;
                }
                location2.city = null;
                break;

            case 558: 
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
                    location2.house = value;
                    continue;
                }
                location2.house = null;
                break;

            case 593: 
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
                    location2.formattedAddress = value;
                    continue;
                }
                location2.formattedAddress = null;
                break;

            case 597: 
                if (flag)
                {
                    // latitude follows the same Double path as longitude, so a JSON null leaves it
                    // unchanged.
                    location2.latitude = ((Double)reflectionloader.getAdapter(new TypeToken(Double.class)).read(jsonreader2)).doubleValue();
                    continue;
                }
                break;

            case 602: 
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
                    location2.stateCode = value;
                    continue;
                }
                location2.stateCode = null;
                break;

            case 703: 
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
                    location2.uzip = value;
                    continue;
                }
                location2.uzip = null;
                break;
            }
            // Reached only through break, that is, for a null value in a known member; this
            // consumes the pending null.
            jsonreader2.consumeNull();
        }
        jsonreader2.endObject();
        // The instance is returned only after endObject has consumed the closing brace.
        return location2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast lets T be inferred as an unchecked type, so the checked exception passes
        // unwrapped; the method never returns normally.
        throw (T) thrown;
    }
}
