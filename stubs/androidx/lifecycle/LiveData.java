// Stand-in for AndroidX's LiveData: holds a value and its version; setting it on the main thread
// replaces it at once, posting it from any thread hands it to the main thread. Each observer is told
// of every new value while it is active: an observer bound to a lifecycle is active from STARTED on
// and is removed once that lifecycle is destroyed; an observer for ever is always active.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private int activeCount;
    private T value;
    private int version = -1;

    public LiveData() {
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        this.value = value;
        version++;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    protected void postValue(T value) {
        mainHandler.post(() -> setValue(value));
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        BoundObserver wrapper = new BoundObserver(lifecycle, observer);
        observers.put(observer, wrapper);
        lifecycle.addObserver(wrapper);
        wrapper.setActive(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
    }

    public void observeForever(Observer<? super T> observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(observer);
        observers.put(observer, wrapper);
        wrapper.setActive(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper wrapper = observers.remove(observer);
        if (wrapper != null) {
            wrapper.detach();
            wrapper.setActive(false);
        }
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    private class ObserverWrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            activeCount += active ? 1 : -1;
            if (active && activeCount == 1) {
                onActive();
            }
            if (!active && activeCount == 0) {
                onInactive();
            }
            if (active) {
                considerNotify();
            }
        }

        void considerNotify() {
            if (active && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }

        void detach() {
        }
    }

    private class BoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        private final Lifecycle lifecycle;

        BoundObserver(Lifecycle lifecycle, Observer<? super T> observer) {
            super(observer);
            this.lifecycle = lifecycle;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            setActive(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        }

        @Override
        void detach() {
            lifecycle.removeObserver(this);
        }
    }
}
