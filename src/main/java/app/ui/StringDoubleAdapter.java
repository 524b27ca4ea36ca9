/*
 * Converts a PriceEntry, with a String code and a Double amount, to and from JSON using numeric
 * field ids. FieldNameWriter emits the ids on write, FieldIndexReader supplies them on read, and
 * the getByte loader provides the adapters for the number.
 */
package app.ui;

import app.ui.ac;
import app.ui.TypeToken;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.TypeAdapter;

public final class StringDoubleAdapter extends TypeAdapter implements GeneratedAdapter
{
	private getByte loader;
	private FieldIndexReader indexReader;
	private FieldNameWriter writer;

	public StringDoubleAdapter(getByte loader, FieldIndexReader indexReader, FieldNameWriter writer)
	{
		this.loader = loader;
		this.indexReader = indexReader;
		this.writer = writer;
	}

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

			PriceEntry obj = (PriceEntry) value;
			getByte t_reflection = loader;
			FieldNameWriter t_writer = writer;

			// open the JSON object
			out.write();
			out.RemoteActionCompatParcelizer();
			out.RemoteActionCompatParcelizer(3);
			out.MediaBrowserCompat$CustomActionResultReceiver.write("{");

			// reference check against the owner is always true, so a null code is written too
			if ((Object) obj != obj.code)
			{
				t_writer.writeName(out, 76);
				// --- Inlined adapter for String
				{
					String value2 = obj.code;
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

			t_writer.writeName(out, 504);
			// amount is written with the adapter for Double.TYPE, the primitive double class, but
			// read with the one for Double.class; it has no null check and is always written.
			Double value2 = obj.amount;
			AdapterLookup.adapterFor(t_reflection, Double.TYPE, value2).MediaBrowserCompat$CustomActionResultReceiver(out, value2);

			// close the JSON object
			out.IconCompatParcelizer( 3, 5, "}");
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Reads a PriceEntry; fields missing from the input keep the defaults of new PriceEntry().
	 */
	@Override
	public final Object RemoteActionCompatParcelizer(ac in)
	{
		if (in.MediaSessionCompat$QueueItem() == JsonToken.NULL)
		{
			in.MediaSessionCompat$Token();
			return null;
		}

		PriceEntry obj = new PriceEntry();
		getByte t_reflection = loader;
		FieldIndexReader t_indexReader = indexReader;

		in.read();
		int idx;
		boolean notNull;

		while (in.MediaBrowserCompat$ItemReceiver())
		{
			idx = t_indexReader.readIndex(in);
			notNull = in.MediaSessionCompat$QueueItem() != JsonToken.NULL;

			switch (idx)
			{
				case 238:
					if (notNull)
					{
						// A JSON null for amount skips the assignment and leaves the earlier
						// value, whereas a null code is stored as null.
						obj.amount = (Double) t_reflection.read(new TypeToken(Double.class)).RemoteActionCompatParcelizer(in);
						continue;
					}
					break;
				case 456:
					if (notNull)
					{
						// A BOOLEAN token is stored as its text, so false becomes "false".
						obj.code = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaMetadataCompat()) : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
						continue;
					}
					else
					{
						obj.code = null;
					}
					break;
				default:
					// Unknown ids are consumed here and skip the null-consuming call after the
					// switch.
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
		// Throws the original Throwable unchanged; the cast is unchecked, so no ClassCastException
		// arises.
		throw (T) thrown;
	}
}
