/*
 * Converts DropoffAddress to and from JSON with a streaming writer and reader. Every field is a
 * reference, so writing leaves out each null field, and an address with all fields null gets
 * nothing between its braces. Reading dispatches on FieldIndexReader indices in any key order. It
 * turns boolean tokens into text for the five string fields and hands dasherParkingDetails to the
 * loader's Object adapter.
 */
package app.ui;

public final class DropoffAddressAdapter extends TypeAdapter implements TypeAdapterFactory {
  private ReflectionLoader loader;

  private FieldNameWriter nameWriter;

  private FieldIndexReader indexReader;

  public DropoffAddressAdapter(ReflectionLoader loader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
    this.loader = loader;
    this.indexReader = indexReader;
    this.nameWriter = nameWriter;
  }

  /**
   * Writes street, dasherParkingDetails, city, state, unit and zipCode in that order, each
   * preceded by its name and only when non-null.
   */
  @Override
  public final void write(JsonWriter2 jsonWriter, Object obj) {
    try {
      if (obj == null) {
        jsonWriter.nullValue();
      } else {
        DropoffAddress origin = (DropoffAddress) obj;
        ReflectionLoader loader = this.loader;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.startValue();
        jsonWriter.startNode();
        jsonWriter.setIndent(3);
        jsonWriter.writer.write("{");
        if (origin.street != null) {
          nameWriter.writeName(jsonWriter, 663);
          String street = origin.street;
          if (street == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.startValue();
            jsonWriter.startNode();
            jsonWriter.value(street);
          }
        }
        if (origin.dasherParkingDetails != null) {
          nameWriter.writeName(jsonWriter, 475);

          // dasherParkingDetails is typed Object, so the adapter is chosen from Object.class and
          // the value itself, and its JSON shape depends on what that lookup returns.
          TypeAdapter<Object> read = TypeAdapters.adapterFor(loader, Object.class, origin.dasherParkingDetails);
          read.write(jsonWriter, origin.dasherParkingDetails);
        }
        if (origin.city != null) {
          nameWriter.writeName(jsonWriter, 324);
          String city = origin.city;
          if (city == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.startValue();
            jsonWriter.startNode();
            jsonWriter.value(city);
          }
        }
        if (origin.state != null) {
          nameWriter.writeName(jsonWriter, 537);
          String state = origin.state;
          if (state == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.startValue();
            jsonWriter.startNode();
            jsonWriter.value(state);
          }
        }
        // unit and zipCode are written as plain strings, like the earlier address lines.
        if (origin.unit != null) {
          nameWriter.writeName(jsonWriter, 671);
          String postcode = origin.unit;
          if (postcode == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.startValue();
            jsonWriter.startNode();
            jsonWriter.value(postcode);
          }
        }
        if (origin.zipCode != null) {
          nameWriter.writeName(jsonWriter, 653);
          String country = origin.zipCode;
          if (country == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.startValue();
            jsonWriter.startNode();
            jsonWriter.value(country);
          }
        }
        // Closes the object opened by the raw brace written above.
        jsonWriter.finishBlock(3, 5, "}");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A JSON null yields null. Otherwise a new DropoffAddress is filled in, and keys that never
   * appear leave their fields at the constructor defaults.
   */
  @Override
  public final Object read(JsonReader2 jsonReader) {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    Object instance = new DropoffAddress();
    ReflectionLoader loader = this.loader;
    FieldIndexReader indexReader = this.indexReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      switch (indexReader.readIndex(jsonReader)) {
        case 77:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DropoffAddress) instance).unit = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            break;
          } else {
            ((DropoffAddress) instance).unit = null;
            jsonReader.nextNull();
            break;
          }
        case 173:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DropoffAddress) instance).street = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            break;
          } else {
            ((DropoffAddress) instance).street = null;
            jsonReader.nextNull();
            break;
          }
        case 492:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DropoffAddress) instance).dasherParkingDetails = (Object) loader.getAdapter(new TypeToken(Object.class)).read(jsonReader);
            break;
          } else {
            ((DropoffAddress) instance).dasherParkingDetails = null;
            jsonReader.nextNull();
            break;
          }
        case 532:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DropoffAddress) instance).zipCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            break;
          } else {
            ((DropoffAddress) instance).zipCode = null;
            jsonReader.nextNull();
            break;
          }
        case 566:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DropoffAddress) instance).city = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            break;
          } else {
            ((DropoffAddress) instance).city = null;
            jsonReader.nextNull();
            break;
          }
        case 602:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DropoffAddress) instance).state = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            break;
          } else {
            ((DropoffAddress) instance).state = null;
            jsonReader.nextNull();
            break;
          }
        default:
          // Unrecognized indices skip their value, so the loop stays positioned on the next key.
          jsonReader.skipValue();
          break;
      }
    }
    // Needs the reader to be at the end of the object, which the loop ensures by exiting only when
    // hasNext is false.
    jsonReader.endObject();
    return instance;
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Throws the original Throwable after an unchecked cast, so write can rethrow checked
    // exceptions without a throws clause.
    throw (T) thrown;
  }
}
