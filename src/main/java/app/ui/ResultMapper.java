package app.ui;

/** Maps an option to the name it is filtered by (a MenuItem2's name, else its text). */
public final class ResultMapper implements Mapper {
    @Override
    public Object apply(Object value) {
        return value instanceof MenuItem2 ? ((MenuItem2) value).name : String.valueOf(value);
    }
}
