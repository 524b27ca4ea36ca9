package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type token under the name TypeKey; all of it is in TypeToken. */
public class TypeKey<T> extends TypeHolder<T> {
    protected TypeKey() {
        super();
    }

    public TypeKey(Type type) {
        super(type);
    }
}
