// Stand-in for the bundled FragmentStatePagerAdapter as the app's shrinker named it: hands a pager
// the fragment of each position (RemoteActionCompatParcelizer) and the page count
// (IconCompatParcelizer), and puts the fragment of the shown page into the pager through the
// activity's FragmentManager.
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class setRecycledViewPool {
    private final FragmentManager manager;
    private Fragment shown;
    private int shownPosition = -1;

    public setRecycledViewPool(FragmentManager manager) {
        this.manager = manager;
    }

    /** getItem: the fragment for a position. */
    public abstract LinearLayoutManager RemoteActionCompatParcelizer(int position);

    /** getCount: the number of pages. */
    public abstract int IconCompatParcelizer();

    /** Shows the page of the position in the container, replacing the page shown before. */
    void showPage(ViewGroup container, int position) {
        if (position == shownPosition && shown != null) {
            return;
        }
        Fragment page = RemoteActionCompatParcelizer(position);
        shown = page;
        shownPosition = position;
        manager.beginTransaction().replace(container.getId(), page).commit();
    }
}
