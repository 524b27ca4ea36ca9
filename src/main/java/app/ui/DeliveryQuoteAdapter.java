/*
 * Serializes DeliveryQuote to JSON and back by streaming. FieldNameWriter indices name the output
 * keys, and FieldIndexReader indices pick the branch for each input key. The ReflectionLoader
 * supplies adapters for the nested RawDelivery and, when reading, for fee and success. Output
 * order is duration, exp, fee, quoteId, raw, success, and raw is the only field that can be left
 * out.
 */
package app.ui;

public final class DeliveryQuoteAdapter extends TypeAdapter implements TypeAdapterFactory {
  private ReflectionLoader loader;

  private FieldIndexReader indexReader;

  private FieldNameWriter nameWriter;

  public DeliveryQuoteAdapter(ReflectionLoader loader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
    this.loader = loader;
    this.indexReader = indexReader;
    this.nameWriter = nameWriter;
  }

  /**
   * Only raw is skipped when null. The three int fields, fee and success are primitives, so they
   * always appear and default to 0 or false.
   */
  @Override
  public final void write(JsonWriter2 jsonWriter, Object obj) {
    try {
      if (obj == null) {
        jsonWriter.nullValue();
      } else {
        DeliveryQuote deliveryQuote = (DeliveryQuote) obj;
        ReflectionLoader loader = this.loader;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.startValue();
        jsonWriter.startNode();
        jsonWriter.setIndent(3);
        // The raw opening brace is closed by finishBlock at the end.
        jsonWriter.writer.write("{");
        nameWriter.writeName(jsonWriter, 160);
        int duration = deliveryQuote.duration;
        jsonWriter.value(Integer.valueOf(duration));
        nameWriter.writeName(jsonWriter, 96);
        int exp = deliveryQuote.exp;
        jsonWriter.value(Integer.valueOf(exp));
        nameWriter.writeName(jsonWriter, 336);
        // fee is boxed to Double for the adapter lookup and write. The int fields, by contrast,
        // are written directly as Integer values.
        TypeAdapter<Double> feeAdapter = TypeAdapters.adapterFor(loader, double.class, deliveryQuote.fee);
        feeAdapter.write(jsonWriter, deliveryQuote.fee);
        nameWriter.writeName(jsonWriter, 195);
        int quoteId = deliveryQuote.quoteId;
        jsonWriter.value(Integer.valueOf(quoteId));

        if (deliveryQuote.raw != null) {
          nameWriter.writeName(jsonWriter, 719);
          TypeAdapter<RawDelivery> read = TypeAdapters.adapterFor(loader, RawDelivery.class, deliveryQuote.raw);
          read.write(jsonWriter, deliveryQuote.raw);
        }
        nameWriter.writeName(jsonWriter, 353);
        boolean success = deliveryQuote.success;
        // success goes through the writer's boolean overload, not through an adapter.
        jsonWriter.value(success);
        jsonWriter.finishBlock(3, 5, "}");
      }
    } catch (Throwable thrown) {
      // Rethrows unchanged, checked exceptions included.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * If a key is missing, duration, quoteId and exp stay 0 and success stays false. A JSON null for
   * any of them is consumed and leaves the field as it was.
   */
  @Override
  public final Object read(JsonReader2 jsonReader) {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    Object instance = new DeliveryQuote();
    ReflectionLoader loader = this.loader;
    FieldIndexReader indexReader = this.indexReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      switch (indexReader.readIndex(jsonReader)) {
        case 147:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryQuote) instance).success = ((Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader)).booleanValue();
            break;
          }
          jsonReader.nextNull();
          break;
        case 162:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryQuote) instance).fee = ((java.lang.Double) loader.getAdapter(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
            break;
          }
          jsonReader.nextNull();
          break;
        case 330:
          if (jsonReader.peek() != JsonToken.NULL) {
            // A NumberFormatException raised by nextInt becomes a JsonSyntaxException.
            try {
              ((DeliveryQuote) instance).duration = jsonReader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          jsonReader.nextNull();
          break;
        case 332:
          if (jsonReader.peek() != JsonToken.NULL) {
            ((DeliveryQuote) instance).raw = (RawDelivery) loader.getAdapter(new TypeToken(RawDelivery.class)).read(jsonReader);
            break;
          } else {
            ((DeliveryQuote) instance).raw = null;
            jsonReader.nextNull();
            break;
          }
        case 412:
          if (jsonReader.peek() != JsonToken.NULL) {
            try {
              ((DeliveryQuote) instance).quoteId = jsonReader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          jsonReader.nextNull();
          break;
        case 437:
          if (jsonReader.peek() != JsonToken.NULL) {
            try {
              ((DeliveryQuote) instance).exp = jsonReader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          jsonReader.nextNull();
          break;
        default:
          // Any index without a case has its value skipped, nested content included.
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
    // Never returns normally. The declared return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
