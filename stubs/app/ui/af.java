package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type token under the name af; all of it is in TypeToken. */
public class af<T> extends TypeToken<T> {
    protected af() {
        super();
    }

    public af(Type type) {
        super(type);
    }
}
