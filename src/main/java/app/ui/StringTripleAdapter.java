/*
 * Writes a route step's instruction, distance and duration as string properties and reads them
 * back into a new step. On output each property is named through nameWriter by integer id and
 * written even when null, as a lone IconCompatParcelizer() call. On input nameReader turns each
 * name into an id that picks the field. Boolean tokens are kept as text and JSON nulls clear the
 * field.
 */
package app.ui;

/**
 * Converts a Directions.Step to and from an object with three string properties. It has no nested
 * types, so unlike the other adapters it holds no gson instance.
 */
public final class StringTripleAdapter extends TypeAdapter
    implements ModelAdapter
{

    /**
     * Turns each property name read into the integer id that the reader's switch dispatches on.
     */
    private FieldNameReader nameReader;
    /**
     * Receives one integer id per property written: 163 for instruction, 92 for distance, 638 for
     * duration.
     */
    private FieldNameWriter nameWriter;

    public StringTripleAdapter(FieldNameReader namereader, FieldNameWriter namewriter)
    {
        this.nameReader = namereader;
        this.nameWriter = namewriter;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonwriter, Object obj)
    {
        try
        {
            if (obj == null)
            {
                // A null step gives one IconCompatParcelizer() call and no braces.
                jsonwriter.IconCompatParcelizer();
                return;
            }
            Directions.Step step1 = (Directions.Step)obj;
            FieldNameWriter namewriter = nameWriter;
            jsonwriter.write();
            jsonwriter.RemoteActionCompatParcelizer();
            // The 3 here and the "{" below are matched by the 3 and "}" in the final
            // IconCompatParcelizer(3, 5, "}") call.
            jsonwriter.RemoteActionCompatParcelizer(3);
            jsonwriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            // A String field can never be the same object as the step, so each of these three
            // tests always holds and every property is written.
            if ((Object)step1 != step1.instruction)
            {
                namewriter.writeName(jsonwriter, 163);
                String s = step1.instruction;
                if (s == null)
                {
                    jsonwriter.IconCompatParcelizer();
                } else
                {
                    // A non-null string is preceded by write() and RemoteActionCompatParcelizer(),
                    // the same pair used before the opening brace, and passed whole to read(s).
                    jsonwriter.write();
                    jsonwriter.RemoteActionCompatParcelizer();
                    jsonwriter.read(s);
                }
            }
            if ((Object)step1 != step1.distance)
            {
                namewriter.writeName(jsonwriter, 92);
                String s1 = step1.distance;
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
            if ((Object)step1 != step1.duration)
            {
                namewriter.writeName(jsonwriter, 638);
                String s2 = step1.duration;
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
            jsonwriter.IconCompatParcelizer(3, 5, "}");
        }
        catch (Throwable thrown)
        {
            // Checked exceptions raised by writer calls pass through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonreader)
    {
        // A top-level JSON null returns null after one MediaSessionCompat$Token() call.
        if (jsonreader.MediaSessionCompat$QueueItem() == JsonToken.NULL)
        {
            jsonreader.MediaSessionCompat$Token();
            return null;
        }
        // Missing properties keep what new Directions.Step() set. For a repeated property the last
        // value wins, and property order on input does not matter.
        Directions.Step step3 = new Directions.Step();
        FieldNameReader namereader = nameReader;
        jsonreader.read();
        while (jsonreader.MediaBrowserCompat$ItemReceiver())
        {
            int i = namereader.read(jsonreader);
            boolean flag;
            if (jsonreader.MediaSessionCompat$QueueItem() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // The cases check instruction at 646, duration at 621 and distance at 37.
            switch (i)
            {
            case 646:
                if (flag)
                {
                    String s;
                    // A JSON true is stored as the string "true"; other non-null tokens come from
                    // the
                    // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
                    // call.
                    if (jsonreader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN)
                    {
                        s = jsonreader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                    } else
                    {
                        s = Boolean.toString(jsonreader.MediaMetadataCompat());
                    }
                    step3.instruction = s;
                    continue;
                }
                // A JSON null leaves instruction null, whatever new Directions.Step() gave it,
                // then break leads to RatingCompat().
                step3.instruction = null;
                break;

            case 621:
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
                    step3.duration = s1;
                    continue;
                }
                step3.duration = null;
                break;

            case 37:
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
                    step3.distance = s2;
                    continue;
                }
                step3.distance = null;
                break;

            default:
                // Unknown ids call MediaSessionCompat$Token() and continue, so RatingCompat() is
                // not called for them.
                jsonreader.MediaSessionCompat$Token();
                continue;
            }
            // the value is a JSON null
            jsonreader.RatingCompat();
        }
        // write() pairs with the read() before the loop; step3 is returned only after it.
        jsonreader.write();
        return step3;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because T is erased, this cast never fails, and the throwable leaves unchanged.
        throw (T) thrown;
    }
}
