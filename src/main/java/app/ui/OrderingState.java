package app.ui;

public final class OrderingState {
}
