/*
 * Resolves instances by class through sources that subclasses supply; get returns null when no
 * source exists for the class, and getSet reads from the set source.
 */
package app.ui;

import java.util.Set;

public abstract class InstanceContainer {

    InstanceContainer() {
    }

    public <T> T get(Class<T> cls) {
        ValueSource<T> source = getSource(cls);
        if (source == null) {
            return null;
        }
        return source.get();
    }

    public <T> Set<T> getSet(Class<T> cls) {
        return (Set) getSetSource(cls).get();
    }

    public abstract <T> ValueSource<T> getSource(Class<T> cls);

    public abstract <T> ValueSource<Set<T>> getSetSource(Class<T> cls);
}
