// Stand-in for the bundled LinearSnapHelper under the name the gift-card create screen uses
// (CustomVersionedParcelable): the LinearSnapHelper stand-in, attached to its list by read(list).
package app.ui;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CustomVersionedParcelable extends LinearSnapHelper {
    public void read(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
