/*
 * Serializes a TransactionData to and from a JSON object with five fields: two nested results, a
 * session number, a token and a status. write names each key through the FieldNameWriter and
 * passes the nested results and the two longs to adapters from the Gson context, writing only the
 * token string directly. read dispatches on codes from the FieldIndexReader and fills the matching
 * field, using context adapters for everything except the token.
 */
package app.ui;

import java.io.IOException;

final public class TimestampTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
  private Gson context;
  private FieldNameWriter nameWriter;
  private FieldIndexReader indexReader;

  public TimestampTypeAdapter (Gson context, FieldIndexReader indexReader, FieldNameWriter nameWriter)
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

    TransactionData data = (TransactionData) value;

    Gson context = this.context;
    FieldNameWriter nameWriter = this.nameWriter;

    out.writeDeferredName();
    out.beforeValue();

    // open the JSON object
    out.push(3);
    out.out.write("{");

    if ((java.lang.Object) data != data.fuelTransactionResult) {
      nameWriter.writeName(out, 509);
      // The fuel result is written with the adapter for AddressRecord and reaches that adapter
      // even when it is null.
      AdapterLookup.adapterFor(context, AddressRecord.class, data.fuelTransactionResult).write(out, data.fuelTransactionResult);
    }

    if (data != data.insideStoreTransactionResult) {
      nameWriter.writeName(out, 244);
      // The inside-store result is declared as Object, so the lookup receives Object.class
      // together with the current value.
      AdapterLookup.adapterFor(context, java.lang.Object.class, data.insideStoreTransactionResult).write(out, data.insideStoreTransactionResult);
    }

    nameWriter.writeName(out, 59);
    // sessionId and transactionStatus are primitive longs, so both are always written.
    AdapterLookup.adapterFor(context, long.class, data.sessionId).write(out, data.sessionId);

    if ((java.lang.Object) data != data.token) {
      nameWriter.writeName(out, 352);
      java.lang.String element = data.token;

      // A null token is written as an explicit JSON null.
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

    nameWriter.writeName(out, 359);
    AdapterLookup.adapterFor(context, long.class, data.transactionStatus).write(out, data.transactionStatus);

    // close the JSON object
    out.close(3, 5, "}");
  }

  @Override
  public java.lang.Object read (JsonReader in) throws IOException
  {
    // A JSON null returns null instead of a TransactionData.
    if (in.peek() == JsonToken.NULL)
    {
      in.skipValue();
      return null;
    }

    TransactionData data = new TransactionData();

    Gson context = this.context;
    FieldIndexReader indexReader = this.indexReader;

    in.beginObject();

    while (in.hasNext())
    {
      switch (indexReader.read(in))
      {
        case 730:
          if (in.peek() != JsonToken.NULL)
          {
            // A null for either long is consumed and leaves the field at whatever value the new
            // TransactionData holds.
            data.sessionId = ((Long) context.getAdapter(new TypeToken(Long.class)).read(in)).longValue();
          }
          else
          {
            in.nextNull();
          }
          break;

        case 205:
          if (in.peek() != JsonToken.NULL)
          {
            // Read back with the adapter that the context returns for Object; an explicit null
            // sets the field to null.
            data.insideStoreTransactionResult = (java.lang.Object) context.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
          }
          else
          {
            data.insideStoreTransactionResult = null;
            in.nextNull();
          }
          break;

        case 99:
          if (in.peek() != JsonToken.NULL)
          {
            // Parsed as an AddressRecord through the context, which matches the type used when
            // writing.
            data.fuelTransactionResult = (AddressRecord) context.getAdapter(new TypeToken(AddressRecord.class)).read(in);
          }
          else
          {
            data.fuelTransactionResult = null;
            in.nextNull();
          }
          break;

        case 383:
          if (in.peek() != JsonToken.NULL)
          {
            data.transactionStatus = ((Long) context.getAdapter(new TypeToken(Long.class)).read(in)).longValue();
          }
          else
          {
            in.nextNull();
          }
          break;

        case 318:
          if (in.peek() != JsonToken.NULL)
          {
            // A boolean token is stored as its text, so false becomes "false".
            data.token = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.token = null;
            in.nextNull();
          }
          break;

        default:
          // Any other code has its value skipped.
          in.skipValue();
          break;
      }
    }

    // Consumes the closing brace once every key has been handled.
    in.endObject();
    return data;
  }
}
