package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the runtime-type wrapper under its short name aa; all of it is in TypeAdapterRuntime. */
public final class aa<T> extends TypeAdapterRuntime<T> {
    public aa(getByte context, TypeAdapter<T> delegate, Type type) {
        super(context, delegate, type);
    }
}
