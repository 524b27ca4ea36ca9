// Stand-in for AndroidX's MediatorLiveData (bundled under a short name): a LiveData that observes
// its sources while it has active observers of its own, each source with the observer given for it.
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class MediatingLiveData<T> extends LiveData<T> {
    private final List<Source<?>> sources = new ArrayList<>();

    /** A source added twice keeps its first observer. */
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        for (Source<?> s : sources) {
            if (s.live == source) {
                return;
            }
        }
        Source<S> s = new Source<>(source, onChanged);
        sources.add(s);
        if (hasActiveObservers()) {
            s.plug();
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    protected void onActive() {
        for (Source<?> s : sources) {
            s.plug();
        }
    }

    @Override
    protected void onInactive() {
        for (Source<?> s : sources) {
            s.unplug();
        }
    }

    private static final class Source<S> {
        final LiveData<S> live;
        final Observer<? super S> observer;

        Source(LiveData<S> live, Observer<? super S> observer) {
            this.live = live;
            this.observer = observer;
        }

        void plug() {
            live.observeForever(observer);
        }

        void unplug() {
            live.removeObserver(observer);
        }
    }
}
