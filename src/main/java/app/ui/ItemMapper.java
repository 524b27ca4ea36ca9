package app.ui;

/** The item screen's background mapping of a group list's items: each item goes on as it came (a group keeps its options). */
public final class ItemMapper implements Mapper {
    @Override
    public Object apply(Object value) {
        return value;
    }
}
