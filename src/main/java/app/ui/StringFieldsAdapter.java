/*
 * Converts an OpeningHours made of three String fields, start, end and weekday, to and from JSON.
 * Writing opens an object, emits each field's id through FieldNameWriter followed by the string or
 * a null, and closes it. Reading takes ids from FieldIndexReader and assigns the matching field.
 * No getByte loader is needed, since every field is a String handled inline.
 */
package app.ui;

import app.ui.ac;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.TypeAdapter;

public final class StringFieldsAdapter extends TypeAdapter implements GeneratedAdapter
{
	private FieldIndexReader indexReader;
	private FieldNameWriter writer;

	public StringFieldsAdapter(FieldIndexReader indexReader, FieldNameWriter writer)
	{
		this.indexReader = indexReader;
		this.writer = writer;
	}

	/**
	 * Write order is end, start, weekday, each preceded by its write id (265, 280, 526).
	 */
	@Override
	public final void MediaBrowserCompat$CustomActionResultReceiver(aj out, Object value)
	{
		try
		{
			if (value == null)
			{
				out.IconCompatParcelizer();
				return;
			}

			OpeningHours obj = (OpeningHours) value;
			FieldNameWriter t_writer = writer;

			// open the JSON object
			out.write();
			out.RemoteActionCompatParcelizer();
			out.RemoteActionCompatParcelizer(3);
			out.MediaBrowserCompat$CustomActionResultReceiver.write("{");

			// reference check against the owner is always true, so null fields are written too
			if ((Object) obj != obj.end)
			{
				// Write ids and read ids differ: end is 265 here but 685 in the read switch.
				t_writer.writeName(out, 265);
				// --- Inlined adapter for String
				{
					String value2 = obj.end;
					if (value2 == null)
					{
						out.IconCompatParcelizer();
					}
					else
					{
						out.write();
						out.RemoteActionCompatParcelizer();
						out.read(value2);
					}
				}
			}

			if ((Object) obj != obj.start)
			{
				t_writer.writeName(out, 280);
				// --- Inlined adapter for String
				{
					String value2 = obj.start;
					if (value2 == null)
					{
						out.IconCompatParcelizer();
					}
					else
					{
						out.write();
						out.RemoteActionCompatParcelizer();
						out.read(value2);
					}
				}
			}

			if ((Object) obj != obj.weekday)
			{
				t_writer.writeName(out, 526);
				// --- Inlined adapter for String
				{
					String value2 = obj.weekday;
					if (value2 == null)
					{
						out.IconCompatParcelizer();
					}
					else
					{
						out.write();
						out.RemoteActionCompatParcelizer();
						out.read(value2);
					}
				}
			}

			// close the JSON object
			out.IconCompatParcelizer( 3, 5, "}");
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Reads an OpeningHours; a leading JSON null yields null, and a missing field keeps the
	 * default from new OpeningHours().
	 */
	@Override
	public final Object RemoteActionCompatParcelizer(ac in)
	{
		if (in.MediaSessionCompat$QueueItem() == JsonToken.NULL)
		{
			in.MediaSessionCompat$Token();
			return null;
		}

		OpeningHours obj = new OpeningHours();
		FieldIndexReader t_indexReader = indexReader;

		in.read();
		int idx;
		boolean notNull;

		while (in.MediaBrowserCompat$ItemReceiver())
		{
			idx = t_indexReader.readIndex(in);
			// notNull chooses between reading the string and continuing, or setting the field to
			// null and breaking so that the null is consumed after the switch.
			notNull = in.MediaSessionCompat$QueueItem() != JsonToken.NULL;

			switch (idx)
			{
				case 253:
					if (notNull)
					{
						// A BOOLEAN token is stored as its text, so true becomes "true"; any other
						// non-null token goes through
						// in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().
						obj.start = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaMetadataCompat()) : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
						continue;
					}
					else
					{
						obj.start = null;
					}
					break;
				case 685:
					if (notNull)
					{
						obj.end = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaMetadataCompat()) : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
						continue;
					}
					else
					{
						obj.end = null;
					}
					break;
				case 719:
					if (notNull)
					{
						obj.weekday = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaMetadataCompat()) : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
						continue;
					}
					else
					{
						obj.weekday = null;
					}
					break;
				default:
					// Unknown ids skip their value here and bypass in.RatingCompat(), which only
					// handles the nulls of known fields.
					in.MediaSessionCompat$Token();
					continue;
			}

			// consume the JSON null of a null field
			in.RatingCompat();
		}

		in.write();
		return obj;
	}

	// rethrows checked exceptions of the writer without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the original Throwable escape without being declared or wrapped.
		throw (T) thrown;
	}
}
