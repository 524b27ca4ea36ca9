// Stand-in for Play services' deferred-lifecycle helper: lifecycle calls made before the remote
// delegate exists wait in order (with the state they were given) and run once createDelegate's
// listener hands it over; later calls go straight to it.
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

public abstract class LifecycleHelper<T extends MapLifecycle> {
    public T lifecycleDelegate;
    public Bundle savedState;
    private final LinkedList<Step> pending = new LinkedList<>();
    private final DelegateCreatedListener<T> listener = new DelegateCreatedListener<T>() {
        @Override
        public void onDelegateCreated(T delegate) {
            lifecycleDelegate = delegate;
            for (Step step : pending) {
                step.run(delegate);
            }
            pending.clear();
            savedState = null;
        }
    };

    /** A lifecycle call waiting for the delegate, with the state number it brings the view to. */
    private abstract static class Step {
        final int state;

        Step(int state) {
            this.state = state;
        }

        abstract void run(MapLifecycle delegate);
    }

    protected abstract void createDelegate(DelegateCreatedListener<T> listener);

    private void call(Bundle state, Step step) {
        if (lifecycleDelegate != null) {
            step.run(lifecycleDelegate);
            return;
        }
        pending.add(step);
        if (state != null) {
            if (savedState == null) {
                savedState = (Bundle) state.clone();
            } else {
                savedState.putAll(state);
            }
        }
        createDelegate(listener);
    }

    /** Drops the waiting calls that bring the view to the given state or beyond. */
    public void removeStates(int state) {
        while (!pending.isEmpty() && pending.getLast().state >= state) {
            pending.removeLast();
        }
    }

    public void onInflate(final Activity activity, final Bundle options, final Bundle savedInstanceState) {
        call(savedInstanceState, new Step(0) {
            void run(MapLifecycle delegate) {
                delegate.onInflate(activity, options, savedInstanceState);
            }
        });
    }

    public void onCreate(final Bundle savedInstanceState) {
        call(savedInstanceState, new Step(1) {
            void run(MapLifecycle delegate) {
                delegate.onCreate(savedInstanceState);
            }
        });
    }

    /** A frame that receives the delegate's view once there is one. */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FrameLayout frame = new FrameLayout(inflater.getContext());
        call(savedInstanceState, new Step(2) {
            void run(MapLifecycle delegate) {
                frame.removeAllViews();
                frame.addView(delegate.onCreateView(inflater, frame, savedInstanceState));
            }
        });
        return frame;
    }

    public void onStart() {
        call(null, new Step(4) {
            void run(MapLifecycle delegate) {
                delegate.onStart();
            }
        });
    }

    public void onResume() {
        call(null, new Step(5) {
            void run(MapLifecycle delegate) {
                delegate.onResume();
            }
        });
    }
}
