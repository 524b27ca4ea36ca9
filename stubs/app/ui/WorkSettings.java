// Stand-in for the work library's configuration, made from its builder (the defaults).
package app.ui;

public final class WorkSettings {
    public WorkSettings(Builder builder) {
    }

    public static final class Builder {
    }
}
