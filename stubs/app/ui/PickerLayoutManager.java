// Stand-in for the Facebook SDK's sharer (bundled under a short name): its result holds the posted id.
package app.ui;

public final class PickerLayoutManager {
    public static final class read {
        public String read;
    }
}
