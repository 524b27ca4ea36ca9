package app.ui;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Stand-in for the bundled JSON library's runtime-type wrapper: it reads with the adapter for the
 * declared type and writes with the adapter for the value's own class where that class says more
 * than the declared type (Object, a type variable, or a superclass). It is the last class of the
 * type-adapter chain, so the registry hands every adapter out in one,
 * fitting any adapter name.
 */
public class TypeAdapterRuntime<T> extends ValueAdapter<T> {
    private final getByte context;
    final TypeAdapter<T> delegate;
    private final Type type;

    public TypeAdapterRuntime(getByte context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate instanceof TypeAdapterRuntime ? ((TypeAdapterRuntime<T>) delegate).delegate : delegate;
        this.type = type;
    }

    /** The form the generated adapters call on a looked-up adapter; it declares no IOException, as they catch none. */
    @Override
    public T read(JsonReader in) {
        return read((JsonReader2) in);
    }

    @Override
    public T read(JsonInput in) {
        return delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonOutput out, T value) {
        TypeAdapter<T> chosen = delegate;
        if (value != null && context != null && value.getClass() != type
                && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            TypeAdapter<T> runtime = (TypeAdapter<T>) context.getAdapter(value.getClass()).delegate;
            if (!(runtime instanceof getByte.GsonAdapter) || delegate instanceof getByte.GsonAdapter) {
                chosen = runtime;
            }
        }
        chosen.write(out, value);
    }
}
