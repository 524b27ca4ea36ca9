// Stand-in for AndroidX's FragmentActivity: an activity that owns a FragmentManager and takes its
// fragments through the same lifecycle steps as itself.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private final FragmentManager fragments = new app.ui.FragmentRegistry(this);
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final java.util.List<Fragment> layoutFragments = new java.util.ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** A layout's fragment tag: its android:name class is made and added in a frame with the tag's id. */
    @Override
    public android.view.View onCreateView(android.view.View parent, String name, android.content.Context context,
                                          android.util.AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String ns = "http://schemas.android.com/apk/res/android";
        android.widget.FrameLayout frame = new android.widget.FrameLayout(context, attrs);
        frame.setId(attrs.getAttributeResourceValue(ns, "id", android.view.View.NO_ID));
        try {
            Fragment fragment = (Fragment) Class.forName(attrs.getAttributeValue(ns, "name")).getDeclaredConstructor().newInstance();
            fragment.fromLayout = true;
            fragments.beginTransaction().add(frame.getId(), fragment).commit();
            layoutFragments.add(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return frame;
    }

    /** A layout's fragments have their views once the layout is set, as the screen may read them in its onCreate. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        fragments.executePendingTransactions();
        for (Fragment fragment : layoutFragments) {
            fragment.moveToState(Math.max(fragment.state, Fragment.VIEW_CREATED));
        }
        layoutFragments.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragments.restoreFragments(savedInstanceState);
        }
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        fragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(Fragment.VIEW_CREATED);
        fragments.dispatch(Fragment.STARTED);
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(Fragment.RESUMED);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        fragments.dispatch(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        fragments.dispatch(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.dispatchSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        fragments.dispatchLowMemory();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        fragments.dispatch(Fragment.INITIALIZING);
        super.onDestroy();
    }
}
