// Stand-in for AndroidX's Fragment: a part of a screen that its activity's FragmentManager puts
// into a container view and takes through the lifecycle (attach, create, view, start, resume and
// back down), following the state of the host activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager manager;
    int containerId;
    String tag;
    boolean added;
    /** Made again by its owner when the screen is recreated (a layout's fragment tag, a pager's adapter), not by the manager. */
    boolean fromLayout;
    View view;
    ViewGroup container;
    private Bundle arguments;
    /** The view state to give the next view made (setInitialSavedState), as its ids saved it. */
    private SparseArray<Parcelable> savedViewState;

    /** The state a FragmentManager saved of a fragment (its views' state), to give it when it is made again. */
    public static class SavedState {
        final SparseArray<Parcelable> viewState;

        SavedState(SparseArray<Parcelable> viewState) {
            this.viewState = viewState;
        }
    }

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Resources getResources() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public View getView() {
        return view;
    }

    public final FragmentManager getFragmentManager() {
        return manager;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public void setRetainInstance(boolean retain) {
    }

    public void setInitialSavedState(SavedState state) {
        savedViewState = state != null ? state.viewState : null;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public void startActivity(Intent intent) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent);
    }

    public void onAttach(Context context) {
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    public void onAttach(Activity activity) {
    }

    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** Moves this fragment up or down to the given state, one step at a time. */
    void moveToState(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    onAttach((Context) host);
                    onCreate(null);
                    state = CREATED;
                    break;
                case CREATED:
                    createView();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    onStart();
                    state = STARTED;
                    break;
                default:
                    onResume();
                    state = RESUMED;
                    break;
            }
        }
        while (state > target) {
            switch (state) {
                case RESUMED:
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    onStop();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    destroyView();
                    state = CREATED;
                    break;
                default:
                    onDestroy();
                    onDetach();
                    state = INITIALIZING;
                    break;
            }
        }
    }

    private void createView() {
        container = containerId != 0 ? (ViewGroup) host.findViewById(containerId) : null;
        if (containerId != 0 && container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                    + " for fragment " + this);
        }
        view = onCreateView(host.getLayoutInflater(), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
        onActivityCreated(null);
        if (view != null && savedViewState != null) {
            view.restoreHierarchyState(savedViewState);
        }
        savedViewState = null;
    }

    private void destroyView() {
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }
}
