// Stand-in for the pools that the image loader reuses objects from (AndroidX's Pools).
package app.ui;

import java.util.ArrayDeque;

public final class ObjectPools {
    private ObjectPools() {
    }

    public interface Pool<T> {
        /** A pooled instance, or null when the pool is empty. */
        T acquire();

        /** Gives an instance back; false when the pool is full. */
        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final ArrayDeque<T> pool = new ArrayDeque<>();
        private final int maxSize;

        public SimplePool(int maxSize) {
            if (maxSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.maxSize = maxSize;
        }

        @Override
        public synchronized T acquire() {
            return pool.pollFirst();
        }

        @Override
        public synchronized boolean release(T instance) {
            if (pool.contains(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            if (pool.size() >= maxSize) {
                return false;
            }
            pool.addFirst(instance);
            return true;
        }
    }
}
