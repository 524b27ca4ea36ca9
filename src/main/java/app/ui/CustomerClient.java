package app.ui;

public final class CustomerClient {
}
