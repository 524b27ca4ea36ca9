package app.ui;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bundled JSON library's adapter registry (short name getByte), the one class of
 * that role: Gson, AdapterRegistry, TypeRegistry, ObjectRegistry, AdapterProvider,
 * ConstructorProvider, AdapterLookup and JsonContext extend it in that order, and every lookup
 * name the callers use is here. Adapters come from, in order: the plain values (strings, numbers,
 * booleans), the factories added with addFactory, the app's generated-adapter factory
 * (JsonAdapterFactory) and the library's collection and map factories (app code, found by name
 * as it is built after this file), and last Gson from
 * Maven Central, which does collections, maps, arrays, enums and plain classes and asks this
 * registry back for each nested type that an earlier source serves. Factories are handed the
 * registry as a JsonContext, the last class of the chain, so each factory name fits.
 */
public class getByte extends gl {
    /** The naming policy; the generated adapters serve only IDENTITY. */
    public NamingPolicy mode = NamingPolicy.IDENTITY;
    /** Whether an object's null fields are written (as "name": null); off, as the library's default, they are left out. */
    public boolean serializeNulls;

    private List<Object> factories;
    private Map<Type, TypeAdapterRuntime<?>> cache;
    private ThreadLocal<Map<Type, Future<?>>> pending;
    private com.google.gson.Gson gson;
    private JsonContext context;

    public getByte() {
        factories = new ArrayList<>();
        cache = new ConcurrentHashMap<>();
        pending = new ThreadLocal<>();
        ConstructorRegistry constructors = new ConstructorRegistry();
        addBuilt("app.ui.JsonAdapterFactory", null, null);
        addBuilt("app.ui.CollectionTypeAdapterFactory", ConstructorRegistry.class, constructors);
        addBuilt("app.ui.MapTypeAdapterFactory", ConstructorRegistry.class, constructors);
    }

    /** Adds one of the app's factories, found by name as it is app code; one not built yet is left to Gson. */
    private void addBuilt(String name, Class<?> parameter, Object argument) {
        try {
            Class<?> type = Class.forName(name);
            factories.add(parameter == null ? type.getDeclaredConstructor().newInstance()
                    : type.getDeclaredConstructor(parameter).newInstance(argument));
        } catch (ReflectiveOperationException | LinkageError e) {
            // Not in the build: Gson does that work.
        }
    }

    /** Makes this registry share the other's factories, cache and policy. */
    final void share(getByte shared) {
        factories = shared.factories;
        cache = shared.cache;
        pending = shared.pending;
        mode = shared.mode;
        serializeNulls = shared.serializeNulls;
        gson = shared.gson;
        context = shared.context;
    }

    /** Adds a factory (a TypeAdapterFactory) ahead of the generated and Gson ones. */
    public getByte addFactory(Object factory) {
        factories.add(0, factory);
        cache.clear();
        gson = null;
        return this;
    }

