// Stand-in: the lifecycle an owner moves itself (a lifecycle registry), under the name
// LazyAnimationSource uses; an event moves it to the state that follows the event.
package app.ui;

public final class StateRegistry extends StateTracker {
    public StateRegistry(StateTrackerOwner owner) {
        super(owner);
    }

    public void moveTo(State state) {
        setCurrentState(state);
    }

    /** The state an owner is in right after the event. */
    public static State stateAfter(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            default:
                return State.DESTROYED;
        }
    }
}
