// Stand-in for the pools that the image loader reuses objects from (AndroidX's Pools).
package app.ui;

public final class ObjectPools {
    private ObjectPools() {
    }

    public interface Pool<T> {
        /** Gives an instance back; false when the pool is full. */
        boolean release(T instance);
    }
}
