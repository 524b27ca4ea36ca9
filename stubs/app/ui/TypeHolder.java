package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type token under the name TypeHolder; all of it is in TypeToken. */
public class TypeHolder<T> extends TypeRef<T> {
    protected TypeHolder() {
        super();
    }

    public TypeHolder(Type type) {
        super(type);
    }
}
