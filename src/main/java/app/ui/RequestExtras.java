package app.ui;

/**
 * Extra values that go with a gateway request.
 */
public class RequestExtras {
}
