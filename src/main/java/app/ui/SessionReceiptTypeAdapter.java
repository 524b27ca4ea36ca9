/*
 * Reads and writes a SessionReceipt as a JSON object holding a receipt string and a session
 * number. write emits both keys through the FieldNameWriter, writing the string itself and handing
 * the Integer to an adapter from the Gson context. read maps each key to a code through the
 * FieldIndexReader, fills the matching field, and skips anything else.
 */
package app.ui;

import java.io.IOException;

final public class SessionReceiptTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
  private Gson context;
  private FieldNameWriter nameWriter;
  private FieldIndexReader indexReader;

  public SessionReceiptTypeAdapter (Gson context, FieldIndexReader indexReader, FieldNameWriter nameWriter)
  {
    this.context = context;
    this.indexReader = indexReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public void write (JsonWriter out, java.lang.Object value) throws IOException
  {
    if (value == null)
    {
      out.nullValue();
      return;
    }

    SessionReceipt data = (SessionReceipt) value;

    Gson context = this.context;
    FieldNameWriter nameWriter = this.nameWriter;

    out.writeDeferredName();
    out.beforeValue();

    // open the JSON object
    out.push(3);
    out.out.write("{");

    // Because data is non-null here, a null receipt is written as an explicit JSON null.
    if ((java.lang.Object) data != data.receipt) {
      nameWriter.writeName(out, 598);  // Receipt
      java.lang.String element = data.receipt;

      if (element == null) {
        out.nullValue();
      }
      else
      {
        out.writeDeferredName();
        out.beforeValue();
        out.string(element);
      }
    }

    if ((java.lang.Object) data != data.sessionId) {
      nameWriter.writeName(out, 59);  // SessionID
      // sessionId is passed to the looked-up Integer adapter even when it is null, so that adapter
      // decides how a null appears.
      AdapterLookup.adapterFor(context, java.lang.Integer.class, data.sessionId).write(out, data.sessionId);
    }
    // close the JSON object
    out.close(3, 5, "}");
  }

  @Override
  public java.lang.Object read (JsonReader in) throws IOException
  {
    // A JSON null returns no receipt.
    if (in.peek() == JsonToken.NULL)
    {
      in.skipValue();
      return null;
    }

    SessionReceipt data = new SessionReceipt();

    Gson context = this.context;
    FieldIndexReader indexReader = this.indexReader;

    in.beginObject();

    while (in.hasNext())
    {
      switch (indexReader.read(in))
      {
        // The Integer field is boxed, so an explicit null resets it to null instead of leaving it
        // unchanged.
        case 730:
          if (in.peek() != JsonToken.NULL)
          {
            data.sessionId = (java.lang.Integer) context.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
          }
          else
          {
            data.sessionId = null;
            in.nextNull();
          }
          break;

        case 528:
          if (in.peek() != JsonToken.NULL)
          {
            // A boolean receipt is kept as its text, for example "false".
            data.receipt = in.peek() == JsonToken.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
          }
          else
          {
            data.receipt = null;
            in.nextNull();
          }
          break;

        default:
          // Any unmatched code has its value skipped.
          in.skipValue();
          break;
      }
    }

    in.endObject();
    return data;
  }
}
