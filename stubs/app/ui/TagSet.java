// Stand-in for the beacon SDK's tags of one fingerprint, in the order given.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class TagSet {
    public final List<Tag> tags;

    public TagSet(List<Tag> tags) {
        this.tags = new ArrayList<>(tags);
    }
}
