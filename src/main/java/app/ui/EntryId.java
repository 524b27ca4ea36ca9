// A tab entry's Id (see TabEntry): compared by identity, as ColorMatcher does.
package app.ui;

public final class EntryId {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
