/*
 * Wraps an IBinder so that wrappers are equal and hash alike exactly when their binders are equal,
 * which lets them serve as map keys.
 */
package app.ui;

import android.os.IBinder;

class BinderWrapper implements BinderHandle {
    private final IBinder binder;

    BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof BinderWrapper) && ((BinderWrapper) other).binder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
