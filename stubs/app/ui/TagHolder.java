// Stand-in for the analytics library's log tag holder that AppLog writes under.
package app.ui;

public final class TagHolder {
    public static final Tags tags = new Tags("AppLog");

    private TagHolder() {
    }

    public static final class Tags {
        private final String tag;

        Tags(String tag) {
            this.tag = tag;
        }

        public String tag() {
            return tag;
        }
    }
}
