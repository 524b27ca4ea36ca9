package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's type token under the name af; all of it is in TypeToken. */
public class af<T> extends TypeToken<T> {
    /** The type and its raw class under the short names the library's own code reads. */
    public final Type read;
    public final Class<? super T> IconCompatParcelizer;

    protected af() {
        super();
        read = type;
        IconCompatParcelizer = rawType;
    }

    public af(Type type) {
        super(type);
        read = this.type;
        IconCompatParcelizer = rawType;
    }
}
