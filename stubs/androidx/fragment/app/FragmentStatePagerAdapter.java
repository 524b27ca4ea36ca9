// Stand-in for AndroidX's FragmentStatePagerAdapter (not served as a jar): each page of the
// ViewPager is a Fragment from getItem, added to the pager through the FragmentManager while it is
// near the current page and removed when it moves away, its state saved and given back when it
// is made again. Written from the app's callers.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment primary;
    /** The saved state of each page that moved away, by position. */
    private final ArrayList<Fragment.SavedState> savedState = new ArrayList<>();

    public FragmentStatePagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /** The fragment of the page at the position. */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (position < savedState.size() && savedState.get(position) != null) {
            fragment.setInitialSavedState(savedState.get(position));
        }
        if (fragment != primary) {
            fragment.setUserVisibleHint(false);
        }
        fragment.fromLayout = true; // made again by this adapter, not by the manager
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        while (savedState.size() <= position) {
            savedState.add(null);
        }
        savedState.set(position, ((Fragment) object).isAdded() ? fragmentManager.saveFragmentInstanceState((Fragment) object) : null);
        transaction.remove((Fragment) object);
        if (object == primary) {
            primary = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primary) {
            if (primary != null) {
                primary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setUserVisibleHint(true);
            }
            primary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            FragmentTransaction pending = transaction;
            transaction = null;
            pending.commitNow();
        }
    }

    /** The saved state of each page that moved away, kept with the pager's. */
    @Override
    public android.os.Parcelable saveState() {
        android.os.Bundle state = new android.os.Bundle();
        for (int i = 0; i < savedState.size(); i++) {
            if (savedState.get(i) != null) {
                state.putSparseParcelableArray("page" + i, savedState.get(i).viewState);
            }
        }
        return state;
    }

    @Override
    public void restoreState(android.os.Parcelable state, ClassLoader loader) {
        android.os.Bundle pages = (android.os.Bundle) state;
        pages.setClassLoader(loader);
        savedState.clear();
        for (String key : pages.keySet()) {
            int position = Integer.parseInt(key.substring(4));
            while (savedState.size() <= position) {
                savedState.add(null);
            }
            savedState.set(position, new Fragment.SavedState(pages.getSparseParcelableArray(key)));
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
