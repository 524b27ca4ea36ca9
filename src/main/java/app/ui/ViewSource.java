package app.ui;

/**
 * A view that can be shown as a page of a list of views; ViewState keeps it with its position.
 */
public interface ViewSource {
}
