// Stand-in for the Play services' activity wrapper (bundled; FragmentCompat named it ActivityHost,
// the name the app's own card screens use): an activity, and whether it is a FragmentActivity.
package app.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class WrappedActivity {
    private final Activity activity;

    public WrappedActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isFragmentActivity() {
        return activity instanceof FragmentActivity;
    }

    public boolean isActivity() {
        return activity != null;
    }

    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
