package app.ui;

public final class FeedbackKeys {
}
