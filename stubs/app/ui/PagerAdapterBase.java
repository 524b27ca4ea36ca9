// Stand-in for the bundled FragmentStatePagerAdapter under the name the survey pager extends
// (PagerAdapterBase): the FragmentStatePagerAdapter stand-in, keeping in fragments the fragment of
// each page made so far (null where a page was removed or not made yet).
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public abstract class PagerAdapterBase extends FragmentStatePagerAdapter {
    /** The fragment of each page, by position. */
    @SuppressWarnings("rawtypes")
    public final ArrayList fragments = new ArrayList();

    public PagerAdapterBase(PagerHost fragmentManager) {
        super(fragmentManager);
    }

    /** The number of pages; the page count unless overridden. */
    public int getPageCount() {
        return getCount();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (position < fragments.size()) {
            fragments.set(position, null);
        }
    }
}
