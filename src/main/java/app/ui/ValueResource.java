/*
 * Wraps one non-null value as a resource that reports a size of 1, does nothing on recycle and
 * returns the value's runtime class.
 */
package app.ui;

import app.Resource;

public class ValueResource<T> implements Resource<T> {
    private T value;

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }

    public ValueResource(T t) {
        if (t != null) {
            this.value = t;
            return;
        }
        // Rejecting null here lets getValueClass call getClass without a check.
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final java.lang.Class<T> getValueClass() {
        return (java.lang.Class<T>) this.value.getClass();
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
