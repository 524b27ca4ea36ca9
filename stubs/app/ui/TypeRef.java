package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type token under the name TypeRef; all of it is in TypeToken. */
public class TypeRef<T> extends TypeToken<T> {
    protected TypeRef() {
        super();
    }

    public TypeRef(Type type) {
        super(type);
    }
}
