// Stand-in for the work library's constraint controller: one constraint (the network, ...) over a
// tracker of the device state it depends on; a subclass says which work it applies to and which
// tracked states leave it unmet.
package app.ui;

public abstract class TrackedConstraint<T> {
    protected final ConstraintTracker<T> tracker;

    protected TrackedConstraint(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    abstract boolean appliesTo(NetworkRequestData requestData);

    abstract boolean isUnmet(Object state);
}
