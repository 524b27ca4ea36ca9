package app.ui;

public final class OrderUtils {
}
