package app.ui;

/**
 * The logged event that the event database builds from its rows, metadata map first.
 */
public final class SimpleEvent extends LoggedEvent {
    SimpleEvent(Builder builder) {
        super(builder);
    }

    public static final class Builder extends LoggedEvent.Builder {
        @Override
        public LoggedEvent build() {
            return new SimpleEvent(this);
        }
    }
}
