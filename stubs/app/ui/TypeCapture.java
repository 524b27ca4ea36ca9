package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type token under the name TypeCapture; all of it is in TypeToken. */
public class TypeCapture<T> extends TypeKey<T> {
    protected TypeCapture() {
        super();
    }

    public TypeCapture(Type type) {
        super(type);
    }
}
