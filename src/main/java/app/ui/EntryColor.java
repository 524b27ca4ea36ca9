// A tab entry's Color (see TabEntry): compared by identity, as ColorMatcher does.
package app.ui;

public final class EntryColor {
    public final String name;

    public EntryColor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
