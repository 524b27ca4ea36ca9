/*
 * Writes a route's properties in a fixed order, summary, distance, duration, then steps, and reads
 * them in any order into a new route. Each string goes out as a lone IconCompatParcelizer() call
 * when null, or as write(), RemoteActionCompatParcelizer() and read(s) otherwise. The steps list
 * is handed to an adapter that gson supplies. On input a boolean token is kept as its text, and a
 * JSON null sets the matching field to null.
 */
package app.ui;

import java.util.List;

/**
 * Converts a Directions.Route to and from its property form. Property names pass through nameWriter
 * and nameReader as integer ids. The steps list uses StepListType in both directions, so the two
 * token uses must change together.
 */
public final class ReadEntryAdapter extends TypeAdapter implements ModelAdapter
{

    private getByte gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ReadEntryAdapter(getByte gson, FieldNameReader namereader, FieldNameWriter namewriter)
    {
        this.nameReader = namereader;
        this.gson = gson;
        this.nameWriter = namewriter;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonwriter, Object obj)
    {
        try
        {
            // A null route gives one IconCompatParcelizer() call and no braces.
            if (obj == null)
            {
                jsonwriter.IconCompatParcelizer();
                return;
            }
            Directions.Route route1 = (Directions.Route)obj;
            getByte gson = this.gson;
            FieldNameWriter namewriter = nameWriter;
            jsonwriter.write();
            jsonwriter.RemoteActionCompatParcelizer();
            // The 3 passed here is repeated in the closing IconCompatParcelizer(3, 5, "}") call;
            // change both together.
            jsonwriter.RemoteActionCompatParcelizer(3);
            jsonwriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // A String field can never be the same object as the route, so this test always holds
            // and summary is written under id 686 even when null.
            if ((Object)route1 != route1.summary)
            {
                namewriter.writeName(jsonwriter, 686);
                String s = route1.summary;
                // Same null or non-null split for every string value here: the write() and
                // RemoteActionCompatParcelizer() pair before read(s) is the one that also precedes
                // the opening brace.
                if (s == null)
                {
                    jsonwriter.IconCompatParcelizer();
                } else
                {
                    jsonwriter.write();
                    jsonwriter.RemoteActionCompatParcelizer();
                    jsonwriter.read(s);
                }
            }
            // Always true as well: distance is written under id 46, then duration under id 11.
            if ((Object)route1 != route1.distance)
            {
                namewriter.writeName(jsonwriter, 46);
                String s1 = route1.distance;
                if (s1 == null)
                {
                    jsonwriter.IconCompatParcelizer();
                } else
                {
                    jsonwriter.write();
                    jsonwriter.RemoteActionCompatParcelizer();
                    jsonwriter.read(s1);
                }
            }
            if ((Object)route1 != route1.duration)
            {
                namewriter.writeName(jsonwriter, 11);
                String s2 = route1.duration;
                if (s2 == null)
                {
                    jsonwriter.IconCompatParcelizer();
                } else
                {
                    jsonwriter.write();
                    jsonwriter.RemoteActionCompatParcelizer();
                    jsonwriter.read(s2);
                }
            }
            // Holds whenever steps is not the route object itself, so a null steps list is still
            // named under id 398 and given to the adapter.
            if (route1 != route1.steps)
            {
                namewriter.writeName(jsonwriter, 398);
                StepListType typetoken = new StepListType();
                List<Directions.Step> list = route1.steps;
                AdapterLookup.adapterForType(gson, typetoken, list).MediaBrowserCompat$CustomActionResultReceiver(jsonwriter, list);
            }
            jsonwriter.IconCompatParcelizer(3, 5, "}");
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from the writer calls leave unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonreader)
    {
        // A top-level JSON null returns null after a single MediaSessionCompat$Token() call,
        // before any route is built.
        if (jsonreader.MediaSessionCompat$QueueItem() == JsonToken.NULL)
        {
            jsonreader.MediaSessionCompat$Token();
            return null;
        }
        // Properties that never appear keep what new Directions.Route() set. A repeated property
        // overwrites the earlier value, and property order does not matter.
        Directions.Route route1 = new Directions.Route();
        getByte gson = this.gson;
        FieldNameReader namereader = nameReader;
        jsonreader.read();
        while (jsonreader.MediaBrowserCompat$ItemReceiver())
        {
            // Ids on this side are 274 for duration, 537 for distance, 505 for summary and 200 for
            // steps.
            int i = namereader.read(jsonreader);
            boolean flag;
            if (jsonreader.MediaSessionCompat$QueueItem() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            switch (i)
            {
            case 274:
                if (flag)
                {
                    String s;
                    // A boolean value is stored as text, so a JSON true becomes the string "true";
                    // any other non-null token is read with the
                    // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
                    // call.
                    if (jsonreader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN)
                    {
                        s = jsonreader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                    } else
                    {
                        s = Boolean.toString(jsonreader.MediaMetadataCompat());
                    }
                    route1.duration = s;
                    continue;
                }
                // A JSON null clears duration instead of keeping the constructor's value; break
                // then reaches the RatingCompat() call after the switch.
                route1.duration = null;
                break;

            case 537:
                if (flag)
                {
                    String s1;
                    if (jsonreader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN)
                    {
                        s1 = jsonreader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                    } else
                    {
                        s1 = Boolean.toString(jsonreader.MediaMetadataCompat());
                    }
                    route1.distance = s1;
                    continue;
                }
                route1.distance = null;
                break;

            case 505:
                if (flag)
                {
                    String s2;
                    if (jsonreader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN)
                    {
                        s2 = jsonreader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                    } else
                    {
                        s2 = Boolean.toString(jsonreader.MediaMetadataCompat());
                    }
                    route1.summary = s2;
                    continue;
                }
                route1.summary = null;
                break;

            case 200:
                if (flag)
                {
                    StepListType typetoken = new StepListType();
                    // The list is stored exactly as the StepListType adapter returns it.
                    List list = (List)gson.read(typetoken).RemoteActionCompatParcelizer(jsonreader);
                    route1.steps = list;
                    continue;
                }
                route1.steps = null;
                break;

            default:
                // Unknown ids call MediaSessionCompat$Token() and continue past RatingCompat(), so
                // they change no field.
                jsonreader.MediaSessionCompat$Token();
                continue;
            }
            // the value is a JSON null
            jsonreader.RatingCompat();
        }
        // write() after the loop pairs with read() before it.
        jsonreader.write();
        return route1;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased at run time, so the throwable is rethrown as is and
        // never wrapped.
        throw (T) thrown;
    }
}
