// Stand-in for the work library's content-URI triggers: the URIs whose changes start a piece of
// work, each with whether changes below it count.
package app.ui;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ContentUriTriggers {
    public static final class ContentUriTrigger {
        public final Uri uri;
        public final boolean triggersForDescendants;

        public ContentUriTrigger(Uri uri, boolean triggersForDescendants) {
            this.uri = uri;
            this.triggersForDescendants = triggersForDescendants;
        }
    }

    public final List<ContentUriTrigger> triggers = new ArrayList<>();
}