    final JsonContext context() {
        if (this instanceof JsonContext) {
            return (JsonContext) this;
        }
        if (context == null) {
            context = new JsonContext(this);
        }
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapterRuntime<T> getAdapter(TypeToken<T> token) {
        TypeAdapterRuntime<T> cached = (TypeAdapterRuntime<T>) cache.get(token.type);
        if (cached != null) {
            return cached;
        }
        Map<Type, Future<?>> calls = pending.get();
        boolean outermost = calls == null;
        if (outermost) {
            pending.set(calls = new java.util.HashMap<>());
        }
        Future<T> ongoing = (Future<T>) calls.get(token.type);
        if (ongoing != null) {
            return new TypeAdapterRuntime<>(this, ongoing, token.type);
        }
        Future<T> future = new Future<>();
        calls.put(token.type, future);
        try {
            TypeAdapter<T> found = builtIn(token.rawType);
            if (found == null) {
                found = fromFactories(token);
            }
            if (found == null) {
                found = new GsonAdapter<>(this, token.type);
            }
            future.delegate = found;
            TypeAdapterRuntime<T> result = found instanceof TypeAdapterRuntime
                    ? (TypeAdapterRuntime<T>) found : new TypeAdapterRuntime<>(this, found, token.type);
            cache.put(token.type, result);
            return result;
        } finally {
            calls.remove(token.type);
            if (outermost) {
                pending.remove();
            }
        }
    }

    public <T> TypeAdapterRuntime<T> getAdapter(Class<T> type) {
        return getAdapter(new TypeToken<T>(type));
    }

    public <T> TypeAdapterRuntime<T> read(TypeToken<T> token) {
        return getAdapter(token);
    }

    public <T> TypeAdapterRuntime<T> get(TypeToken<T> token) {
        return getAdapter(token);
    }

    public <T> TypeAdapterRuntime<T> resolve(TypeToken<T> token) {
        return getAdapter(token);
    }

    private <T> TypeAdapter<T> fromFactories(TypeToken<T> token) {
        for (Object factory : factories) {
            TypeAdapter<T> found = fromFactory(factory, token);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> TypeAdapter<T> fromFactory(Object factory, TypeToken<T> token) {
        if (factory instanceof TypeAdapterFactory) {
            return ((TypeAdapterFactory) factory).create(context(), token);
        }
        return null;
    }

    /**
     * The adapter that the sources after skipPast give for the type (Gson's delegate adapter): a
     * factory's adapter that hands on to the one it would otherwise have hidden.
     */
    public <T> TypeAdapter<T> createAdapter(TypeAdapterFactory skipPast, TypeToken<T> token) {
        boolean skipping = factories.contains(skipPast);
        for (Object factory : factories) {
            if (skipping) {
                skipping = factory != skipPast;
                continue;
            }
            TypeAdapter<T> found = fromFactory(factory, token);
            if (found != null) {
                return found;
            }
        }
        TypeAdapter<T> found = builtIn(token.rawType);
        return found != null ? found : new GsonAdapter<>(this, token.type);
    }

    public String toJson(Object value) {
        return value == null ? toJson(null, Object.class) : toJson(value, value.getClass());
    }

    @SuppressWarnings("unchecked")
    public String toJson(Object value, Type type) {
        JsonOutput out = new JsonOutput();
        out.setSerializeNulls(serializeNulls);
        if (value == null) {
            out.nullValue();
        } else {
            ((TypeAdapter<Object>) getAdapter(new TypeToken<Object>(type))).write(out, value);
        }
        return out.toString();
    }

    /** A JSON tree as text (the JSON null as "null"). */
    public String IconCompatParcelizer(com.google.gson.JsonElement tree) { return tree.toString(); }

    public String MediaBrowserCompat$CustomActionResultReceiver(Object value, Type type) {
        return toJson(value, type);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public <T> T fromJson(String json, Type type) {
        return json == null ? null : fromJson(new StringReader(json), type);
    }

    /** Reads one value; input that is not JSON of that type throws JsonSyntaxException. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(Reader json, Type type) {
        JsonInput in = new JsonInput(json);
        try {
            try {
                if (in.peek() == JsonTokenType.END_DOCUMENT) {
                    return null;
                }
            } catch (Exception empty) {
                if (empty instanceof java.io.EOFException) {
                    // No value at all (""), which the library reads as null.
                    return null;
                }
                throw empty;
            }
            return (T) getAdapter(new TypeToken<Object>(type)).read(in);
        } catch (JsonParseException e) {
            throw e;
        } catch (IllegalStateException | NumberFormatException | com.google.gson.JsonParseException e) {
            throw new JsonSyntaxException(e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JsonSyntaxException(e);
        }
    }

    /** Adapters for strings, numbers and booleans, as the library has them. */
    @SuppressWarnings("unchecked")
    private static <T> TypeAdapter<T> builtIn(Class<?> raw) {
        if (raw == String.class) {
            return (TypeAdapter<T>) new Plain(raw) {
                Object parse(ac in) {
                    return in.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
                }
            };
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return (TypeAdapter<T>) new Plain(raw) {
                Object parse(ac in) {
                    return in.peek() == JsonTokenType.STRING ? Boolean.parseBoolean(in.nextString()) : in.nextBoolean();
                }
            };
        }
        if (raw == Integer.class || raw == int.class || raw == Long.class || raw == long.class
                || raw == Short.class || raw == short.class || raw == Byte.class || raw == byte.class
                || raw == Double.class || raw == double.class || raw == Float.class || raw == float.class
                || raw == Number.class || raw == BigDecimal.class || raw == BigInteger.class) {
            return (TypeAdapter<T>) new Plain(raw) {
                Object parse(ac in) {
                    try {
                        if (raw == Integer.class || raw == int.class) return in.nextInt();
                        if (raw == Long.class || raw == long.class) return in.nextLong();
                        if (raw == Short.class || raw == short.class) return (short) in.nextInt();
                        if (raw == Byte.class || raw == byte.class) return (byte) in.nextInt();
                        if (raw == Double.class || raw == double.class) return in.nextDouble();
                        if (raw == Float.class || raw == float.class) return (float) in.nextDouble();
                        String text = in.nextString();
                        return raw == BigInteger.class ? new BigInteger(text)
                                : raw == BigDecimal.class ? new BigDecimal(text)
                                : new com.google.gson.internal.LazilyParsedNumber(text);
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            };
        }
        return null;
    }

    /** A plain value: null stays null, anything else is parsed or printed as the class has it. */
    abstract static class Plain extends TypeAdapter<Object> {
        final Class<?> raw;

        Plain(Class<?> raw) {
            this.raw = raw;
        }

        abstract Object parse(ac in);

        @Override
        public Object read(JsonInput in) {
            if (in.peek() == JsonTokenType.NULL) {
                in.nextNull();
                return null;
            }
            return parse(in);
        }

        @Override
        public void write(JsonOutput out, Object value) {
            if (value == null) {
                out.nullValue();
            } else if (value instanceof String) {
                out.string((String) value);
            } else if (value instanceof Boolean) {
                out.jsonValue(value.toString());
            } else {
                out.value((Number) value);
            }
        }
    }

    /** Holds the place of an adapter still being made, for types that contain themselves. */
    static final class Future<T> extends TypeAdapter<T> {
        TypeAdapter<T> delegate;

        @Override
        public T read(JsonInput in) {
            return delegate.read(in);
        }

        @Override
        public void write(JsonOutput out, T value) {
            delegate.write(out, value);
        }
    }

    /** Hands a type on to Gson, which asks this registry back for the nested types served here. */
    static final class GsonAdapter<T> extends TypeAdapter<T> {
        private final getByte registry;
        private final Type type;

        GsonAdapter(getByte registry, Type type) {
            this.registry = registry;
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        private com.google.gson.TypeAdapter<T> gsonAdapter() {
            return (com.google.gson.TypeAdapter<T>) registry.gson().getAdapter(com.google.gson.reflect.TypeToken.get(type));
        }

        @Override
        public T read(JsonInput in) {
            try {
                return gsonAdapter().read(in.in);
            } catch (IOException e) {
                throw ac.sneaky(e);
            }
        }

        @Override
        public void write(JsonOutput out, T value) {
            java.io.StringWriter text = new java.io.StringWriter();
            try {
                com.google.gson.stream.JsonWriter writer = registry.gson().newJsonWriter(text);
                writer.setSerializeNulls(out.getSerializeNulls()); // null fields written as the writer handed in writes them
                gsonAdapter().write(writer, value);
            } catch (IOException e) {
                throw ac.sneaky(e);
            }
            out.jsonValue(text.toString());
        }
    }

    final com.google.gson.Gson gson() {
        if (gson == null) {
            final getByte registry = this;
            gson = new com.google.gson.GsonBuilder()
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .setFieldNamingStrategy(field -> FieldNamer.serializedName(field, registry.mode))
                    .registerTypeAdapterFactory(new com.google.gson.TypeAdapterFactory() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson g, com.google.gson.reflect.TypeToken<T> type) {
                            if (builtIn(type.getRawType()) != null) {
                                return null;
                            }
                            final TypeAdapter<T> own = registry.fromFactories(new TypeToken<T>(type.getType()));
                            if (own == null) {
                                return null;
                            }
                            return new com.google.gson.TypeAdapter<T>() {
                                @Override
                                public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
                                    JsonOutput text = new JsonOutput();
                                    text.setSerializeNulls(out.getSerializeNulls());
                                    own.write(text, value);
                                    out.jsonValue(text.toString());
                                }

                                @Override
                                public T read(com.google.gson.stream.JsonReader in) {
                                    return own.read(new JsonInput(in));
                                }
                            };
                        }
                    })
                    .create();
        }
        return gson;
    }
}
