/*
 * Converts a Resource to and from JSON field by field, without reflection. read maps each property
 * name to an integer through fieldIndexReader and switches on it, filling id, name and scale and
 * skipping properties it does not recognise. write emits an object holding id, scale and name,
 * each name written through fieldNameWriter from an integer. Float values go through the adapter
 * taken from constructorConstructor, while ints and strings use the reader and writer directly.
 */
package app.ui;

public final class ResourceTypeAdapter extends ValueAdapter implements AdapterFactory2 {
  
  private AdapterRegistry constructorConstructor;
  private FieldIndexReader fieldIndexReader;
  private FieldNameWriter fieldNameWriter;
  
  public ResourceTypeAdapter(AdapterRegistry constructorConstructor,
      FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
    
    this.constructorConstructor = constructorConstructor;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }
  
  @Override
  public final Object read(JsonReader2 reader) {
    // A JSON null yields null instead of an empty Resource.
    if (reader.peek() == TokenKind.NULL) {
      reader.skipValue();
      return null;
    }
    
    Resource resource = new Resource();
    
    reader.beginObject();
    while (reader.hasNext()) {
      // Field names are identified by index
      int fieldIndex = fieldIndexReader.readIndex(reader);
      // Checked before the switch, so a null value can be consumed by nextNull at the bottom of
      // the loop.
      boolean present = reader.peek() != TokenKind.NULL;
      switch (fieldIndex) {
        case 535:
          if (present) {
            
            resource.scale = ((Float) constructorConstructor.getAdapter(new ClassToken(Float.class)).read(reader)).floatValue();
            
            continue;
          }
          // A null scale keeps the default from new Resource(), and break leads to nextNull, which
          // consumes the null.
          break;
        case 329:
          if (present) {
            // A boolean token is accepted and stored as text, so true becomes "true".
            resource.name = reader.peek() != TokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          }
          // An explicit null clears name; the break still consumes the null token.
          resource.name = null;
          break;
        case 391:
          if (present) {
            try {
              resource.id = reader.nextInt();
              continue;
            } catch (NumberFormatException e) {
              // A bad number is rethrown as JsonValueException.
              throw new JsonValueException(e);
            }
          }
          break;
        default:
          // Indices not listed are skipped without touching the Resource, and nextNull is
          // bypassed.
          reader.skipValue();
          continue;
      }
      reader.nextNull();
    }
    
    reader.endObject();
    return resource;
  }
  
  @Override
  public final void write(JsonOutput writer, Object obj) {
    try {
      if(obj == null) {
        writer.nullValue();
        return;
      }
      
      Resource resource = (Resource) obj;
      
      writer.writeDeferredName();
      writer.beforeValue();
      // The push(3) is matched by closeScope(3, 5, "}") at the end, which closes the object.
      writer.push(3);
      writer.out.write("{");
      
      fieldNameWriter.writeName(writer,
          (int) 135);
      // id is written every time, as a boxed Integer, even when it is zero.
      writer.writeNumber(Integer.valueOf(resource.id));
    
      
      fieldNameWriter.writeName(writer,
          (int) 173);
      AdapterFactory.forClass(constructorConstructor,float.class, resource.scale).write(writer, resource.scale);
      if ((Object) resource != resource.name) {
        fieldNameWriter.writeName(writer, (int) 24);
        
        // A null name is written as an explicit JSON null instead of being left out.
        if (resource.name == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.writeString(resource.name);
        }
      }
      
      writer.closeScope(3, 5, "}");
    } catch (Throwable t) {
      // sneakyThrow throws the original Throwable unchanged, so checked writer errors escape
      // without being wrapped.
      throw sneakyThrow(t);
    }
  }
  
  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
