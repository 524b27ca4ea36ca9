// Stand-in for the work library's constraint controller: one constraint (the network, ...), made
// over a tracker of the device state it depends on (not kept); a subclass says which work it
// applies to and which tracked states leave it unmet.
package app.ui;

public abstract class TrackedConstraint<T> {
    protected TrackedConstraint(ConstraintTracker<T> tracker) {
    }

    abstract boolean appliesTo(NetworkRequestData requestData);

    abstract boolean isUnmet(Object state);
}
