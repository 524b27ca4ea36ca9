/*
 * Records a generic type at runtime. A subclass fixes the type argument, the no-argument
 * constructor reads it from the generic superclass, and the result is canonicalized, its raw class
 * derived and its hash cached for hashCode and equals.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
  public final Type type;
  public final Class<? super T> rawType;
  private int hash;

  public TypeToken() {
    Type superclass = this.getClass().getGenericSuperclass();
    // A subclass that extends TypeToken raw, with no type argument, yields a plain Class here and
    // is rejected.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    } else {
      this.type = TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
      this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
      this.hash = this.type.hashCode();
    }
  }

  public TypeToken(Type type) {
    if (type == null) {
      // A null type throws NullPointerException.
      throw null;
    } else {
      this.type = TypeUtils.canonicalize(type);
      this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
      this.hash = this.type.hashCode();
    }
  }

  public final Type getType() {
    return this.type;
  }

  public final Class<? super T> getRawType() {
    return this.rawType;
  }

  public final int hashCode() {
    return this.hash;
  }

  public final boolean equals(Object obj) {
    return obj instanceof TypeToken && TypeUtils.equals(this.type, ((TypeToken) obj).type);
  }

  public final String toString() {
    return TypeUtils.typeToString(this.type);
  }
}
