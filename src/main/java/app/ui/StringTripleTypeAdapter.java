/*
 * Converts a Contact with phone, email and nickname strings to and from a JSON object. Writing
 * puts each member under a FieldNameWriter name, and reading dispatches on the numbers
 * FieldIndexReader returns. Null members are written as explicit nulls, JSON booleans are read
 * back as their text, and the values of unknown names are skipped.
 */
package app.ui;

@SuppressWarnings("all")
public final class StringTripleTypeAdapter extends TypeAdapter implements OptimizedAdapter {
  private FieldIndexReader fieldIndexReader;

  private FieldNameWriter fieldNameWriter;

  public StringTripleTypeAdapter(FieldIndexReader fieldIndexReader,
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

      Contact valueCopy = (Contact) value;
      FieldNameWriter nameWriter = this.fieldNameWriter;
      out.writeDeferredName();
      out.beforeValue();
      // 3 = empty object scope
      out.push(3);
      out.out.write("{");
      // Identity check against each field; a string field never refers to the bean itself
      if ((Object) valueCopy != valueCopy.phone) {
        nameWriter.writeName(out, 733);
        String c = valueCopy.phone;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.email) {
        nameWriter.writeName(out, 110);
        String c = valueCopy.email;
        if (c == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();out.beforeValue();
          out.string(c);}
      }

      if ((Object) valueCopy != valueCopy.nickname) {
        nameWriter.writeName(out, 581);
        String c = valueCopy.nickname;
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

    Contact bean = new Contact();
    FieldIndexReader reader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      // Read numbers are separate from write numbers: phone is written with 733 but matched here
      // as 267.
      int index = reader.read(in);
      boolean present = in.peek() != JsonToken.NULL;
      switch (index) {
        case 478:
        if (present) {
          // A boolean token is converted, so "email": false yields the string "false". The
          // continue skips nextNull because the value has been consumed.
          bean.email = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.email = null;
        }
        break;

        case 642:
        if (present) {
          bean.nickname = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.nickname = null;
        }
        break;

        case 267:
        if (present) {
          bean.phone = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          continue;
        } else {
          bean.phone = null;
        }
        break;

        default:
        // Skips the whole value of an unrecognised name, then continues, since nothing is left for
        // nextNull.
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
   * Rethrows any Throwable unchecked. write wraps its body with it so checked writer exceptions
   * need no throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
