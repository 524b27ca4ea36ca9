/*
 * Streams an AddressComponent to and from JSON with three fields: short name, long name and a list
 * of type strings. write emits an object whose member names come from the FieldNameWriter by fixed
 * int index, and hands the list to the List<String> adapter found through the TypeRegistry; read
 * asks the FieldIndexReader for each member's index and fills the matching field. A JSON null
 * becomes a null component or field, and checked exceptions from the writer escape unchecked
 * through sneakyThrow.
 */
package app.ui;

import java.util.List;

public final class ChoiceItemTypeAdapter extends TypeAdapterBase implements OptimizedTypeAdapter {
  /**
   * Turns each member name read from the JSON into the int that read's switch matches.
   */
  private FieldIndexReader indexReader;

  /**
   * Writes a member name chosen by int index; write passes one fixed index per field.
   */
  private FieldNameWriter nameWriter;

  /**
   * Supplies the List<String> adapter for the types field on both writing and reading.
   */
  private TypeRegistry registry;
  public ChoiceItemTypeAdapter(TypeRegistry tr,
      FieldIndexReader indexReader,
      FieldNameWriter nameWriter) {
    this.registry = tr;
    this.indexReader = indexReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter jw, Object obj) {
    try {
      // A null component is written as JSON null, not as an empty object.
      if (obj == null) {
        jw.nullValue();
        return;
      }
      AddressComponent addressComponent = (AddressComponent) obj;
      TypeRegistry tr = this.registry;
      FieldNameWriter nameWriter = this.nameWriter;
      jw.writeDeferredName();
      jw.beforeValue();
      jw.push(3);
      jw.out.write("{");
      // A String field can never be the same reference as the component itself, so this test
      // always passes and every field is written, a null value as JSON null.
      if ((Object) addressComponent != addressComponent.shortName) {
        nameWriter.writeName(jw, 115);
        String code = addressComponent.shortName;
        if (code == null) {
          jw.nullValue();
        } else {
          jw.writeDeferredName();
          jw.beforeValue();
          jw.string(code);
        }
      }
      if ((Object) addressComponent != addressComponent.longName) {
        nameWriter.writeName(jw, 647);
        String transName = addressComponent.longName;
        if (transName == null) {
          jw.nullValue();
        } else {
          jw.writeDeferredName();
          jw.beforeValue();
          jw.string(transName);
        }
      }
      if ((Object) addressComponent != addressComponent.types) {
        nameWriter.writeName(jw, 419);
        // A fresh token picks the List<String> adapter; the list, possibly null, is passed both to
        // the lookup and to write.
        TypeToken<List<String>> listOfString = new StringListToken();
        List<String> routes = addressComponent.types;
        AdapterUtil.getTypeAdapter(tr, listOfString, routes).write(jw, routes);
      }
      jw.close(3, 5, "}");
    } catch (Throwable thrown) {
      // sneakyThrow already throws; this throw only satisfies the compiler's need for a return or
      // throw.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object read(JsonReader2 jr) {
    // A null top-level value is consumed and yields null instead of a component.
    if (jr.peek() == JsonToken.NULL) {
      jr.skipValue();
      return null;
    }
    AddressComponent addressComponent = new AddressComponent();
    TypeRegistry tr = this.registry;
    FieldIndexReader indexReader = this.indexReader;
    jr.beginObject();
    while (jr.hasNext()) {
      // Any index other than the three cases below falls to default, and its value is skipped.
      int i = indexReader.read(jr);
      // Despite its name, the flag means the next value is not JSON null; a null member sets its
      // field to null and consumes the token.
      boolean isNextBoolean = (jr.peek() != JsonToken.NULL);
      switch (i) {
      case 259:
        if (isNextBoolean) {
          // A JSON boolean is accepted as text, so true becomes the string "true"; any other token
          // goes through nextString.
          String ret = (jr.peek() == JsonToken.BOOLEAN ? Boolean.toString(jr.nextBoolean())
              : jr.nextString());
          addressComponent.longName = ret;
        } else {
          addressComponent.longName = null;
          jr.nextNull();
        }
        break;
      case 36:
        if (isNextBoolean) {
          TypeToken<List<String>> listOfString = new StringListToken();
          addressComponent.types = (List<String>) tr.getAdapter(listOfString).read(jr);
        } else {
          addressComponent.types = null;
          jr.nextNull();
        }
        break;
      case 277:
        if (isNextBoolean) {
          String code = (jr.peek() == JsonToken.BOOLEAN ? Boolean.toString(jr.nextBoolean())
              : jr.nextString());
          addressComponent.shortName = code;
        } else {
          addressComponent.shortName = null;
          jr.nextNull();
        }
        break;
      default:
        jr.skipValue();
        break;
      }
    }
    jr.endObject();
    return addressComponent;
  }

  // Rethrows checked exceptions (such as I/O errors) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
