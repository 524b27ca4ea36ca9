/*
 * Converts a Viewport to and from a JSON object with northeast and southwest members. Writing
 * opens the object itself, names each member through FieldNameWriter and hands each member value
 * to an adapter that AdapterLookup finds from the ReflectionLoader. Reading turns each incoming
 * name into a number with FieldIndexReader, dispatches on it, reads present member values with
 * adapters from the same loader and skips unknown names. Any Throwable raised while writing is
 * rethrown unchecked.
 */
package app.ui;

@SuppressWarnings("all")
public final class ComposedTypeAdapter extends TypeAdapter implements OptimizedAdapter {
  private ReflectionLoader reflectionLoader;

  private FieldIndexReader fieldIndexReader;

  private FieldNameWriter fieldNameWriter;

  /**
   * Holds the loader used to find member adapters, plus the name mappers that read and write use.
   */
  public ComposedTypeAdapter(ReflectionLoader reflectionLoader,
      FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
    this.reflectionLoader = reflectionLoader;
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

      Viewport valueCopy = (Viewport) value;
      ReflectionLoader loader = this.reflectionLoader;
      FieldNameWriter nameWriter = this.fieldNameWriter;
      // Flushes any pending member name and separator owed by an enclosing structure before this
      // object's opening brace.
      out.writeDeferredName();
      out.beforeValue();
      // 3 = empty object scope
      out.push(3);
      out.out.write("{");
      // Identity check against each field; a nested field never refers to the bean itself
      if ((Object) valueCopy != valueCopy.northeast) {
        nameWriter.writeName(out, 129);
        // A null northeast still passes the identity check, so its name is written and the null
        // value is handed to the looked-up adapter.
        NortheastCorner c = valueCopy.northeast;
        TypeAdapter adapter = AdapterLookup.getAdapter(loader, NortheastCorner.class, c);
        adapter.write(out, c);
      }

      if ((Object) valueCopy != valueCopy.southwest) {
        nameWriter.writeName(out, 445);
        Coordinate c = valueCopy.southwest;
        TypeAdapter adapter = AdapterLookup.getAdapter(loader, Coordinate.class, c);
        adapter.write(out, c);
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

    // Members missing from the input keep whatever value the Viewport constructor gives them.
    Viewport bean = new Viewport();
    ReflectionLoader loader = this.reflectionLoader;
    FieldIndexReader reader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      // The reader has its own numbering: southwest is matched as 38 here but written with 445, so
      // case labels cannot be copied from write.
      int index = reader.read(in);
      // present is false only for a JSON null. Each case then either reads the value and
      // continues, or stores null and breaks to the nextNull below, so each member consumes
      // exactly one value.
      boolean present = in.peek() != JsonToken.NULL;
      switch (index) {
        case 38:
        if (present) {
          bean.southwest = (Coordinate) loader.getAdapter(new TypeToken<Coordinate>(Coordinate.class)).read(in);
          continue;
        } else {
          bean.southwest = null;
        }
        break;

        case 264:
        if (present) {
          bean.northeast = (NortheastCorner) loader.getAdapter(new TypeToken<NortheastCorner>(NortheastCorner.class)).read(in);
          continue;
        } else {
          bean.northeast = null;
        }
        break;

        default:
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
   * Rethrows any Throwable, checked or not, without declaring it. The method never returns; its
   * RuntimeException return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
