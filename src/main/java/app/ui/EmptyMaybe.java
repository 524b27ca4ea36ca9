package app.ui;

/**
 * The Maybe that holds nothing; Maybe.absent hands out its one instance.
 */
final class EmptyMaybe extends Maybe<Object> {
    static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Maybe.get() on an absent value");
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
