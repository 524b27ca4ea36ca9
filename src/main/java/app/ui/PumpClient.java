package app.ui;

public final class PumpClient {
}
