// Stand-in for the work library's constraint controller: over a tracked device state, a piece of
// work that has the constraint (hasConstraint) waits while the state keeps it constrained
// (isConstrained).
package app.ui;

public abstract class ConstraintFilter {
    protected ConstraintFilter(StateTrackers.Tracker tracker) {
    }

    abstract boolean hasConstraint(NetworkRequestData work);

    abstract boolean isConstrained(Object state);
}
