/*
 * A weak reference to a throwable whose equality follows the referent's identity, for use as a map
 * key with a reference queue.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableRef extends WeakReference<Throwable> {
    private final int identityHash;

    public ThrowableRef(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        if (th != null) {
            // The identity hash is cached so that hashCode stays the same after the referent is
            // cleared.
            this.identityHash = System.identityHashCode(th);
            return;
        }
        // super has already run by now, yet the null referent still aborts construction.
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == getClass()) {
            if (this == obj) {
                return true;
            }
            ThrowableRef throwableRef = (ThrowableRef) obj;
            // Comparing the hash first avoids calling get() on most mismatches.
            if (this.identityHash == throwableRef.identityHash && get() == throwableRef.get()) {
                return true;
            }
        }
        return false;
    }
}
