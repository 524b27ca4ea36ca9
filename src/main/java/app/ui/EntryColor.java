// A tab entry's Color (see TabEntry): compared by identity, as ColorMatcher does.
package app.ui;

public final class EntryColor {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
