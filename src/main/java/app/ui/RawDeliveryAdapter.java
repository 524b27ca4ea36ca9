/*
 * Converts RawDelivery to and from JSON through a streaming writer and reader. write() opens an
 * object, emits each field under a name selected by an int code passed to fieldNameWriter, hands
 * dropoffAddress and the pickup window values to adapters resolved through the loader, then closes
 * the object. read() builds a new RawDelivery and maps each key to an int code with
 * fieldIndexReader. It dispatches on that code through a nested chain and skips keys whose codes
 * are not listed. The three collaborators are given once to the constructor and shared by both
 * directions.
 */
package app.ui;

public final class RawDeliveryAdapter extends TypeAdapter implements GeneratedAdapter {

  private ReflectionLoader loader;

  /**
   * Maps each incoming key to the int code that read() branches on.
   */
  private FieldIndexReader fieldIndexReader;

  private FieldNameWriter fieldNameWriter;

  public RawDeliveryAdapter(ReflectionLoader loader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
    this.loader = loader;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object obj) {
    try {
        if (obj == null) {
            out.nullValue();
            return;
        }
        RawDelivery delivery = (RawDelivery) obj;
        ReflectionLoader loader = this.loader;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // Settles any pending name and separator before the object; push(3) with the literal brace
        // opens it, and close(3, 5, "}") at the end is its counterpart.
        out.writeDeferredName();
        out.beforeValue();
        out.push(3);
        out.out.write("{");
        if ((Object) delivery != delivery.currency) {
          fieldNameWriter.writeFieldName(out, 171);
          String currency = delivery.currency;
          if (currency == null) {
            out.nullValue();
          } else {
            out.writeDeferredName();
            out.beforeValue();
            out.string(currency);
          }
        }
        if ((Object) delivery != delivery.deliveryTime) {
          fieldNameWriter.writeFieldName(out, 342);
          String deliveryTime = delivery.deliveryTime;
          if (deliveryTime == null) {
            out.nullValue();
          } else {
            out.writeDeferredName();
            out.beforeValue();
            out.string(deliveryTime);
          }
        }
        if ((Object) delivery != delivery.dropoffAddress) {
          fieldNameWriter.writeFieldName(out, 546);
          AdapterUtil.getAdapter(loader, DropoffAddress.class, delivery.dropoffAddress).write(out, delivery.dropoffAddress);
        }
        // fee and id are primitives and are written unconditionally, so a value that was never set
        // goes out as 0.
        fieldNameWriter.writeFieldName(out, 336);
        out.value(Integer.valueOf(delivery.fee));
        fieldNameWriter.writeFieldName(out, 355);
        out.value(Integer.valueOf(delivery.id));
        if ((Object) delivery != delivery.pickupTime) {
          fieldNameWriter.writeFieldName(out, 539);
          String pickupTime = delivery.pickupTime;
          if (pickupTime == null) {
            out.nullValue();
          } else {
            out.writeDeferredName();
            out.beforeValue();
            out.string(pickupTime);
          }
        }
        if ((Object) delivery != delivery.pickupWindowEndTime) {
          fieldNameWriter.writeFieldName(out, 361);
          AdapterUtil.getAdapter(loader, Object.class, delivery.pickupWindowEndTime).write(out, delivery.pickupWindowEndTime);
        }
        if ((Object) delivery != delivery.pickupWindowStartTime) {
          fieldNameWriter.writeFieldName(out, 437);
          AdapterUtil.getAdapter(loader, Object.class, delivery.pickupWindowStartTime).write(out, delivery.pickupWindowStartTime);
        }
        out.close(3, 5, "}");
    } catch (Throwable thrown) {
      // Any Throwable from the writer propagates as is, not wrapped; the throw keyword only
      // satisfies the compiler, since sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object read(JsonReader2 jsonReader) {
    RawDelivery delivery;
    // A top-level JSON null yields null rather than an empty RawDelivery, and the token is
    // consumed.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    delivery = new RawDelivery();
    ReflectionLoader loader = this.loader;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    jsonReader.beginObject();

    while (jsonReader.hasNext()) {
      // Consumes the key and returns its code; the eight codes in the chain below share none with
      // those write() passes to fieldNameWriter.
      int nextName = fieldIndexReader.read(jsonReader);
      // Checked before dispatch: for a JSON null, a known field is set to null (fee and id stay
      // 0), and the loop falls through to nextNull instead of continuing.
      boolean matched = jsonReader.peek() != JsonToken.NULL;
      if (nextName != 162) {
        if (nextName != 291) {
          if (nextName != 314) {
            if (nextName != 320) {
              if (nextName != 408) {
                if (nextName != 559) {
                  if (nextName != 574) {
                    if (nextName != 624) {
                      // Skips the whole value, nested objects included, so unlisted keys don't
                      // fail the read.
                      jsonReader.skipValue();
                      continue;
                    } else if (matched) {
                      // String fields also accept a boolean token, stored as its text; e.g. true
                      // becomes "true".
                      delivery.deliveryTime = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                      continue;
                    } else {
                      delivery.deliveryTime = null;
                    }
                  } else if (matched) {
                    delivery.currency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                  } else {
                    delivery.currency = null;
                  }
                } else if (matched) {
                  delivery.dropoffAddress = (DropoffAddress) loader.read(new TypeToken(DropoffAddress.class)).read(jsonReader);
                  continue;
                } else {
                  delivery.dropoffAddress = null;
                }
              } else if (matched) {
                try {
                  delivery.id = jsonReader.nextInt();
                  continue;
                } catch (NumberFormatException e3) {
                  // A value nextInt cannot turn into an int surfaces as JsonSyntaxException
                  // carrying the original cause.
                  throw new JsonSyntaxException(e3);
                }
              }
            } else if (matched) {
              delivery.pickupTime = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
              continue;
            } else {
              delivery.pickupTime = null;
            }
          } else if (matched) {
            delivery.pickupWindowEndTime = (Object) loader.read(new TypeToken(Object.class)).read(jsonReader);
            continue;
          } else {
            delivery.pickupWindowEndTime = null;
          }
        } else if (matched) {
          delivery.pickupWindowStartTime = (Object) loader.read(new TypeToken(Object.class)).read(jsonReader);
          continue;
        } else {
          delivery.pickupWindowStartTime = null;
        }
      } else if (matched) {
        try {
          delivery.fee = jsonReader.nextInt();
          continue;
        } catch (NumberFormatException e2) {
          throw new JsonSyntaxException(e2);
        }
      }
      // A known field holding JSON null: consume the null token.
      jsonReader.nextNull();
    }
    // Every value inside was consumed by a branch, skipValue or nextNull, so the reader now sits
    // at the closing brace.
    jsonReader.endObject();
    return delivery;
  }

  // Rethrows checked exceptions from the writer without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown unchanged and the
    // RuntimeException return is never reached.
    throw (T) thrown;
  }
}
