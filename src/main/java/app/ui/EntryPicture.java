// A tab entry's Picture (see TabEntry): compared by identity, as ColorMatcher does.
package app.ui;

public final class EntryPicture {
    public final String name;

    public EntryPicture(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
