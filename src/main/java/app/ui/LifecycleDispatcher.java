/*
 * Fans lifecycle events out to a set of targets and bundles small helper types. Targets sit in a
 * set backed by a WeakHashMap, so entries can disappear once a target is no longer strongly
 * referenced elsewhere. Each dispatch method walks Utils.snapshot of that set and calls the
 * matching hook on every target. The nested types cover a header-parser list, a class-triple
 * lookup that reuses a single mutable key, a serializable info record, shared interpolator
 * instances and fixed constants.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleDispatcher implements LifecycleCallback {
    /**
     * Weak keys mean callers need not remove targets explicitly; a target no longer referenced
     * elsewhere can drop out.
     */
    public final Set<LifecycleTarget<?>> targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void dispatchStart() {
        // Iterates what Utils.snapshot returns rather than the live set, and the same pattern is
        // used by stop and destroy.
        for (LifecycleTarget<?> next : Utils.snapshot(this.targets)) {
            next.onStart();
        }
    }

    @Override
    public final void dispatchStop() {
        for (LifecycleTarget<?> next : Utils.snapshot(this.targets)) {
            next.onStop();
        }
    }

    @Override
    public final void dispatchDestroy() {
        for (LifecycleTarget<?> next : Utils.snapshot(this.targets)) {
            next.onDestroy();
        }
    }

    public static final class ParserList {
        public final List<ImageHeaderParser> parsers = new ArrayList();

        /**
         * The lock covers only the field read; the caller gets the list itself and any later
         * iteration or change happens outside the lock.
         */
        public final List<ImageHeaderParser> getParsers() {
            List<ImageHeaderParser> list;
            synchronized (this) {
                list = this.parsers;
            }
            return list;
        }
    }

    public static final class ClassPairCache {
        private final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
        public final KeyedCache<MultiClassKey, List<Class<?>>> cache = new KeyedCache<>();

        /**
         * Reuses one MultiClassKey across calls: getAndSet(null) takes it, so a concurrent caller
         * finds null and builds its own key. The fields are overwritten with the requested triple,
         * the cache is read under its lock, and the key is put back for the next call. The result
         * is whatever the cache holds for that triple, and this method never adds entries.
         */
        public final List<Class<?>> get(Class<?> cls, Class<?> cls2, Class<?> cls3) {
            MultiClassKey andSet = this.cachedKey.getAndSet(null);
            if (andSet == null) {
                andSet = new MultiClassKey(cls, cls2, cls3);
            } else {
                andSet.first = cls;
                andSet.second = cls2;
                andSet.third = cls3;
            }
            List list;
            synchronized (this.cache) {
                list = this.cache.get(andSet);
            }
            // The key goes back only after the lookup, so no other caller can mutate it while it
            // is in use.
            this.cachedKey.set(andSet);
            return list;
        }
    }

    public static final class Info implements Serializable {
        /**
         * A fixed id keeps serialized Info objects readable as long as this value stays the same.
         */
        private static final long serialVersionUID = 7739551423452575749L;
        public int code;
        public String name;
        public String description;

        public Info() {

        }

        public Info(int code, String name, String description) {
            this.code = code;
            this.name = name;
            this.description = description;
        }

    }

    /**
     * The fields are public and mutable, so a key stored in a hash-based map must not be changed
     * afterwards or it will be looked up in the wrong bucket.
     */
    public static final class MultiClassKey {
        public Class<?> first;
        public Class<?> second;
        public Class<?> third;

        public MultiClassKey() {
        }

        public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
            this.first = cls;
            this.second = cls2;
            this.third = cls3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MultiClassKey multiClassKey = (MultiClassKey) obj;
            // first and second are compared with equals and so must be non-null, while third may
            // be null.
            if (!this.first.equals(multiClassKey.first)) {
                return false;
            }
            if (!this.second.equals(multiClassKey.second)) {
                return false;
            }
            if (!Utils.nullSafeEquals(this.third, multiClassKey.third)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For example, hashes 1 and 2 with a null third give (1*31+2)*31 = 1023, plus 0 for
            // third.
            int hashCode = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
            Class<?> cls = this.third;
            return hashCode + (cls != null ? cls.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // third is not included in the text.
            return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
        }
    }

    public static final class Interpolators {
        /**
         * These five interpolators are shared static instances for all callers; only DECELERATE
         * and LINEAR are Android classes.
         */
        public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();
        public static final TimeInterpolator INTERPOLATOR_ONE = new InterpolatorOne();
        public static final TimeInterpolator INTERPOLATOR_THREE = new InterpolatorThree();
        public static final TimeInterpolator INTERPOLATOR_TWO = new InterpolatorTwo();
        public static final TimeInterpolator LINEAR = new LinearInterpolator();
        public EntryType type;
        public String name;

        public Interpolators() {
        }

        /**
         * Both name constructors set type to UNKNOWN, while the no-argument constructor leaves
         * type and name null.
         */
        public Interpolators(String name, byte type) {
            this.type = EntryType.UNKNOWN;
            this.name = name;
        }

        public Interpolators(String name) {
            this.type = EntryType.UNKNOWN;
            this.name = name;
        }
    }

    public static final class Constants {
        /**
         * FIRST to FOURTH run from 0 to 3, the same range as the four ATTRIBUTES entries.
         */
        public static final int FIRST = 0;
        public static final int FOURTH = 3;
        public static final int SECOND = 1;
        public static final int THIRD = 2;

        // Attribute resource ids.
        public static final int[] ATTRIBUTES = {2130968753, 2130968757, 2130968758, 2130968763};
    }
}
