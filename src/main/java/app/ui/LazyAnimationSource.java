package app.ui;

final class LazyAnimationSource implements StateTrackerOwner {
    private StateRegistry delegate = null;

    /** Create the delegate if it doesn't exist */
    final void createDelegate() {
        if (delegate == null) {
            // The registry is owned by this source. Calling again keeps the existing one.
            delegate = new StateRegistry(this);
        }
    }

    /** Return true if the delegate exists. */
    final boolean hasDelegate() {
        return this.delegate != null;
    }

    /** Returns the delegate, creating it first if needed. */
    @Override
    public final StateTracker getStateTracker() {
        if (this.delegate == null) {
            this.delegate = new StateRegistry(this);
        }
        return delegate;
    }

    /** Moves the delegate to the state that follows the given event. */
    final void dispatch(StateTracker.Event input) {
        // Requires createDelegate or getStateTracker first. Otherwise the delegate is null and
        // this throws NullPointerException.
        delegate.moveTo(StateRegistry.stateAfter(input));
    }
}
