// Stand-in for AndroidX's Lifecycle: the current state of an activity or fragment, moved by its
// owner; each observer is told of every event that the moves pass through.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }

    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the state one step at a time, telling the observers of each event on the way. */
    public void setCurrentState(State target) {
        while (state != target && state != State.DESTROYED) {
            Event event;
            if (state.compareTo(target) < 0) {
                event = state == State.INITIALIZED ? Event.ON_CREATE : state == State.CREATED ? Event.ON_START : Event.ON_RESUME;
                state = State.values()[state.ordinal() + 1];
            } else {
                event = state == State.RESUMED ? Event.ON_PAUSE : state == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
                state = state == State.CREATED ? State.DESTROYED : State.values()[state.ordinal() - 1];
            }
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
