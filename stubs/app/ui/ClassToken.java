package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type token under the name ClassToken; all of it is in TypeToken. */
public class ClassToken<T> extends TypeCapture<T> {
    protected ClassToken() {
        super();
    }

    public ClassToken(Type type) {
        super(type);
    }
}
