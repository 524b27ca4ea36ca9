// Stand-in: a lifecycle owner under the name LazyAnimationSource uses, whose lifecycle is its
// state tracker.
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface StateTrackerOwner extends LifecycleOwner {
    StateTracker getStateTracker();

    @Override
    default Lifecycle getLifecycle() {
        return getStateTracker();
    }
}
