// A tab entry's Picture (see TabEntry): compared by identity, as ColorMatcher does.
package app.ui;

public final class EntryPicture {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
