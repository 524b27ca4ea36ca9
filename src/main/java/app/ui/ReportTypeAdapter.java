/*
 * Converts a StoresItem to and from a JSON object, one field at a time and without reflection.
 * write opens the object and emits each field under a name that the injected FieldNameWriter
 * writes for a numeric code, then closes the object. read walks the object's keys, turns each key
 * into a numeric code through the injected FieldIndexReader, and assigns the matching field. Both
 * directions hand the double fields to adapters taken from the shared Gson context, while string
 * and int fields are handled directly on the writer or reader.
 */
package app.ui;

import java.io.IOException;

final public class ReportTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
  /**
   * Supplies the adapters for the double fields in both directions.
   */
  private Gson context;
  /**
   * Writes each property name from the numeric code given to writeName; only write uses it.
   */
  private FieldNameWriter nameWriter;
  /**
   * Maps each incoming key to the numeric code that the read switch dispatches on; only read uses
   * it.
   */
  private FieldIndexReader indexReader;

  /**
   * The three collaborators are stored as given and are not reassigned anywhere in this class, so
   * one instance serves every call.
   */
  public ReportTypeAdapter (Gson context, FieldIndexReader indexReader, FieldNameWriter nameWriter)
  {
    this.context = context;
    this.indexReader = indexReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public void write (JsonWriter out, java.lang.Object value) throws IOException
  {
    // A null item becomes a JSON null literal, and no object is opened.
    if (value == null)
    {
      out.nullValue();
      return;
    }

    // A non-null value that is not a StoresItem fails here with ClassCastException before anything
    // is written.
    StoresItem data = (StoresItem) value;

    Gson context = this.context;
    FieldNameWriter nameWriter = this.nameWriter;

    // Flushes any pending property name and separator before the opening brace, so the object can
    // sit inside an enclosing object or array; the brace itself is written straight to the
    // underlying writer.
    out.writeDeferredName();
    out.beforeValue();

    // open the JSON object
    out.push(3);
    out.out.write("{");

    // data is non-null at this point, so a null merchantId still enters this branch and is written
    // as an explicit JSON null rather than left out; every string field below behaves the same
    // way.
    if ((java.lang.Object) data != data.merchantId) {
      nameWriter.writeName(out, 228);
      java.lang.String element = data.merchantId;
      if (element == null) {
        out.nullValue();
      }
      else
      {
        // Each string value repeats the deferred-name and separator step before the string itself
        // is emitted.
        out.writeDeferredName();
        out.beforeValue();
        out.string(element);
      }
    }

    // The three doubles are primitives, so they are always written with no null check; the adapter
    // lookup receives the current value as well as the declared type.
    nameWriter.writeName(out, 680);
    AdapterLookup.adapterFor(context, double.class, data.longitude).write(out, data.longitude);
    nameWriter.writeName (out, 100);
    AdapterLookup.adapterFor(context, double.class, data.latitude).write(out, data.latitude);
    nameWriter.writeName(out, 19);
    AdapterLookup.adapterFor(context, double.class, data.distanceMiles).write(out, data.distanceMiles);

    if ((java.lang.Object) data != data.merchantName) {
      nameWriter.writeName(out, 124);
      java.lang.String element = data.merchantName;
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

    if ((java.lang.Object) data != data.storeCode) {
      nameWriter.writeName(out, 605);
      java.lang.String element = data.storeCode;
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

    nameWriter.writeName(out, 590);
    // The int is boxed and written directly as a number, without going through the context's
    // adapters.
    out.value(Integer.valueOf(data.posType));
    if ((java.lang.Object) data != data.state) {
      nameWriter.writeName(out, 652);
      java.lang.String element = data.state;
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

    if ((java.lang.Object) data != data.street) {
      nameWriter.writeName(out, 216);
      java.lang.String element = data.street;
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

    nameWriter.writeName(out, 685);
    // storeId is always written in the same way as posType.
    out.value(Integer.valueOf(data.storeId));
    if ((java.lang.Object) data != data.city) {
      nameWriter.writeName(out, 481);
      java.lang.String element = data.city;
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

    if ((java.lang.Object) data != data.zip) {
      nameWriter.writeName(out, 547);
      java.lang.String element = data.zip;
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

    if ((java.lang.Object) data != data.storeName) {
      nameWriter.writeName(out, 230);
      java.lang.String element = data.storeName;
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

    // close the JSON object
    out.close(3, 5, "}");
  }

  /**
   * Builds a fresh StoresItem, so any key missing from the JSON leaves its field at whatever value
   * the new item holds.
   */
  @Override
  public java.lang.Object read (JsonReader in) throws IOException
  {
    // A top-level JSON null is consumed and returns null instead of an item.
    if (in.peek() == JsonToken.NULL)
    {
      in.skipValue();
      return null;
    }

    StoresItem data = new StoresItem();

    Gson context = this.context;
    FieldIndexReader indexReader = this.indexReader;

    in.beginObject();

    // Keys may arrive in any order, and a key that appears twice overwrites the field with its
    // later value; for example, street entries "A" then "B" leave street as "B".
    while (in.hasNext())
    {
      switch (indexReader.read(in))
      {
        case 543:
          if (in.peek() != JsonToken.NULL)
          {
            // A boolean token is accepted for a string field and stored as its text, so true
            // becomes "true"; any other token is read with nextString.
            data.merchantId = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            // An explicit null clears the string field and consumes the token.
            data.merchantId = null;
            in.nextNull();
          }
          break;
          
        case 155:
          if (in.peek() != JsonToken.NULL)
          {
            // The double is read through the context's Double adapter and unboxed into the
            // primitive field.
            data.longitude = ((Double) context.getAdapter(new TypeToken(Double.class)).read(in)).doubleValue();
          }
          else
          {
            // A null for a primitive field is consumed but leaves the field unchanged.
            in.nextNull();
          }
          break;
          
        case 611:
          if (in.peek() != JsonToken.NULL)
          {
            data.latitude = ((Double) context.getAdapter(new TypeToken(Double.class)).read(in)).doubleValue();
          }
          else
          {
            in.nextNull();
          }
          break;

        case 49:
          if (in.peek() != JsonToken.NULL)
          {
            data.distanceMiles = ((Double) context.getAdapter(new TypeToken(Double.class)).read(in)).doubleValue();
          }
          else
          {
            in.nextNull();
          }
          break;

        case 616:
          if (in.peek() != JsonToken.NULL)
          {
            data.merchantName = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.merchantName = null;
            in.nextNull();
          }
          break;

        case 435:
          if (in.peek() != JsonToken.NULL)
          {
            data.storeCode = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.storeCode = null;
            in.nextNull();
          }
          break;

        case 308:
          if (in.peek() != JsonToken.NULL)
          {
            try
            {
              // A value that nextInt cannot parse as an int surfaces as a JsonSyntaxException
              // instead of a NumberFormatException.
              data.posType = in.nextInt();
            }
            catch (NumberFormatException ex)
            {
              throw new JsonSyntaxException(ex);
            }
          }
          else
          {
            in.nextNull();
          }
          break;

        case 57:
          if (in.peek() != JsonToken.NULL)
          {
            data.state = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.state = null;
            in.nextNull();
          }
          break;

        case 35:
          if (in.peek() != JsonToken.NULL)
          {
            data.street = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.street = null;
            in.nextNull();
          }
          break;

        case 693:
          if (in.peek() != JsonToken.NULL)
          {
            try
            {
              // storeId follows the same int rules as posType.
              data.storeId = in.nextInt();
            }
            catch (NumberFormatException ex)
            {
              throw new JsonSyntaxException(ex);
            }
          }
          else
          {
            in.nextNull();
          }
          break;

        case 560:
          if (in.peek() != JsonToken.NULL)
          {
            data.city = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.city = null;
            in.nextNull();
          }
          break;

        case 725:
          if (in.peek() != JsonToken.NULL)
          {
            data.storeName = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.storeName = null;
            in.nextNull();
          }
          break;

        case 591:
          if (in.peek() != JsonToken.NULL)
          {
            data.zip = in.peek() == JsonToken.BOOLEAN ?
              Boolean.toString(in.nextBoolean()) :
              in.nextString();
          }
          else
          {
            data.zip = null;
            in.nextNull();
          }
          break;

        default:
          // Any other code has its value skipped, so an unmatched key does not stop the parse.
          in.skipValue();
          break;
      }
    }

    // Consumes the closing brace only after every key has been handled.
    in.endObject();
    return data;
  }

}
