// Stand-in: the lifecycle (androidx.lifecycle.Lifecycle) under the name LazyAnimationSource uses;
// its Event and State are the lifecycle's.
package app.ui;

import androidx.lifecycle.Lifecycle;

public abstract class StateTracker extends Lifecycle {
    protected StateTracker(StateTrackerOwner owner) {
        super(owner);
    }
}
