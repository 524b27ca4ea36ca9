// Stand-in for the bundled FragmentStatePagerAdapter as the app's shrinker named it: each page is
// the fragment RemoteActionCompatParcelizer(position) gives, IconCompatParcelizer() is the page
// count.
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class setRecycledViewPool extends FragmentStatePagerAdapter {
    public setRecycledViewPool(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** The fragment of the page at the position. */
    public abstract LinearLayoutManager RemoteActionCompatParcelizer(int position);

    /** The number of pages. */
    public abstract int IconCompatParcelizer();

    @Override
    public final Fragment getItem(int position) {
        return RemoteActionCompatParcelizer(position);
    }

    @Override
    public final int getCount() {
        return IconCompatParcelizer();
    }
}
