/*
 * Writes a directions response as routes, status and summary, in that order, and rebuilds one from
 * such an object in any order. Names are passed to nameWriter and obtained from nameReader as
 * integer ids. Routes use id 397 on output and 697 on input. The routes list goes through an
 * adapter that gson picks for RouteListType in both directions.
 */
package app.ui;

import java.util.List;

public final class ResponseAdapter extends TypeAdapter
    implements ModelAdapter
{

    /**
     * Supplies the RouteListType adapter for both writing and reading; string properties never
     * touch it.
     */
    private getByte gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ResponseAdapter(getByte gson, FieldNameReader namereader, FieldNameWriter namewriter)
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
            if (obj == null)
            {
                // A null response gives one IconCompatParcelizer() call and no braces.
                jsonwriter.IconCompatParcelizer();
                return;
            }
            Directions response1 = (Directions)obj;
            getByte gson = this.gson;
            FieldNameWriter namewriter = nameWriter;
            jsonwriter.write();
            jsonwriter.RemoteActionCompatParcelizer();
            jsonwriter.RemoteActionCompatParcelizer(3);
            jsonwriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // This test holds whenever routes is not the response object itself, so a null routes
            // list is still named and handed to the adapter.
            if (response1 != response1.routes)
            {
                namewriter.writeName(jsonwriter, 397);
                RouteListType typetoken = new RouteListType();
                List<Directions.Route> list = response1.routes;
                AdapterLookup.adapterForType(gson, typetoken, list).MediaBrowserCompat$CustomActionResultReceiver(jsonwriter, list);
            }
            // A String can never be the same object as the response, so status (id 545) and
            // summary (id 450) are always written, null or not.
            if ((Object)response1 != response1.status)
            {
                namewriter.writeName(jsonwriter, 545);
                String s = response1.status;
                if (s == null)
                {
                    jsonwriter.IconCompatParcelizer();
                } else
                {
                    // Non-null strings get the same write() and RemoteActionCompatParcelizer()
                    // prefix that came before the "{", then read(s) passes the text.
                    jsonwriter.write();
                    jsonwriter.RemoteActionCompatParcelizer();
                    jsonwriter.read(s);
                }
            }
            if ((Object)response1 != response1.summary)
            {
                namewriter.writeName(jsonwriter, 450);
                String s1 = response1.summary;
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
            // The 3 and "}" mirror the RemoteActionCompatParcelizer(3) call and the "{" at the
            // start.
            jsonwriter.IconCompatParcelizer(3, 5, "}");
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonreader)
    {
        // A top-level JSON null is answered with null and no Directions is built.
        if (jsonreader.MediaSessionCompat$QueueItem() == JsonToken.NULL)
        {
            jsonreader.MediaSessionCompat$Token();
            return null;
        }
        // Missing properties keep what new Directions() set. For a repeated property the last value
        // wins.
        Directions response1 = new Directions();
        getByte gson = this.gson;
        FieldNameReader namereader = nameReader;
        jsonreader.read();
        while (jsonreader.MediaBrowserCompat$ItemReceiver())
        {
            // On input, 154 is status and 116 is summary; any other id but 697 reaches the default
            // branch.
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
            case 697:
                if (flag)
                {
                    RouteListType typetoken = new RouteListType();
                    List list = (List)gson.read(typetoken).RemoteActionCompatParcelizer(jsonreader);
                    response1.routes = list;
                    continue;
                }
                response1.routes = null;
                break;

            case 154:
                if (flag)
                {
                    String s;
                    // A boolean token is kept as its text, so a JSON false becomes the status
                    // "false".
                    if (jsonreader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN)
                    {
                        s = jsonreader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                    } else
                    {
                        s = Boolean.toString(jsonreader.MediaMetadataCompat());
                    }
                    response1.status = s;
                    continue;
                }
                // A JSON null sets status to null, overriding the constructor's value, and
                // RatingCompat() then runs after the switch.
                response1.status = null;
                break;

            case 116:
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
                    response1.summary = s1;
                    continue;
                }
                response1.summary = null;
                break;

            default:
                // Unknown properties skip RatingCompat() and set no field.
                jsonreader.MediaSessionCompat$Token();
                continue;
            }
            // the value is a JSON null
            jsonreader.RatingCompat();
        }
        // write() here pairs with read() ahead of the loop.
        jsonreader.write();
        return response1;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased, unchecked cast throws the original throwable without wrapping it.
        throw (T) thrown;
    }
}
