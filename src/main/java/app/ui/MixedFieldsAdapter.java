/*
 * Converts a Ledger to and from JSON, with numeric field ids in place of field names. Writing
 * opens an object, emits each field's id through FieldNameWriter followed by its value, and closes
 * the object. Reading asks FieldIndexReader for each field's id and dispatches on it in a switch.
 * String fields are handled inline, while record, directions and posted go to adapters obtained
 * from the getByte loader.
 */
package app.ui;

import app.ui.ac;
import app.ui.TypeToken;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.TypeAdapter;
import app.ui.JsonSyntaxException;

public final class MixedFieldsAdapter extends TypeAdapter implements GeneratedAdapter
{
	private getByte loader;
	private FieldIndexReader indexReader;
	private FieldNameWriter writer;

	public MixedFieldsAdapter(getByte loader, FieldIndexReader indexReader, FieldNameWriter writer)
	{
		this.loader = loader;
		this.indexReader = indexReader;
		this.writer = writer;
	}

	/**
	 * Writes value as a JSON object, or hands a null value to out.IconCompatParcelizer() and
	 * writes nothing else. Fields go out in a fixed order: currency, count, posted, record,
	 * directions, accountName, accountCode.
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

			Ledger obj = (Ledger) value;
			getByte t_reflection = loader;
			FieldNameWriter t_writer = writer;

			// open the JSON object
			out.write();
			out.RemoteActionCompatParcelizer();
			out.RemoteActionCompatParcelizer(3);
			out.MediaBrowserCompat$CustomActionResultReceiver.write("{");

			// reference check against the owner is always true, so null fields are written too
			if ((Object) obj != obj.currency)
			{
				// Write ids differ from read ids for the same field: currency is 406 here but 598
				// in the read switch, so a number cannot be copied from one side to the other.
				t_writer.writeName(out, 406);
				// --- Inlined adapter for String
				{
					String value2 = obj.currency;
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

			t_writer.writeName(out, 664);
			// count and posted have no null check and are always written; count is boxed with
			// Integer.valueOf before it is handed to out.
			out.IconCompatParcelizer(Integer.valueOf(obj.count));

			t_writer.writeName(out, 68);
			out.write(obj.posted);

			if ((Object) obj != obj.record)
			{
				t_writer.writeName(out, 54);
				// The lookup gets the field's current value as well as its declared class, while
				// reading uses only RecordData2.class, so the two directions may not pick the same
				// adapter.
				AdapterLookup.adapterFor(t_reflection, RecordData2.class, obj.record).MediaBrowserCompat$CustomActionResultReceiver(out, obj.record);
			}

			if ((Object) obj != obj.directions)
			{
				t_writer.writeName(out, 36);
				AdapterLookup.adapterFor(t_reflection, Directions.class, obj.directions).MediaBrowserCompat$CustomActionResultReceiver(out, obj.directions);
			}

			if ((Object) obj != obj.accountName)
			{
				t_writer.writeName(out, 541);
				// --- Inlined adapter for String
				{
					String value2 = obj.accountName;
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

			if ((Object) obj != obj.accountCode)
			{
				t_writer.writeName(out, 613);
				// --- Inlined adapter for String
				{
					String value2 = obj.accountCode;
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
	 * Reads a Ledger object; a leading JSON null is consumed and yields null rather than an empty
	 * Ledger. Fields may arrive in any order, and a field missing from the input keeps whatever
	 * new Ledger() gave it.
	 */
	@Override
	public final Object RemoteActionCompatParcelizer(ac in)
	{
		if (in.MediaSessionCompat$QueueItem() == JsonToken.NULL)
		{
			in.MediaSessionCompat$Token();
			return null;
		}

		Ledger obj = new Ledger();
		getByte t_reflection = loader;
		FieldIndexReader t_indexReader = indexReader;

		in.read();
		int idx;
		boolean notNull;

		while (in.MediaBrowserCompat$ItemReceiver())
		{
			// Each id selects one field; an id with no case goes to default, where its value is
			// passed to in.MediaSessionCompat$Token() and the loop moves on.
			idx = t_indexReader.readIndex(in);
			notNull = in.MediaSessionCompat$QueueItem() != JsonToken.NULL;

			switch (idx)
			{
				case 15:
					if (notNull)
					{
						try
						{
							// A NumberFormatException from the number read is rethrown as JsonSyntaxException;
							// a null count falls through to break and keeps its earlier value.
							obj.count = in.MediaBrowserCompat$MediaItem();
							continue;
						}
						catch (NumberFormatException e)
						{
							throw new JsonSyntaxException(e);
						}
					}
					break;
				case 280:
					if (notNull)
					{
						// A BOOLEAN token is accepted for a String field and stored as its text,
						// so JSON true becomes "true"; any other non-null token is read as a
						// string.
						obj.accountName = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaMetadataCompat()) : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
						continue;
					}
					else
					{
						obj.accountName = null;
					}
					break;
				case 297:
					if (notNull)
					{
						obj.directions = (Directions) t_reflection.read(new TypeToken(Directions.class)).RemoteActionCompatParcelizer(in);
						continue;
					}
					else
					{
						obj.directions = null;
					}
					break;
				case 316:
					if (notNull)
					{
						obj.record = (RecordData2) t_reflection.read(new TypeToken(RecordData2.class)).RemoteActionCompatParcelizer(in);
						continue;
					}
					else
					{
						obj.record = null;
					}
					break;
				case 414:
					if (notNull)
					{
						obj.accountCode = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaMetadataCompat()) : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
						continue;
					}
					else
					{
						obj.accountCode = null;
					}
					break;
				case 583:
					if (notNull)
					{
						// A JSON null for posted, like one for count, assigns nothing and leaves
						// the earlier value in place.
						obj.posted = (Boolean) t_reflection.read(new TypeToken(Boolean.class)).RemoteActionCompatParcelizer(in);
						continue;
					}
					break;
				case 598:
					if (notNull)
					{
						obj.currency = in.MediaSessionCompat$QueueItem() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaMetadataCompat()) : in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
						continue;
					}
					else
					{
						obj.currency = null;
					}
					break;
				default:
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
		// T is inferred as RuntimeException at each call site, so this unchecked cast cannot fail
		// and the original Throwable is thrown; the return type only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}
}
