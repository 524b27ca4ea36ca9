// Stand-in for the Play services' lookup of a FragmentActivity's lifecycle fragment (bundled under
// this short name): a FragmentActivity is an activity too, and keeps its LifecycleHost among its
// framework fragments as any activity does.
package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHostSupport {
    private FragmentHostSupport() {
    }

    public static FragmentHandler forFragmentActivity(FragmentActivity activity) {
        return ActivityFragmentSupport.forActivity(activity);
    }
}
