/*
 * Converts DeliveryAddressResponse objects to and from JSON with a streaming writer and reader.
 * The shared ReflectionLoader supplies adapters for the nested DeliveryData and Location2 values
 * and for boxed numbers. Writing emits keys through FieldNameWriter by integer index in a fixed
 * order. Reading asks FieldIndexReader for the index of each incoming key and dispatches on it, so
 * keys may arrive in any order.
 */
package app.ui;

public final class DeliveryAddressResponseAdapter extends TypeAdapter implements TypeAdapterFactory {
  private ReflectionLoader loader;

  private FieldNameWriter nameWriter;

  private FieldIndexReader indexReader;

  public DeliveryAddressResponseAdapter(ReflectionLoader loader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
    this.loader = loader;
    this.indexReader = indexReader;
    this.nameWriter = nameWriter;
  }

  /**
   * Writes null for a null object. Otherwise each reference field appears only when it is
   * non-null, so an unset one is left out rather than written as null. The primitives deliveryExp,
   * totalAmount, time and deliveryFee always appear, as 0 when unset.
   */
  @Override
  public final void write(JsonWriter2 jsonWriter, Object obj) {
    try {
      if (obj == null) {
        jsonWriter.nullValue();
      } else {
        // Any other type fails this cast with ClassCastException, which the catch below rethrows
        // unchanged.
        DeliveryAddressResponse orderResponse = (DeliveryAddressResponse) obj;
        ReflectionLoader loader = this.loader;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.startValue();
        jsonWriter.startNode();
        jsonWriter.setIndent(3);
        // The opening brace is written raw to the underlying writer, and finishBlock at the end
        // emits the closing one.
        jsonWriter.writer.write("{");
        TypeAdapter<DeliveryData> read;
        if (orderResponse.deliveryData != null) {
          nameWriter.writeName(jsonWriter, 292);
          // The lookup gets both the declared class and the value, and the adapter it returns
          // writes the nested object right after its name.
          read = TypeAdapters.adapterFor(loader, DeliveryData.class, orderResponse.deliveryData);
          read.write(jsonWriter, orderResponse.deliveryData);
        }
        nameWriter.writeName(jsonWriter, 257);

        // deliveryExp is a primitive long that is boxed to Long here, so it has no null check.
        TypeAdapter<Long> timestampAdapter = TypeAdapters.adapterFor(loader, long.class, orderResponse.deliveryExp);
        timestampAdapter.write(jsonWriter, orderResponse.deliveryExp);

        if (orderResponse.deliveryExpDisplay != null) {
          nameWriter.writeName(jsonWriter, 503);
          String message = orderResponse.deliveryExpDisplay;
          if (message == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.startValue();
            jsonWriter.startNode();
            jsonWriter.value(message);
          }
        }
        nameWriter.writeName(jsonWriter, 668);
        TypeAdapter<Double> distanceAdapter = TypeAdapters.adapterFor(loader, double.class, orderResponse.totalAmount);
        distanceAdapter.write(jsonWriter, orderResponse.totalAmount);

        if (orderResponse.id != null) {
          nameWriter.writeName(jsonWriter, 355);
          String label = orderResponse.id;
          if (label == null) {
            jsonWriter.nullValue();
          } else {
            jsonWriter.startValue();
            jsonWriter.startNode();
            jsonWriter.value(label);
          }
        }
        if (orderResponse.location != null) {
          nameWriter.writeName(jsonWriter, 408);
          TypeAdapter<Location2> locationAdapter = TypeAdapters.adapterFor(loader, Location2.class, orderResponse.location);
          locationAdapter.write(jsonWriter, orderResponse.location);
        }
        nameWriter.writeName(jsonWriter, 567);
        int code = orderResponse.time;
        jsonWriter.value(Integer.valueOf(code));
        nameWriter.writeName(jsonWriter, 143);

        TypeAdapter<Double> priceAdapter = TypeAdapters.adapterFor(loader, double.class, orderResponse.deliveryFee);
        priceAdapter.write(jsonWriter, orderResponse.deliveryFee);

        jsonWriter.finishBlock(3, 5, "}");
      }
    } catch (Throwable thrown) {
      // Checked exceptions, such as I/O errors from the raw writer call, pass through sneakyThrow
      // unchanged, so write need not declare them. sneakyThrow never returns, and this throw only
      // satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Consumes a JSON null and returns null. Otherwise each key overwrites its field, so a repeated
   * key keeps its last value, and a key that never appears leaves the constructor default.
   */
  @Override
  public final Object read(JsonReader2 jsonReader) {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    Object instance = new DeliveryAddressResponse();
    ReflectionLoader loader = this.loader;
    FieldIndexReader indexReader = this.indexReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // Any index without a case falls to default, which skips the whole value, nested content
      // included.
      switch (indexReader.readIndex(jsonReader)) {
        case 72:
          // A JSON null for a reference field stores null and consumes the token, which clears any
          // value an earlier duplicate key set.
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryAddressResponse) instance).location = (Location2) loader.getAdapter(new TypeToken(Location2.class)).read(jsonReader);
            break;
          } else {
            ((DeliveryAddressResponse) instance).location = null;
            jsonReader.nextNull();
            break;
          }
        case 181:
          // A JSON null for the int time is consumed and leaves the field unchanged. A
          // NumberFormatException from nextInt is rethrown as JsonSyntaxException.
          if (jsonReader.peek() != JsonToken.NULL) {
            try {
              ((DeliveryAddressResponse) instance).time = jsonReader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          jsonReader.nextNull();
          break;
        case 285:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryAddressResponse) instance).deliveryExp = ((Long) loader.getAdapter(new TypeToken(Long.class)).read(jsonReader)).longValue();
            break;
          }
          jsonReader.nextNull();
          break;
        case 328:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryAddressResponse) instance).deliveryExpDisplay = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            break;
          } else {
            ((DeliveryAddressResponse) instance).deliveryExpDisplay = null;
            jsonReader.nextNull();
            break;
          }
        case 408:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryAddressResponse) instance).id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            break;
          } else {
            ((DeliveryAddressResponse) instance).id = null;
            jsonReader.nextNull();
            break;
          }
        case 443:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryAddressResponse) instance).deliveryFee = ((java.lang.Double) loader.getAdapter(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
            break;
          }
          jsonReader.nextNull();
          break;
        case 530:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryAddressResponse) instance).deliveryData = (DeliveryData) loader.getAdapter(new TypeToken(DeliveryData.class)).read(jsonReader);
            break;
          } else {
            ((DeliveryAddressResponse) instance).deliveryData = null;
            jsonReader.nextNull();
            break;
          }
        case 605:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryAddressResponse) instance).totalAmount = ((Double) loader.getAdapter(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
            break;
          }
          jsonReader.nextNull();
          break;
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return instance;
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the inferred T makes the compiler treat the throw as unchecked. At run time the
    // original Throwable propagates as is.
    throw (T) thrown;
  }
}
