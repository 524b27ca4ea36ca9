// Stand-in for AndroidX's FragmentManager: keeps the fragments added to one activity, runs the
// committed transactions on the main thread and keeps the back stack of those that asked for it.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final List<Fragment> added = new ArrayList<>();
    final ArrayDeque<FragmentTransaction> backStack = new ArrayDeque<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = Fragment.INITIALIZING;

    protected FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        executePendingTransactions();
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        executePendingTransactions();
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    /** Queues the undoing of the last back-stack transaction; false when the stack is empty. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        handler.post(this::popNow);
        return true;
    }

    private boolean popNow() {
        FragmentTransaction last = backStack.pollLast();
        if (last == null) {
            return false;
        }
        last.undo();
        return true;
    }

    public boolean executePendingTransactions() {
        boolean ran = false;
        while (!pending.isEmpty()) {
            FragmentTransaction next = pending.remove(0);
            next.run();
            ran = true;
        }
        return ran;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.post(this::executePendingTransactions);
    }

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.host = host;
        fragment.manager = this;
        fragment.added = true;
        added.add(fragment);
        fragment.moveToState(state);
    }

    void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.added = false;
        fragment.moveToState(Fragment.INITIALIZING);
        fragment.manager = null;
    }

    List<Fragment> inContainer(int containerId) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : added) {
            if (fragment.containerId == containerId) {
                found.add(fragment);
            }
        }
        return found;
    }

    /** Lets every added fragment save its state into its own bundle under the given one. */
    void dispatchSaveInstanceState(android.os.Bundle outState) {
        for (Fragment fragment : added) {
            android.os.Bundle state = new android.os.Bundle();
            fragment.onSaveInstanceState(state);
            if (!fragment.fromLayout) { // a layout's fragment is made again by its layout, a pager's page by its adapter
                state.putString("fragment:class", fragment.getClass().getName());
                state.putBundle("fragment:arguments", fragment.getArguments());
                state.putInt("fragment:container", fragment.containerId);
                state.putString("fragment:tag", fragment.tag);
            }
            outState.putBundle("fragment:" + fragment.containerId + ":" + fragment.tag, state);
        }
    }

    /** After a recreation, makes again each fragment that the activity had added, with its arguments, as the library does. */
    void restoreFragments(android.os.Bundle saved) {
        for (String key : saved.keySet()) {
            android.os.Bundle state = key.startsWith("fragment:") ? saved.getBundle(key) : null;
            if (state == null || state.getString("fragment:class") == null) {
                continue;
            }
            try {
                Fragment fragment = (Fragment) Class.forName(state.getString("fragment:class"), true, host.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                fragment.setArguments(state.getBundle("fragment:arguments"));
                fragment.containerId = state.getInt("fragment:container");
                fragment.tag = state.getString("fragment:tag");
                addFragment(fragment);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("fragment:class"), e);
            }
        }
    }

    /** The state of an added fragment's views, which the fragment is given back when it is made again. */
    public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) {
        if (fragment.view == null) {
            return null;
        }
        android.util.SparseArray<android.os.Parcelable> viewState = new android.util.SparseArray<>();
        fragment.view.saveHierarchyState(viewState);
        return new Fragment.SavedState(viewState);
    }

    void dispatchLowMemory() {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onLowMemory();
        }
    }

    /** Brings every added fragment to the host's state, as the host activity goes through its own. */
    void dispatch(int newState) {
        state = newState;
        if (newState >= Fragment.VIEW_CREATED) {
            executePendingTransactions();
        }
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(newState);
        }
    }
}
