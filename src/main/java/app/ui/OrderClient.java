package app.ui;

public final class OrderClient {
}
