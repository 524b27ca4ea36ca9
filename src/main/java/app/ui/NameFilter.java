package app.ui;

/** Keeps the names equal to the tag. */
public final class NameFilter implements Mapper {
    private final String tag;

    public NameFilter(String tag) {
        this.tag = tag;
    }

    @Override
    public Object apply(Object value) {
        return tag != null && tag.equals(value);
    }
}
