// Stand-in for Play services' lifecycle activity as FragmentCompat names it: a screen, plain or
// fragment-holding, that a lifecycle fragment is got for.
package app.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class WrappedActivity {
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
