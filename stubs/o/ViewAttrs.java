// Library stand-in (bundled under a short name): the attribute sets that custom views read, in the
// sorted order of their ids.
package o;

public final class ViewAttrs {
    private ViewAttrs() {
    }

    public static final class Styleable {
        /** android:icon (0), android:layout (1), android:text (2). */
        public static final int[] ICON_LABEL_VIEW = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};

        private Styleable() {
        }
    }
}
