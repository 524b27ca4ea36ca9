/*
 * Converts a TaxInfo with eight string members to and from a JSON object. Writing emits every
 * member under a name from FieldNameWriter, as a JSON null when the member is null and as a string
 * otherwise. Reading maps each incoming name to a number with FieldIndexReader and stores strings
 * for known numbers. A JSON boolean is accepted as its text, and the value of any unrecognised
 * name is skipped. Any Throwable raised while writing is rethrown unchecked.
 */
package app.ui;

@SuppressWarnings("all")
public final class StringFieldsTypeAdapter extends TypeAdapter implements OptimizedAdapter {
  private FieldIndexReader fieldIndexReader;

  private FieldNameWriter fieldNameWriter;

  public StringFieldsTypeAdapter(FieldIndexReader fieldIndexReader,
      FieldNameWriter fieldNameWriter) {
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    try {
      if (value == null) {
        out.nullValue();
        return;
      }

      TaxInfo valueCopy = (TaxInfo) value;
      FieldNameWriter nameWriter = this.fieldNameWriter;
      // Emits any pending name and separator owed by an enclosing structure before this object's
      // opening brace.
      out.writeDeferredName();
      out.beforeValue();
      // 3 = empty object scope
      out.push(3);
      out.out.write("{");
      // Identity check against each field; a string field never refers to the bean itself
      if ((Object) valueCopy != valueCopy.taxId) {
        nameWriter.writeName(out, 517);
        String c = valueCopy.taxId;
        // A null member is written as an explicit null rather than omitted. Because a String field
        // can never be the TaxInfo itself, the output always carries all eight names in this
        // order.
        if (c == null) {
          out.nullValue();
        } else {
          // Repeats the pending-name and separator step for the member value itself, ahead of
          // out.string.
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.code) {
        nameWriter.writeName(out, 355);
        String c = valueCopy.code;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.rate) {
        nameWriter.writeName(out, 298);
        String c = valueCopy.rate;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.description) {
        nameWriter.writeName(out, 76);
        String c = valueCopy.description;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.amount) {
        nameWriter.writeName(out, 182);
        String c = valueCopy.amount;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.name) {
        nameWriter.writeName(out, 288);
        String c = valueCopy.name;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.orderType) {
        nameWriter.writeName(out, 255);
        String c = valueCopy.orderType;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.label) {
        nameWriter.writeName(out, 689);
        String c = valueCopy.label;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      // 3 = empty object scope, 5 = non-empty object scope
      out.close(3, 5, "}");
    } catch(Throwable thrown) {throw sneakyThrow(thrown);}
  }

  @Override
  public final Object read(JsonReader in) {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    TaxInfo bean = new TaxInfo();
    FieldIndexReader reader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      // Numbers from FieldIndexReader are not the ones given to writeName: label is matched as 237
      // here but written with 689.
      int index = reader.read(in);
      // present is false only when the value token is a JSON null. Each case records that as a
      // null member and breaks to the nextNull call that consumes it.
      boolean present = in.peek() != JsonToken.NULL;
      switch (index) {
        case 237:
        if (present) {
          // Peeks a second time to accept booleans, so true becomes the string "true" and any
          // other token goes to nextString. The continue skips nextNull because the value is
          // already consumed.
          bean.label = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.label = null;
        }
        break;

        case 713:
        if (present) {
          bean.rate = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.rate = null;
        }
        break;

        case 218:
        if (present) {
          bean.orderType = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.orderType = null;
        }
        break;

        case 456:
        if (present) {
          bean.description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.description = null;
        }
        break;

        case 485:
        if (present) {
          bean.taxId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.taxId = null;
        }
        break;

        case 279:
        if (present) {
          bean.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.name = null;
        }
        break;

        case 408:
        if (present) {
          bean.code = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.code = null;
        }
        break;

        case 223:
        if (present) {
          bean.amount = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.amount = null;
        }
        break;

        default:
        // The whole value of an unknown name is skipped, nested objects or arrays included. The
        // loop then continues past nextNull, since nothing is left to consume.
        in.skipValue();
        continue;
      }
      // consume the JSON null of a field set to null
      in.nextNull();
    }
    in.endObject();
    return bean;
  }

  /**
   * Lets write rethrow checked exceptions from the writer without a throws clause. The call never
   * returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
