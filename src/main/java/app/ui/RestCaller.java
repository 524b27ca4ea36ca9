package app.ui;

public final class RestCaller {
}
