/*
 * Converts a LatLng to and from an object with two double properties. Writing opens the object
 * with a fixed run of writer calls and the "{" text. It names each property through nameWriter by
 * integer id and lets a double adapter found through gson emit the number. Reading loops over the
 * properties, gets an id for each name from nameReader and has a Double adapter from gson parse
 * the value.
 */
package app.ui;

public final class CoordinateAdapter extends TypeAdapter
    implements ModelAdapter
{

    private getByte gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public CoordinateAdapter(getByte gson, FieldNameReader namereader, FieldNameWriter namewriter)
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
            // A null LatLng results in one IconCompatParcelizer() call and no braces or
            // properties.
            if (obj == null)
            {
                jsonwriter.IconCompatParcelizer();
                return;
            }
            LatLng latlng = (LatLng)obj;
            getByte gson = this.gson;
            FieldNameWriter namewriter = nameWriter;
            jsonwriter.write();
            jsonwriter.RemoteActionCompatParcelizer();
            // The 3 here is matched by the 3 in the closing IconCompatParcelizer(3, 5, "}") call,
            // so the two must change together.
            jsonwriter.RemoteActionCompatParcelizer(3);
            jsonwriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // Latitude goes out first under id 631, then longitude under id 276; both are
            // primitive doubles, so unlike string fields there is no null case to write.
            namewriter.writeName(jsonwriter, 631);
            // Writing looks the adapter up by primitive double.class, while reading asks for boxed
            // Double.class.
            Class<Double> class1 = double.class;
            Double double1 = latlng.latitude;
            AdapterLookup.adapterForClass(gson, class1, double1).MediaBrowserCompat$CustomActionResultReceiver(jsonwriter, double1);
            namewriter.writeName(jsonwriter, 276);
            Class<Double> class2 = double.class;
            Double double3 = latlng.longitude;
            AdapterLookup.adapterForClass(gson, class2, double3).MediaBrowserCompat$CustomActionResultReceiver(jsonwriter, double3);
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
        if (jsonreader.MediaSessionCompat$QueueItem() == JsonToken.NULL)
        {
            jsonreader.MediaSessionCompat$Token();
            return null;
        }
        LatLng latlng = new LatLng();
        getByte gson = this.gson;
        FieldNameReader namereader = nameReader;
        jsonreader.read();
        while (jsonreader.MediaBrowserCompat$ItemReceiver())
        {
            // Id 317 fills latitude and 55 fills longitude; any other id takes the default branch,
            // calls MediaSessionCompat$Token() and leaves latlng as it is.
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
            case 317:
                if (flag)
                {
                    TypeToken typetoken = new TypeToken(Double.class);
                    Double double1 = (Double)gson.read(typetoken).RemoteActionCompatParcelizer(jsonreader);
                    double d = double1.doubleValue();
                    latlng.latitude = d;
                    continue;
                }
                // On a JSON null for either coordinate nothing is assigned, since a double can't
                // hold null, so it keeps what new LatLng() set; RatingCompat() runs next.
                break;

            case 55:
                if (flag)
                {
                    TypeToken typetoken1 = new TypeToken(Double.class);
                    Double double2 = (Double)gson.read(typetoken1).RemoteActionCompatParcelizer(jsonreader);
                    double d1 = double2.doubleValue();
                    latlng.longitude = d1;
                    continue;
                }
                break;

            default:
                jsonreader.MediaSessionCompat$Token();
                continue;
            }
            // the value is a JSON null
            jsonreader.RatingCompat();
        }
        jsonreader.write();
        return latlng;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
