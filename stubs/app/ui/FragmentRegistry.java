// Stand-in for the bundled AndroidX FragmentManager under the name the feedback screen and the
// bitmap cache take it by (FragmentRegistry): the FragmentManager stand-in, with its queue of
// operations as the feedback screen calls it (enqueueOperation with a PopOperation). An activity's
// manager is one of these.
package app.ui;

import androidx.fragment.app.FragmentActivity;

public class FragmentRegistry extends PagerHost {
    public FragmentRegistry(FragmentActivity host) {
        super(host);
    }

    /** A pop of the back stack, queued: the callers pass no name and no id, which pops the top entry. */
    public final class PopOperation {
        final String name;
        final int id;

        public PopOperation(String name, int id, int flags) {
            this.name = name;
            this.id = id;
        }
    }

    /** Queues the operation on the main thread, as a back-stack pop does. */
    public void enqueueOperation(PopOperation operation, boolean allowStateLoss) {
        if (operation.name != null || operation.id >= 0) {
            throw new UnsupportedOperationException("only the top entry is popped");
        }
        popBackStack();
    }
}
