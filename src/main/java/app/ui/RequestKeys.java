package app.ui;

public final class RequestKeys {
}
