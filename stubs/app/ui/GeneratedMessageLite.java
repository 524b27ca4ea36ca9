// Stand-in for the protobuf-lite runtime's base of generated messages, under the member names the
// app's generated code uses: read(method, ...) answers the runtime's questions (1 a new mutable
// instance, 2 a new builder, 3 the message info, 4 the default instance, 5 the parser, 6 and 7 the
// memoized initialization state). Builders work on a copy of the message and hand it out on build.
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        implements MessageLite {
    public static final int NEW_MUTABLE_INSTANCE = 1;
    public static final int NEW_BUILDER = 2;

    protected abstract Object read(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) read(NEW_BUILDER, null, null);
    }

    @SuppressWarnings("unchecked")
    final M newMutableInstance() {
        return (M) read(NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Nothing looks a default instance up by its class, so none is kept. */
    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    }

    /** The message's layout as the runtime reads it: its default instance, its info and objects. */
    protected static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    protected static <E> ProtobufList<E> emptyProtobufList() {
        ListImpl<E> list = new ListImpl<>(new ArrayList<E>(0));
        list.makeImmutable();
        return list;
    }

    protected static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        return new ListImpl<>(new ArrayList<E>(list));
    }

    /** Makes the message's lists read-only, as a built message is. */
    final void makeImmutable() {
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && ProtobufList.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    ProtobufList<?> list = (ProtobufList<?>) field.get(this);
                    if (list != null) {
                        list.makeImmutable();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Copies the field values of another message of the same type into this one. */
    final void copyFrom(M other) {
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    field.set(this, field.get(other));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        protected M instance;
        protected boolean isBuilt;

        protected Builder(M defaultInstance) {
            this.instance = defaultInstance.newMutableInstance();
        }

        /** Gives the builder its own copy of the message once the previous one was handed out. */
        protected final void copyOnWriteInternal() {
            M copy = instance.newMutableInstance();
            copy.copyFrom(instance);
            instance = copy;
        }

        public final M build() {
            if (!isBuilt) {
                instance.makeImmutable();
                isBuilt = true;
            }
            return instance;
        }
    }

    /** A parser that knows the message type by its default instance. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements Parser<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
        }
    }

    static final class ListImpl<E> extends java.util.AbstractList<E> implements ProtobufList<E> {
        private final ArrayList<E> items;
        private boolean modifiable = true;

        ListImpl(ArrayList<E> items) {
            this.items = items;
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        private void checkModifiable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            checkModifiable();
            return items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            checkModifiable();
            items.add(index, element);
        }

        @Override
        public E remove(int index) {
            checkModifiable();
            return items.remove(index);
        }

        @Override
        public boolean addAll(Collection<? extends E> collection) {
            checkModifiable();
            return items.addAll(collection);
        }
    }
}
